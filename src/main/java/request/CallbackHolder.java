package request;

import com.alibaba.fastjson.JSON;

import callback.RequestCallbackHost;

/** Reads a JSON response body into the callback's bean. */
public final class CallbackHolder implements RequestCallbackHost {
    @Override
    public <T> T transform(String response, Class<T> type) {
        return JSON.parseObject(response, type);
    }
}
