package com.tech.android.apps.heartline.feature.messages;

public final class R {
  private R() {}

  public static final class drawable {
    public static int shape_action_enable_push_bg=0x7f080385;

    public static int shape_slide_menu_item_delete_bg=0x7f0803cc;

    public static int shape_slide_menu_item_top_sticky_bg=0x7f0803cd;

    private drawable() {}
  }

  public static final class id {
    public static int imv_avatar=0x7f0a022c;

    public static int imv_close_enable_push_tip=0x7f0a0235;

    public static int imv_message_avatar=0x7f0a0241;

    public static int iv_delete_all=0x7f0a0282;

    public static int iv_read_all=0x7f0a0288;

    public static int layout_action_container=0x7f0a0292;

    public static int layout_delete_contact=0x7f0a02a1;

    public static int layout_enable_push_permission_tip=0x7f0a02a8;

    public static int layout_mark_stick_top=0x7f0a02b9;

    public static int rv_label=0x7f0a03ff;

    public static int rv_recent_contact=0x7f0a0406;

    public static int rv_recommend_girls=0x7f0a0407;

    public static int slide_item_view=0x7f0a0434;

    public static int tv_action_enable_push=0x7f0a04bf;

    public static int tv_mark_stick_top=0x7f0a04fa;

    public static int tv_message_latest_date=0x7f0a04fc;

    public static int tv_message_latest_message=0x7f0a04fd;

    public static int tv_message_title=0x7f0a04ff;

    public static int tv_unread_count=0x7f0a0531;

    public static int view_pager=0x7f0a0563;

    public static int view_user_online_status=0x7f0a056a;

    private id() {}
  }

  public static final class layout {
    public static int fragment_messages=0x7f0d006a;

    public static int fragment_recent_message=0x7f0d006f;

    public static int item_chat_recommend_user=0x7f0d0081;

    public static int item_recent_message=0x7f0d00a0;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_close=0x7f100022;

    public static int ic_delete=0x7f100026;

    public static int ic_shanchu=0x7f100069;

    public static int ic_top_sticky=0x7f10007c;

    public static int ic_yidu=0x7f100096;

    private mipmap() {}
  }
}
