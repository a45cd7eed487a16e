// Stand-in for NetEase NIM SDK (not served by any registry here): an event listener the stand-in services call.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
