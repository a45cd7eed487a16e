package com.tech.android.apps.heartline.feature.login;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int selector_complete_user_info_female_text_color = 2131100558;

    public static int selector_complete_user_info_male_text_color = 2131100559;

    public static int selector_get_auth_code = 2131100560;
  }

  public static final class drawable {
    private drawable() {}

    public static int selector_complete_user_info_female_bg = 2131231612;

    public static int selector_complete_user_info_male_bg = 2131231613;

    public static int shape_complete_user_info_female_bg_checked = 2131231641;

    public static int shape_complete_user_info_male_bg_selected = 2131231642;
  }

  public static final class id {
    private id() {}

    public static int btn_complete_user_info = 2131361979;

    public static int btn_login = 2131361985;

    public static int cb_confirm_statement = 2131362041;

    public static int child_fragment_container = 2131362059;

    public static int count_down_tag_key = 2131362093;

    public static int et_birthday = 2131362172;

    public static int et_input = 2131362176;

    public static int et_nickname = 2131362178;

    public static int et_password = 2131362180;

    public static int et_target = 2131362182;

    public static int et_verification_code = 2131362183;

    public static int group_gender = 2131362276;

    public static int imv_account = 2131362339;

    public static int imv_auth_code = 2131362345;

    public static int imv_avatar = 2131362348;

    public static int imv_icon = 2131362366;

    public static int imv_password = 2131362382;

    public static int imv_target = 2131362399;

    public static int layout_container = 2131362463;

    public static int login_form_container = 2131362557;

    public static int radio_female = 2131362779;

    public static int radio_male = 2131362780;

    public static int rv_avatar_banner = 2131362811;

    public static int rv_login_type = 2131362817;

    public static int tv_account_auto_register_tip = 2131363001;

    public static int tv_action = 2131363006;

    public static int tv_get_auth_code = 2131363054;

    public static int tv_random_nickname = 2131363096;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_login = 2131558502;

    public static int fragment_login_and_registration = 2131558503;

    public static int layout_china_mainland_login = 2131558582;

    public static int layout_complete_user_info = 2131558583;

    public static int layout_one_key_login = 2131558617;

    public static int layout_password_login = 2131558620;

    public static int layout_verification_code_login = 2131558641;

    public static int layout_vietnam_login = 2131558648;

    public static int view_input = 2131558790;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_random = 2131755100;
  }

  public static final class string {
    private string() {}

    public static int action_login = 2131951644;

    public static int action_resend = 2131951645;

    public static int action_send_verification_code = 2131951646;

    public static int complete_registration = 2131951770;

    public static int enter_account = 2131951788;

    public static int enter_email = 2131951789;

    public static int enter_mobile_phone_number = 2131951790;

    public static int enter_nickname = 2131951791;

    public static int enter_password = 2131951792;

    public static int feature_chat_input_press_and_talk = 2131951877;

    public static int feature_chat_input_release_and_send = 2131951878;

    public static int select_birthday = 2131952155;

    public static int tab_login_by_account_password = 2131952174;

    public static int tab_login_by_verification_code = 2131952175;

    public static int tip_email_auto_register = 2131952177;

    public static int tip_mobile_phone_number_auto_register = 2131952178;
  }

  public static final class style {
    private style() {}

    public static int HeartLine_Feature_Login = 2132017519;

    public static int HeartLine_Feature_Login_ActionButton = 2132017520;

    public static int Theme_HeartLine_Feature_Login = 2132017834;
  }
}
