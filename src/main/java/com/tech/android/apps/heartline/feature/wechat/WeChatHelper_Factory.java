/*
 * Builds a WeChatHelper for Dagger from a Context obtained through a provider. The provider is
 * stored at construction and queried on every get call, so each get yields a new helper using
 * whatever context the provider returns at that moment.
 */
package com.tech.android.apps.heartline.feature.wechat;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeChatHelper_Factory implements Factory<WeChatHelper> {
  private final Provider<Context> applicationContextProvider;

  public WeChatHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public WeChatHelper get() {
    return newInstance(applicationContextProvider.get());
  }

  // Wraps a javax.inject provider as Dagger's own Provider type, so both create overloads end in
  // the same constructor.
  public static WeChatHelper_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new WeChatHelper_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static WeChatHelper_Factory create(Provider<Context> applicationContextProvider) {
    return new WeChatHelper_Factory(applicationContextProvider);
  }

  public static WeChatHelper newInstance(Context applicationContext) {
    return new WeChatHelper(applicationContext);
  }
}
