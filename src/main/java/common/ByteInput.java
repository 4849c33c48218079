package common;

/**
 * Bytes handed to a ByteProcessor.
 */
public interface ByteInput {
}
