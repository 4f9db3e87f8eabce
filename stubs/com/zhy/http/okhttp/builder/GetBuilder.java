// Stand-in for com.zhy:okhttputils (not served): GET with query parameters.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder params(Map<String, String> params) {
        // Merges into earlier params, where the library's params() replaces the map.
        this.params.putAll(params);
        return this;
    }

    @Override
    public RequestCall build() {
        String full = url;
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed != null && !params.isEmpty()) {
            HttpUrl.Builder b = parsed.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) b.addQueryParameter(e.getKey(), e.getValue());
            full = b.build().toString();
        }
        return new RequestCall(full, headers, null);
    }
}
