// Stand-in for com.zhy:okhttputils (not served): runs the request with OkHttp and delivers the
// outcome to the callback on the main thread, onAfter last, as the library does.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.utils.Platform;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestCall {
    private final String url;
    private final Map<String, String> headers;
    private final RequestBody body;

    public RequestCall(String url, Map<String, String> headers, RequestBody body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    public <T> void execute(final Callback<T> callback) {
        final Platform platform = OkHttpUtils.getInstance().getPlatform();
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) builder.addHeader(h.getKey(), h.getValue());
        try {
            builder.url(OkHttpUtils.resolve(url));
        } catch (IOException e) {
            fail(platform, null, e, callback);
            return;
        }
        builder.method(body == null ? "GET" : "POST", body);
        OkHttpUtils.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(platform, c, e, callback);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    // Success is judged by isSuccessful directly, where the library asks the
                    // callback's validateReponse, which a subclass can override.
                    if (!r.isSuccessful()) {
                        fail(platform, c, new IOException("request failed , reponse's code is : " + r.code()), callback);
                        return;
                    }
                    // The id handed to every callback is always 0 here, not the id set on the
                    // builder as in the library.
                    final T result = callback.parseNetworkResponse(r, 0);
                    platform.execute(() -> {
                        callback.onResponse(result, 0);
                        callback.onAfter(0);
                    });
                } catch (Exception e) {
                    fail(platform, c, e, callback);
                }
            }
        });
    }

    private static void fail(Platform platform, Call call, Exception e, Callback<?> callback) {
        platform.execute(() -> {
            callback.onError(call, e, 0);
            callback.onAfter(0);
        });
    }
}
