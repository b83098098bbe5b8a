// Stand-in for RxHttp's CookieStore: an OkHttp CookieJar that keeps the cookies in the given file.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Cookies live in a map keyed by domain, path and name, each stored as its url and Set-Cookie
 * text, so a newer cookie replaces the older one. Every save rewrites the whole file from that
 * map. Loading re-parses each line and drops the expired cookies and those that don't match the
 * url.
 */
public class CookieStore implements CookieJar {

    private final File file;
    // "domain path name" -> "url<TAB>set-cookie line"
    private final Map<String, String> lines = new LinkedHashMap<>();

    public CookieStore(File file) {
        this.file = file;
        try {
            if (file.isFile()) {
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    for (String line; (line = source.readUtf8Line()) != null; ) {
                        Cookie cookie = parse(line);
                        if (cookie != null) lines.put(key(cookie), line);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) lines.put(key(cookie), url + "\t" + cookie);
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                for (String line : lines.values()) sink.writeUtf8(line).writeUtf8("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (String line : lines.values()) {
            Cookie cookie = parse(line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    private static String key(Cookie cookie) {
        return cookie.domain() + " " + cookie.path() + " " + cookie.name();
    }

    private static Cookie parse(String line) {
        int tab = line.indexOf('\t');
        HttpUrl url = tab < 0 ? null : HttpUrl.parse(line.substring(0, tab));
        return url == null ? null : Cookie.parse(url, line.substring(tab + 1));
    }
}
