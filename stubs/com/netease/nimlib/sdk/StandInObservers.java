// Stand-in for NetEase NIM SDK (not served by any registry here): the observers registered for one kind of
// event; events reach them through the main Looper (Robolectric runs it), in the order they were raised.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInObservers<T> {
    private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

    /** The SDK matches observers by instance: the same object registers and unregisters. */
    public void register(Observer<T> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public boolean isEmpty() {
        return observers.isEmpty();
    }

    public void notify(T event) {
        List<Observer<T>> snapshot = new ArrayList<>(observers);
        post(() -> {
            for (Observer<T> observer : snapshot) observer.onEvent(event);
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
