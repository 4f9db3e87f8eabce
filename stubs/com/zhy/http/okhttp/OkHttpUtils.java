// Stand-in for com.zhy:okhttputils (not served): the members the app calls, handing on to OkHttp.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.utils.Platform;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    /**
     * The one setting that points the app's requests at the back end on this machine: the system
     * property {@value} holds its base URL (e.g. http://127.0.0.1:8123). Requests for the app's
     * own hosts go there; without it they fail at once instead of leaving the machine.
     */
    public static final String BACKEND_PROPERTY = "app.backend";
    static final String[] APP_HOSTS = {"203.0.113.10", "center.example", "center.vendor.example"};

    private static OkHttpUtils instance;
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
    private final Platform platform = Platform.get();

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) instance = new OkHttpUtils();
        return instance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Platform getPlatform() {
        return platform;
    }

    /** The URL a request for {@code url} goes to: the app's hosts map to the back-end setting. */
    public static String resolve(String url) throws java.io.IOException {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null) throw new java.io.IOException("bad url: " + url);
        for (String host : APP_HOSTS) {
            if (!host.equals(parsed.host())) continue;
            String backend = System.getProperty(BACKEND_PROPERTY);
            okhttp3.HttpUrl base = backend == null ? null : okhttp3.HttpUrl.parse(backend);
            if (base == null) throw new java.io.IOException("no back end set (system property " + BACKEND_PROPERTY + ")");
            return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
        }
        return url;
    }
}
