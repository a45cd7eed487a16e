// Stand-in for NetEase NIM SDK (not served by any registry here): result listener of an in-process request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
