package crypto.bytes;

import Bd.d_2;

import common.ByteInput;

/**
 * Suspending call: the result, or a suspension marker, comes back as Object.
 */
public interface ByteProcessor {
    public Object process(ByteInput bytes, byte[] args, d_2 $completion);
}
