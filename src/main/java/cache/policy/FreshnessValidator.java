package cache.policy;

import http.Headers;

/**
 * Declares a check of whether a cached response of a given age is usable, given its headers,
 * parsed cache control and a flag permitting stale use, plus a static bridge that supplies omitted
 * arguments.
 */
public interface FreshnessValidator {

    public boolean validate(
                    int       currentAgeSeconds,
                    Headers       responseHeaders,
                    CacheControl cacheControl,
                    boolean       allowStale
    );

    /**
     * Default-argument bridge: mask bit 0x4 parses the cache control from the
     * "cache-control" header, bit 0x8 sets allowStale to false.
     */
    public abstract class FreshnessValidatorDefaults {

        public static boolean validate(
            FreshnessValidator validator,
                      int currentAgeSeconds,
                      Headers responseHeaders,
                      CacheControl cacheControl,
                      boolean allowStale,
                     int mask,
                     Object  obj
        ) {
            // A non-null trailing marker means a super call, which is rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Parses the same headers the implementation receives, and a missing header gives a
            // null cache control.
            if ((mask & 0x4) != 0) {
                String header = responseHeaders.get("cache-control");
                cacheControl = header != null ? CacheControl.Companion.parse(header) : null;
            }
            // Mask 0xC both re-parses the header and forces allowStale false, whatever the caller
            // passed.
            if ((mask & 0x8) != 0) {
                allowStale = false;
            }
            return	validator.validate(currentAgeSeconds, responseHeaders, cacheControl, allowStale);
        }
    }

}
