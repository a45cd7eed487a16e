// Stand-in for NetEase NIM SDK (not served by any registry here): a future whose outcome the in-process
// service has already decided; the callback is delivered through the main Looper, like the SDK's.
package com.netease.nimlib.sdk;

public final class StandInFuture<T> implements InvocationFuture<T> {
    private final int code;
    private final T result;

    private StandInFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> StandInFuture<T> success(T result) {
        return new StandInFuture<>(200, result);
    }

    public static <T> StandInFuture<T> failure(int code) {
        return new StandInFuture<>(code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        StandInObservers.post(() -> {
            if (code == 200) callback.onSuccess(result);
            else callback.onFailed(code);
        });
    }
}
