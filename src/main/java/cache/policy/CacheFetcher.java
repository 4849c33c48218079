/*
 * Declares a computation of a cache result from request and response headers, their parsed cache
 * directives, and the times the request was sent and the response received. A static bridge fills
 * in any omitted directive by parsing the matching side's cache-control header, then passes
 * everything to the implementation unchanged.
 */
package cache.policy;

import http.Headers;

public interface CacheFetcher {

    public CacheResult fetch(
             Headers        requestHeaders,
             CachePolicy requestPolicy,
             Headers        responseHeaders,
             CacheControl responseCache,
             long        requestSentAt,
             long        responseAt
    );

    /**
     * Default-argument bridge: mask bits 0x2 and 0x8 parse the request policy
     * and the response cache control from the "cache-control" headers.
     */
    public abstract class CacheFetcherDefaults {
        public static CacheResult fetch(
                CacheFetcher fetcher,
                                      Headers        requestHeaders,
                                      CachePolicy	 requestPolicy,
                                      Headers        responseHeaders,
                                      CacheControl responseCacheControl,
                                      long sentRequestAtMillis,
                                      long receivedResponseAtMillis,
                                      int mask,
                                      Object obj
        ) {
            // A non-null trailing marker means a super call, which is rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 0x2 rebuilds the request policy from the request headers. It becomes null when
            // there is no cache-control header, so implementations must accept a null policy.
            if ((mask & 0x2) != 0) {
                String cacheControl = requestHeaders.get("cache-control");
                requestPolicy = cacheControl != null ? CachePolicy.Companion.parse(cacheControl) : null;
            }
            // Bit 0x8 does the same for the response side. The bits are independent, so mask 0xA
            // re-derives both, and the two timestamps are never defaulted.
            if ((mask & 0x8) != 0) {
                String cacheControl = responseHeaders.get("cache-control");
                responseCacheControl = cacheControl != null ? CacheControl.Companion.parse(cacheControl) : null;
            }

            return	fetcher.fetch(
                      requestHeaders, requestPolicy, responseHeaders, responseCacheControl,
                         sentRequestAtMillis,	    receivedResponseAtMillis
                    );
        }
    }

}
