/*
 * execute wraps the ResultCallable in a CallTask and hands it to a cached thread pool. The task
 * calls call() on a pool thread, then posts a ResultRunnable through a main-looper Handler so that
 * onSuccess runs on the main thread. Errors take other paths: onError runs on the pool thread when
 * call throws, or on the caller's thread when the pool refuses the task.
 */
package com.zentero.mobile.connect.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a callable on a background thread and posts its result to the main thread.
 */
public class BackgroundExecutor {

    /**
     * Bound to the main looper when the executor is built, so every ResultRunnable posted through
     * it runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses idle threads and creates new ones on demand, so concurrent executions
     * are not queued behind each other.
     */
    private final Executor executor = Executors.newCachedThreadPool();

    public <R> void execute(@NonNull ResultCallable<R> callable) {
        try {
            executor.execute(new CallTask<>(mainHandler, callable));
        } catch (Exception e) {
            callable.onError(e);
        }
    }

    public static class CallTask<T> implements Runnable {

        private final ResultCallable<T> callback;
        private final Handler handler;

        public CallTask(@NonNull Handler handler, @NonNull ResultCallable<T> callback) {
            this.handler = handler;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                T result = callback.call();
                handler.post(new ResultRunnable<>(callback, result));
            } catch (Exception e) {
                // Runs on the pool thread, not the main thread, so an onError that touches UI must
                // switch threads itself.
                callback.onError(e);
            }
        }
    }

    public static class ResultRunnable<T> implements Runnable {

        private final ResultCallable<T> callback;
        private final T result;

        public ResultRunnable(@NonNull ResultCallable<T> callback, @Nullable T result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void run() {
            // Runs on the main thread. result is null when call returned null.
            callback.onSuccess(result);
        }
    }
}
