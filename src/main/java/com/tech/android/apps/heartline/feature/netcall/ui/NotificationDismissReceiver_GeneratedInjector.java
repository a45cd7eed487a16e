/*
 * One-method interface that receives a NotificationDismissReceiver to inject into.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

public interface NotificationDismissReceiver_GeneratedInjector {
  void injectNotificationDismissReceiver(NotificationDismissReceiver notificationDismissReceiver);
}
