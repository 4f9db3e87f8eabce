/*
 * Gives the HTTP library's Platform a callback executor that posts to Android's main thread.
 */
package app.concurrent.android;

import com.zhy.http.okhttp.utils.Platform;

import java.util.concurrent.Executor;

public final class AndroidPlatform extends Platform {
    @Override
    public final Executor defaultCallbackExecutor() { // 获取默认回调执行器
        return new MainThreadExecutor(0); // 创建并返回主线程执行器
    }
}
