package com.tech.android.apps.heartline.feature.authenticate;

public final class R {

  private R() {}

  public static final class drawable {

    private drawable() {}

    public static int shape_authenticate_require_bg = 0x7f08038b;
  }

  public static final class id {

    private id() {}

    public static int btn_authenticate = 0x7f0a00b4;

    public static int btn_commit_report = 0x7f0a00b9;

    public static int cb_statement = 0x7f0a00fe;

    public static int imv_authenticate = 0x7f0a022b;

    public static int imv_dialog_close = 0x7f0a0238;

    public static int imv_picture = 0x7f0a0250;

    public static int layout_action = 0x7f0a0291;

    public static int layout_content = 0x7f0a02a0;

    public static int tv_authenticate_tip_content = 0x7f0a04c6;

    public static int tv_authenticate_tip_desc = 0x7f0a04c7;

    public static int tv_authenticate_tip_title = 0x7f0a04c8;

    public static int tv_title = 0x7f0a052d;
  }

  public static final class layout {

    private layout() {}

    public static int fragment_real_person_auth = 0x7f0d006e;

    public static int layout_real_person_auth_dialog = 0x7f0d00df;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_authenticate = 0x7f100011;

    public static int ic_authenticate_picture_tip = 0x7f100012;

    public static int ic_dialog_close = 0x7f100028;

    public static int ic_face_tip = 0x7f100032;

    public static int ic_light_tip = 0x7f10004c;

    public static int ic_real_person_auth_example = 0x7f10005e;
  }

  public static final class string {

    private string() {}

    public static int authenticate_right_now = 0x7f130034;

    public static int re_authenticate = 0x7f13020e;
  }
}
