/*
 * Fills the CallKit field of a NotificationDismissReceiver through Dagger's MembersInjector
 * contract. The injector holds one CallKit provider, and injectMembers asks it for a value on
 * every call and hands that value to injectCallKit. The two create overloads take either a Dagger
 * provider as is or a javax.inject provider, which is wrapped first.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

import com.tech.android.apps.heartline.core.callkit.CallKit;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationDismissReceiver_MembersInjector implements MembersInjector<NotificationDismissReceiver> {
  private final Provider<CallKit> callKitProvider;

  public NotificationDismissReceiver_MembersInjector(Provider<CallKit> callKitProvider) {
    this.callKitProvider = callKitProvider;
  }

  public static MembersInjector<NotificationDismissReceiver> create(
      Provider<CallKit> callKitProvider) {
    return new NotificationDismissReceiver_MembersInjector(callKitProvider);
  }

  public static MembersInjector<NotificationDismissReceiver> create(
      javax.inject.Provider<CallKit> callKitProvider) {
    return new NotificationDismissReceiver_MembersInjector(Providers.asDaggerProvider(callKitProvider));
  }

  @Override
  public void injectMembers(NotificationDismissReceiver instance) {
    injectCallKit(instance, callKitProvider.get());
  }

  public static void injectCallKit(NotificationDismissReceiver instance, CallKit callKit) {
    // Assigning the field from this class only compiles because callKit is not private and this
    // class shares its package.
    instance.callKit = callKit;
  }
}
