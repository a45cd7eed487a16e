package com.syvetia.ydy.wxapi;

/**
 * Implemented by App_HiltComponents.ActivityC. Hilt_WXPayEntryActivity calls it to fill the
 * fields of the WeChat Pay result activity.
 */
public interface WXPayEntryActivity_GeneratedInjector {
  void injectWXPayEntryActivity(WXPayEntryActivity wXPayEntryActivity);
}
