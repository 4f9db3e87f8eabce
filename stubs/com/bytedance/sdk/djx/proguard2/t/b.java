// Stand-in for the novel SDK's (ByteDance DJX, proprietary) reader client: a() config, b() progress,
// c() event bus, m() task executor.
package com.bytedance.sdk.djx.proguard2.t;

import android.content.Context;

import com.bytedance.sdk.djx.proguard2.w.k_2;

public class b {
    private final Context context;
    private final k_2 config;

    public b(Context context, k_2 config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public k_2 a() {
        return config;
    }

    public Progress b() {
        return new Progress();
    }

    public EventBus c() {
        return new EventBus();
    }

    public Executor m() {
        return new Executor();
    }

    public static class Progress {
        public void a(Object chapter) {
        }
    }

    public static class EventBus {
        public void a(Object event, c_2.a_2 type) {
        }
    }

    public static class Executor {
        public void a(Runnable task) {
            task.run();
        }
    }
}
