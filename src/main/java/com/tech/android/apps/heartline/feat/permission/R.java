package com.tech.android.apps.heartline.feat.permission;

public final class R {

  private R() {}

  public static final class id {

    private id() {}

    public static int btn_accept = 0x7f0a00b1;

    public static int btn_cancel = 0x7f0a00b7;

    public static int tv_desc = 0x7f0a04e1;

    public static int tv_title = 0x7f0a052d;
  }

  public static final class layout {

    private layout() {}

    public static int layout_permission_tip_dialog = 0x7f0d00de;
  }
}
