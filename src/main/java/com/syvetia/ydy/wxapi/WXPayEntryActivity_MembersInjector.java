/*
 * Stores a single Provider of WeChatHelper. On injectMembers it fetches a value and passes it to
 * the static injectWeChatHelper, which callers holding an instance can also use directly.
 */
package com.syvetia.ydy.wxapi;

import com.tech.android.apps.heartline.feature.wechat.WeChatHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets WXPayEntryActivity's weChatHelper field after the framework has created the activity. The field
 * is assigned directly, so it cannot be private.
 */
public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<WeChatHelper> weChatHelperProvider;

  public WXPayEntryActivity_MembersInjector(Provider<WeChatHelper> weChatHelperProvider) {
    this.weChatHelperProvider = weChatHelperProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<WeChatHelper> weChatHelperProvider) {
    return new WXPayEntryActivity_MembersInjector(weChatHelperProvider);
  }

  public static MembersInjector<WXPayEntryActivity> create(
      javax.inject.Provider<WeChatHelper> weChatHelperProvider) {
    // Accepts a javax.inject Provider and wraps it with Providers.asDaggerProvider, so both create
    // overloads end with the same field type.
    return new WXPayEntryActivity_MembersInjector(Providers.asDaggerProvider(weChatHelperProvider));
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // get() is called on every injection; whether repeated calls return one shared WeChatHelper
    // depends on its binding.
    injectWeChatHelper(instance, weChatHelperProvider.get());
  }

  public static void injectWeChatHelper(WXPayEntryActivity instance, WeChatHelper weChatHelper) {
    instance.weChatHelper = weChatHelper;
  }
}
