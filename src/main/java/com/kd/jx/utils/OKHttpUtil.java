/*
 * Sends a blocking GET on one shared OkHttpClient; network failure throws IOException, while error
 * statuses still return a Response the caller must close.
 */
package com.kd.jx.utils;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求（同步，调用方在子线程中使用）
 */
public class OKHttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    public static Response Get(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        return client.newCall(request).execute();
    }
}
