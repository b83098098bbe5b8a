// Stand-in for RxHttp's CacheMode (the library's package is spelled "cahce").
package rxhttp.wrapper.cahce;

/**
 * Unlike RxHttp's CacheMode, this stub declares only this one mode.
 */
public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
