/*
 * Declares a suspending operation over a byte input and an extra byte array.
 */
package crypto.bytes;

import kotlin.coroutines.Continuation;

import common.ByteInput;

public interface ByteProcessor {
    public Object process(ByteInput bytes, byte[] args, Continuation continuation);
}
