/*
 * Declares a suspending compress call that takes a cache name, an original MIME type, parameters
 * and a completion callback, and returns its result as Object. CompressorDefaults fills in default
 * arguments chosen by a bit mask before delegating to the compressor. CompressCallback receives a
 * CompressEvent through onComplete.
 */
package app.compress;

import kotlin.coroutines.Continuation;

import com.mineza.core.domain.compress.CompressParams;

public interface Compressor {

    Object compress(String tmpCacheName, String originalMimeType, CompressParams params, CompressCallback compressCallback, Continuation continuation);

    abstract class CompressorDefaults {
        /**
         * Each set bit in defaultMask replaces one argument before delegating: bit 2 nulls the
         * MIME type, bit 4 substitutes new CompressParams() and bit 8 nulls the callback. For mask
         * 6 the MIME type becomes null and params default, while the callback is kept;
         * tmpCacheName and continuation always pass through unchanged.
         */
        public static Object compress(Compressor compressor, String tmpCacheName, String originalMimeType, CompressParams params, CompressCallback callback, Continuation continuation, int defaultMask, Object superMarker) {
            // A non-null superMarker aborts with UnsupportedOperationException before the
            // compressor is called.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            return compressor.compress(tmpCacheName
                    , (defaultMask & 2) != 0 ? null : originalMimeType
                    , (defaultMask & 4) != 0 ? new CompressParams() : params
                    , ((defaultMask & 8) != 0 ? null : callback)
                    , continuation
            );
        }
    }

    interface CompressCallback {
        void onComplete(CompressEvent event);
    }
}
