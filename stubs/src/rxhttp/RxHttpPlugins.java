// Stand-in for RxHttp's RxHttpPlugins: the global cache settings. With REQUEST_NETWORK_FAILED_READ_CACHE each
// JSON answer is kept in the cache folder and read back when the network request fails.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {

    private static File cacheDir;
    private static CacheMode cacheMode;
    private static List<String> excludeCacheKeys = Arrays.asList();

    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cacheDir = directory;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
    }

    public static File getCacheFile(String url, Map<String, String> params) {
        if (cacheDir == null || cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) return null;
        Map<String, String> key = new TreeMap<>(params);
        key.keySet().removeAll(excludeCacheKeys);
        return new File(cacheDir, ByteString.encodeUtf8(url + key).md5().hex());
    }
}
