/*
 * Declares a suspending fetch of a URL from an endpoint through an optional proxy host, and a
 * static bridge that fills in the omitted proxy argument before calling the implementation.
 */
package cache.fetch;

import kotlin.coroutines.Continuation;

import endpoint.Endpoint;

public interface Fetcher {
    public Object fetch(
        Endpoint        endpoint,
        String     url,
        String httpProxyHost,
        Continuation        continuation
    );

    /**
     * Default-argument bridge: bit 0x4 of the mask leaves httpProxyHost out.
     */
    public abstract class FetcherDefaults {

        public static Object fetch(
            Fetcher fetcher,
            Endpoint endpoint,
            String url,
            String httpProxyHost,
            Continuation continuation,
            int mask, Object o
        ) {
            // A non-null trailing marker means a super call, which this bridge rejects.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Any mask with this bit set drops the caller's value, so mask 0x5 also passes null.
            if ((mask & 0x4) != 0) {
                httpProxyHost = null;
            }
            return fetcher.fetch(endpoint, url, httpProxyHost, continuation);
        }
    }
}
