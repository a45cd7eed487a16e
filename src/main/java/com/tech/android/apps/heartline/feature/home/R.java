package com.tech.android.apps.heartline.feature.home;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_checkbox_small = 2131231070;

    public static int ic_launcher = 2131231114;

    public static int layer_list_sign_in_award_received_bg = 2131231303;

    public static int selector_navigator_for_you_image = 2131231614;

    public static int selector_navigator_interesting_image = 2131231615;

    public static int selector_navigator_messages_image = 2131231616;

    public static int selector_navigator_my_image = 2131231617;

    public static int shape_sign_in_award_dialog_bg = 2131231688;

    public static int shape_sign_in_award_focus_bg = 2131231689;

    public static int shape_sign_in_award_normal_bg = 2131231690;

    public static int shape_sign_in_award_ornament_bg = 2131231691;

    private drawable() {
    }
  }

  public static final class id {
    public static int btn_accept = 2131361969;

    public static int btn_cancel = 2131361975;

    public static int btn_confirm = 2131361980;

    public static int btn_one_key_greeting = 2131361987;

    public static int btn_sign_in = 2131361995;

    public static int btn_update = 2131361998;

    public static int cb_never_show_today = 2131362042;

    public static int cb_selected = 2131362045;

    public static int imv_avatar = 2131362348;

    public static int imv_award = 2131362349;

    public static int imv_navigator_for_you = 2131362374;

    public static int imv_navigator_interesting = 2131362375;

    public static int imv_navigator_messages = 2131362376;

    public static int imv_navigator_my = 2131362377;

    public static int imv_new_message_sender_avatar = 2131362378;

    public static int iv_ad = 2131362428;

    public static int iv_close = 2131362431;

    public static int layout_header = 2131362477;

    public static int layout_navigator = 2131362494;

    public static int layout_navigator_for_you = 2131362495;

    public static int layout_navigator_interesting = 2131362496;

    public static int layout_navigator_messages = 2131362497;

    public static int layout_navigator_my = 2131362498;

    public static int layout_received_mask = 2131362505;

    public static int rv_list = 2131362816;

    public static int tv_award = 2131363017;

    public static int tv_desc = 2131363041;

    public static int tv_enable_teenage_mode = 2131363046;

    public static int tv_navigator_for_you = 2131363076;

    public static int tv_navigator_interesting = 2131363077;

    public static int tv_navigator_messages = 2131363078;

    public static int tv_navigator_my = 2131363079;

    public static int tv_sign_in_days = 2131363109;

    public static int tv_title = 2131363117;

    public static int tv_unread_count = 2131363121;

    public static int tv_updates_content = 2131363122;

    public static int tv_updates_content_title = 2131363123;

    public static int tv_username = 2131363130;

    public static int tv_version_name = 2131363132;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_sign_in = 2131558471;

    public static int dialog_today_fate_girls = 2131558472;

    public static int fragment_home = 2131558496;

    public static int home_ad_dialog = 2131558521;

    public static int item_navigator_for_you = 2131558553;

    public static int item_navigator_interesting = 2131558554;

    public static int item_navigator_messages = 2131558555;

    public static int item_navigator_my = 2131558556;

    public static int item_sign_in_award = 2131558563;

    public static int item_today_fate_girl = 2131558564;

    public static int layout_navigator = 2131558615;

    public static int layout_real_person_authentication_tip_dialog = 2131558624;

    public static int layout_teenage_mode_tip_dialog = 2131558634;

    public static int layout_version_updates_dialog = 2131558642;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int common_ic_close_home_ad = 2131755008;

    public static int ic_checkbox_checked_small = 2131755040;

    public static int ic_checkbox_unchecked_small = 2131755041;

    public static int ic_diamond_award = 2131755050;

    public static int ic_girl_face_auth_tip = 2131755068;

    public static int ic_navigate_for_you = 2131755089;

    public static int ic_navigate_for_you_selected = 2131755090;

    public static int ic_navigate_interesting = 2131755091;

    public static int ic_navigate_interesting_selected = 2131755092;

    public static int ic_navigate_messages = 2131755093;

    public static int ic_navigate_messages_selected = 2131755094;

    public static int ic_navigate_my = 2131755095;

    public static int ic_navigate_my_selected = 2131755096;

    public static int ic_sign_in_award_logo = 2131755115;

    public static int ic_sign_in_award_tip = 2131755116;

    public static int ic_today_fate_girls_bg = 2131755128;

    private mipmap() {
    }
  }

  public static final class string {
    public static int main_navigation_tab_for_you = 2131951929;

    public static int main_navigation_tab_interesting_fragment = 2131951930;

    public static int main_navigation_tab_messages = 2131951931;

    public static int main_navigation_tab_mine = 2131951932;

    private string() {
    }
  }

  public static final class style {
    public static int HeartLine_Feature_Main = 2132017521;

    public static int HeartLine_Feature_Main_Navigator = 2132017522;

    public static int HeartLine_Feature_Main_Navigator_Item = 2132017523;

    public static int HeartLine_Feature_Main_Navigator_Item_ImageButton = 2132017524;

    public static int HeartLine_Feature_Main_Navigator_Item_Text = 2132017525;

    private style() {
    }
  }
}
