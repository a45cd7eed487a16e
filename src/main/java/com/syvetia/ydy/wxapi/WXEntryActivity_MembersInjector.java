/*
 * Keeps one Provider of WeChatHelper. injectMembers takes a value from it and hands it to the
 * static injectWeChatHelper, which can also be called on its own with an instance already in hand.
 */
package com.syvetia.ydy.wxapi;

import com.tech.android.apps.heartline.feature.wechat.WeChatHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets WXEntryActivity's weChatHelper field after the framework has created the activity. The field
 * is assigned directly, so it cannot be private.
 */
public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WeChatHelper> weChatHelperProvider;

  public WXEntryActivity_MembersInjector(Provider<WeChatHelper> weChatHelperProvider) {
    this.weChatHelperProvider = weChatHelperProvider;
  }

  public static MembersInjector<WXEntryActivity> create(Provider<WeChatHelper> weChatHelperProvider) {
    return new WXEntryActivity_MembersInjector(weChatHelperProvider);
  }

  public static MembersInjector<WXEntryActivity> create(
      javax.inject.Provider<WeChatHelper> weChatHelperProvider) {
    // Overload for javax.inject providers: Providers.asDaggerProvider adapts the provider to
    // Dagger's Provider type before it is stored.
    return new WXEntryActivity_MembersInjector(Providers.asDaggerProvider(weChatHelperProvider));
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // Asks the provider afresh on each call; whether the same WeChatHelper comes back depends on
    // how it is bound.
    injectWeChatHelper(instance, weChatHelperProvider.get());
  }

  public static void injectWeChatHelper(WXEntryActivity instance, WeChatHelper weChatHelper) {
    instance.weChatHelper = weChatHelper;
  }
}
