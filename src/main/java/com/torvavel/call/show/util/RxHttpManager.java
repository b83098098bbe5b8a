/*
 * Sets up the app-wide RxHttp stack once at startup. It builds an OkHttp client with file-backed
 * cookies and 10-second connect, read and write timeouts, turns on debug mode, and sets a disk
 * cache in the external cache directory.
 */
package com.torvavel.call.show.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpManager {

    /**
     * A separate client with OkHttp defaults: no cookie jar and no custom timeouts. It does not
     * depend on init having run.
     */
    public static OkHttpClient simpleClient = new OkHttpClient.Builder().build();

    /**
     * 请在Application中初始化
     *
     * @param application
     */
    public static void init(Application application) {
        // Cookies and the HTTP cache are kept in separate subdirectories of the same external
        // cache directory.
        File cookieStore = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieStore))   //这行代码如果想要保持cookie的话就设置，不然可以删除
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // Registers this client, so later RxHttp requests share its cookie store and timeouts.
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);


        //设置Http缓存，需要使用.setCacheMode()方法设置缓存模式
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        //设置排除缓存key的参数名,请求参数中带有该参数的所有请求,都会使用同一个缓存
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
