package com.tech.android.apps.heartline.feature.netcall.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that Hilt generates for the @AndroidEntryPoint receiver NotificationDismissReceiver,
 * written out in the form Hilt 2.51.1 generates it (the annotation processor is not run here). It
 * injects NotificationDismissReceiver on the first onReceive, so subclasses call super.onReceive
 * before using injected fields.
 */
public abstract class Hilt_NotificationDismissReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationDismissReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationDismissReceiver(UnsafeCasts.<NotificationDismissReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
