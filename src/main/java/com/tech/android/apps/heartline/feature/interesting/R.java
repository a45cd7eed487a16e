package com.tech.android.apps.heartline.feature.interesting;

public final class R {
  private R() {}

  public static final class drawable {
    public static int add = 2131230843;

    public static int bg_gray_16_corner = 2131230863;

    public static int bg_gray_8_corner_f5f6f8 = 2131230864;

    public static int bg_white_top_10_corner = 2131230866;

    public static int selector_btn_publish_interesting_bg = 2131231609;

    public static int shape_btn_publish_interesting_disable_bg = 2131231632;

    public static int shape_btn_publish_interesting_normal_bg = 2131231633;

    public static int shape_interesting_detail_content_bg = 2131231654;

    private drawable() {}
  }

  public static final class id {
    public static int banner = 2131361932;

    public static int bt_send_comment = 2131361966;

    public static int btn_publish_interesting = 2131361989;

    public static int btn_update_follow_status = 2131361999;

    public static int cb_statement = 2131362046;

    public static int content_container = 2131362084;

    public static int cv_note_user_head = 2131362103;

    public static int et_comment = 2131362173;

    public static int et_content = 2131362175;

    public static int imv_avatar = 2131362348;

    public static int imv_chat_action = 2131362353;

    public static int imv_like_state = 2131362368;

    public static int imv_preview_one = 2131362388;

    public static int imv_preview_three = 2131362389;

    public static int imv_preview_two = 2131362390;

    public static int imv_video_call_action = 2131362407;

    public static int imv_video_preview = 2131362408;

    public static int iv_close = 2131362431;

    public static int iv_comment_note = 2131362433;

    public static int layout_action = 2131362449;

    public static int layout_comment_action = 2131362462;

    public static int layout_content = 2131362464;

    public static int layout_interesting_content = 2131362483;

    public static int layout_like_action = 2131362488;

    public static int layout_more_action = 2131362491;

    public static int layout_publish = 2131362502;

    public static int layout_share_action = 2131362509;

    public static int layout_user_tags = 2131362522;

    public static int ll_comment_root = 2131362542;

    public static int ll_delete_note = 2131362543;

    public static int ll_note_comment = 2131362545;

    public static int paging_state = 2131362729;

    public static int refreshLayout = 2131362790;

    public static int rl = 2131362802;

    public static int rv_comment = 2131362812;

    public static int rv_label = 2131362815;

    public static int rv_list = 2131362816;

    public static int rv_note_comment = 2131362819;

    public static int rv_picture = 2131362820;

    public static int tv_comment = 2131363024;

    public static int tv_comment_count = 2131363025;

    public static int tv_comment_note = 2131363026;

    public static int tv_content = 2131363029;

    public static int tv_content_length = 2131363030;

    public static int tv_course_note_time = 2131363033;

    public static int tv_course_note_time_sub = 2131363034;

    public static int tv_date = 2131363039;

    public static int tv_delete_note_comment = 2131363040;

    public static int tv_like_action = 2131363062;

    public static int tv_like_count = 2131363063;

    public static int tv_nickname = 2131363082;

    public static int tv_note_content = 2131363083;

    public static int tv_note_content_sub = 2131363084;

    public static int tv_note_reply = 2131363085;

    public static int tv_note_user_name = 2131363086;

    public static int tv_send_message_action = 2131363107;

    public static int tv_time = 2131363115;

    public static int tv_title = 2131363117;

    public static int v_blank = 2131363156;

    public static int video_player = 2131363162;

    public static int view_pager = 2131363171;

    public static int view_root = 2131363172;

    public static int view_user_online_status = 2131363178;

    private id() {}
  }

  public static final class layout {
    public static int dialog_input = 2131558469;

    public static int fragment_interesting = 2131558497;

    public static int fragment_interesting_detail = 2131558498;

    public static int fragment_publish = 2131558509;

    public static int fragment_user_interesting = 2131558517;

    public static int item_choose_assets_image = 2131558530;

    public static int item_comment_child = 2131558531;

    public static int item_common_comment = 2131558532;

    public static int item_frame_interesting = 2131558536;

    public static int item_interesting_content_video = 2131558543;

    public static int pop_short_video_comment = 2131558743;

    private layout() {}
  }

  public static final class mipmap {
    public static int common_ic_close_pay_pop = 2131755009;

    public static int common_ic_comment_logo = 2131755010;

    public static int ic_interesting_chat_action = 2131755075;

    public static int ic_publish = 2131755099;

    private mipmap() {}
  }

  public static final class string {
    public static int publish = 2131952139;

    private string() {}
  }
}
