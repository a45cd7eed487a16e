package com.syvetia.ydy.wxapi;

/**
 * Implemented by App_HiltComponents.ActivityC. Hilt_WXEntryActivity calls it to fill the
 * fields of the WeChat SDK callback activity.
 */
public interface WXEntryActivity_GeneratedInjector {
  void injectWXEntryActivity(WXEntryActivity wXEntryActivity);
}
