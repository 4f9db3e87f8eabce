/*
 * Runs submitted runnables either on the Android main thread or through a coroutine dispatcher,
 * chosen by kind at construction. The int constructor always wraps a Handler on the main looper,
 * while the dispatcher constructor fixes kind at 2. Both execute and toString switch on that same
 * kind to cast handler back to its real type.
 */
package app.concurrent.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

// 在 Android 平台上执行任务接口
public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object handler;

    /**
     * Every int value, including 0 and 1, yields a Handler bound to the main looper.
     */
    public MainThreadExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                handler = new Handler(Looper.getMainLooper());
                break;

            default:
                handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    public MainThreadExecutor(CoroutineDispatcher coroutineDispatcher) {
        kind = 2;
        this.handler = coroutineDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((Handler) handler).post(runnable);
                break;

            case 1:
                ((Handler) handler).post(runnable);
                break;

            // When the dispatcher reports that no dispatch is needed, the runnable runs inline on
            // the caller's thread.
            default:
                EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
                if (((CoroutineDispatcher) handler).isDispatchNeeded(coroutineContext)) {
                    ((CoroutineDispatcher) handler).dispatch(coroutineContext, runnable);
                } else {
                    runnable.run();
                }
                break;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return ((CoroutineDispatcher) handler).toString();
            default:
                return super.toString();
        }
    }
}
