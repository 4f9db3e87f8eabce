// Stand-in for okhttputils' (com.zhy:okhttputils, not served) Platform: where callbacks run.
// Minimal (app.concurrent.android.AndroidPlatform overrides it); the okhttputils stand-in owns the full one.
package com.zhy.http.okhttp.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Platform {
    public Executor defaultCallbackExecutor() {
        return Executors.newCachedThreadPool();
    }
}
