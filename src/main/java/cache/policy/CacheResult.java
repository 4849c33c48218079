package cache.policy;

/**
 * What a CacheFetcher decides for a request and its cached response.
 */
public interface CacheResult {
}
