package com.tech.android.apps.heartline.feature.alipay;

public final class R {

  private R() {}

  public static final class string {

    private string() {}

    public static int errcode_cancel = 0x7f1300b1;

    public static int errcode_deny = 0x7f1300b2;

    public static int errcode_pay_cancel = 0x7f1300b3;

    public static int errcode_pay_deny = 0x7f1300b4;

    public static int errcode_pay_success = 0x7f1300b5;

    public static int errcode_pay_unknown = 0x7f1300b6;

    public static int errcode_pay_unsupported = 0x7f1300b7;

    public static int errcode_success = 0x7f1300b8;

    public static int errcode_unknown = 0x7f1300b9;

    public static int errcode_unsupported = 0x7f1300ba;
  }
}
