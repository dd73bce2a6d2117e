// Replaces OkGo 2.x's CacheMode: when a request answers from the cached answer of the same cache key.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Ask the server only (same as NO_CACHE here: the HTTP cache headers are not followed). */
    DEFAULT,
    /** Ask the server only; keep nothing. */
    NO_CACHE,
    /** Ask the server; if that fails, answer from the cache. */
    REQUEST_FAILED_READ_CACHE,
    /** Answer from the cache if it holds an answer, else ask the server. */
    IF_NONE_CACHE_REQUEST,
    /** Answer from the cache first (if any), then ask the server. */
    FIRST_CACHE_THEN_REQUEST
}
