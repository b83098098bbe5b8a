// Stand-in for RxHttp's generated class rxhttp.wrapper.param.RxHttp: a form POST or a GET on OkHttp whose
// JSON answer is parsed with Gson, or whose body is written to a file, as an Observable on the io scheduler.
// Relative urls go to the default domain ApiConfig.baseUrl, or to the system property "rxhttp.domain" when set.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import orange.light.wallpaper.entity.ApiConfig;
import rxhttp.RxHttpPlugins;

/**
 * Each request is built by postForm or get, given parameters with add, and run only when the
 * Observable from asClass or asDownload is subscribed. The client and debug flag are shared
 * statics, and a client is created on first use if init was never called. A failed text request
 * falls back to the file named by RxHttpPlugins.getCacheFile, and a failed download deletes its
 * partial file.
 */
public class RxHttp {

    private static OkHttpClient client;
    private static boolean debug;

    private final boolean post;
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    private RxHttp(boolean post, String url, Object... formatArgs) {
        this.post = post;
        if (formatArgs.length > 0) url = String.format(url, formatArgs);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String domain = System.getProperty("rxhttp.domain", ApiConfig.baseUrl);
            url = domain.replaceAll("/+$", "") + "/" + url.replaceAll("^/+", "");
        }
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * segmentPrint is ignored in this stub, unlike RxHttp, where it makes long log output print in
     * segments.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp(true, url, formatArgs);
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(false, url, formatArgs);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(readText(), type)).subscribeOn(Schedulers.io());
    }

    public Observable<String> asDownload(String destPath) {
        return Observable.fromCallable(() -> {
            File file = new File(destPath);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (Response response = successful(execute()); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            } catch (IOException e) {
                file.delete();
                throw e;
            }
            return destPath;
        }).subscribeOn(Schedulers.io());
    }

    private String readText() throws IOException {
        File cache = RxHttpPlugins.getCacheFile(url, params);
        Response response;
        try {
            response = execute();
        } catch (IOException e) {
            if (cache == null || !cache.exists()) throw e;
            try (BufferedSource source = Okio.buffer(Okio.source(cache))) {
                return source.readUtf8();
            }
        }
        try (Response r = successful(response)) {
            String text = r.body().string();
            if (debug) Log.d("RxHttp", url + " " + params + " -> " + text);
            if (cache != null) {
                cache.getParentFile().mkdirs();
                try (BufferedSink sink = Okio.buffer(Okio.sink(cache))) {
                    sink.writeUtf8(text);
                }
            }
            return text;
        }
    }

    private Response execute() throws IOException {
        Request.Builder request = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            request.url(url).post(form.build());
        } else {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) httpUrl.addQueryParameter(e.getKey(), e.getValue());
            request.url(httpUrl.build());
        }
        if (client == null) client = new OkHttpClient();
        return client.newCall(request.build()).execute();
    }

    private Response successful(Response response) throws IOException {
        if (response.isSuccessful()) return response;
        response.close();
        throw new IOException("HTTP " + response.code() + " " + url);
    }
}
