// Stand-in for the com.dlc.lib network library (published nowhere): form POSTs over OkHttp with fastjson parsing.
package com.dlc.lib.netserver.http;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dlc.lib.netserver.call.HttpCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpManager() {
    }

    /**
     * POSTs the params as an url-encoded form (null values are left out) and parses the JSON
     * answer into the callback's type. Both callbacks run on OkHttp's thread, except onFail for a
     * malformed url, which runs at once on the caller's thread.
     */
    @SuppressWarnings("unchecked")
    public static void postForm(String url, Map<String, String> params, final HttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            callback.onFail(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFail(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                Object result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    result = JSON.parseObject(body.string(), callback.getType());
                } catch (Exception e) {
                    callback.onFail(e);
                    return;
                }
                // Outside the try, so an exception thrown by onSuccess is not reported as onFail.
                callback.onSuccess(result);
            }
        });
    }
}
