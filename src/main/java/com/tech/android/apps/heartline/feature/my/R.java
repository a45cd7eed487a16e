package com.tech.android.apps.heartline.feature.my;

/** @noinspection all*/
public final class R {
  private R() {
  }

  public static final class color {
    public static int selector_action = 2131100557;

    public static int selector_my_menu_item_switch_back_color = 2131100561;

    private color() {
    }
  }

  public static final class drawable {
    public static int bg_f246f8_15 = 2131230862;

    public static int ic_blur = 2131231062;

    public static int ic_microphone = 2131231126;

    public static int shape_10dp_bg = 2131231619;

    public static int shape_cancel_account_tip_icon = 2131231637;

    public static int shape_fragment_my_bg = 2131231646;

    public static int shape_item_my_menu_bottom_bg = 2131231660;

    public static int shape_item_my_menu_middle_bg = 2131231661;

    public static int shape_item_my_menu_top_bg = 2131231662;

    public static int shape_my_edit_bg = 2131231673;

    public static int shape_my_header_divider = 2131231674;

    public static int shape_my_header_user_age_gender_female_bg = 2131231675;

    public static int shape_my_header_user_age_gender_male_bg = 2131231676;

    public static int shape_my_menu_item_icon_bg = 2131231677;

    public static int shape_never_receive_today_diamond_indicator = 2131231678;

    public static int shape_normal_recharg_bg = 2131231679;

    public static int shape_teen_mode_pin_bg = 2131231695;

    public static int shape_teen_mode_tip_icon = 2131231696;

    public static int shape_vip_recharg_bg = 2131231710;

    private drawable() {
    }
  }

  public static final class id {
    public static int blur = 2131361942;

    public static int blur1 = 2131361943;

    public static int btn_apply_for_cancellation = 2131361971;

    public static int btn_complete = 2131361978;

    public static int btn_confirm = 2131361980;

    public static int btn_toggle_teen_mode = 2131361996;

    public static int btn_user_info_save = 2131362000;

    public static int btn_voice_delete = 2131362001;

    public static int cb_voice_display_at_home = 2131362047;

    public static int closeButton = 2131362069;

    public static int divider_one = 2131362132;

    public static int divider_two = 2131362133;

    public static int et_confirm_new_password = 2131362174;

    public static int et_new_password = 2131362177;

    public static int et_old_password = 2131362179;

    public static int et_tag = 2131362181;

    public static int header = 2131362280;

    public static int imv_add_voice = 2131362341;

    public static int imv_avatar = 2131362348;

    public static int imv_close_dialog = 2131362356;

    public static int imv_confirm_new_password = 2131362358;

    public static int imv_goto = 2131362364;

    public static int imv_income = 2131362367;

    public static int imv_my_menu_item_goto = 2131362372;

    public static int imv_my_menu_item_icon = 2131362373;

    public static int imv_new_password = 2131362379;

    public static int imv_old_password = 2131362380;

    public static int imv_play_state = 2131362386;

    public static int imv_receive_diamond = 2131362393;

    public static int imv_recharge = 2131362394;

    public static int imv_sign_in_center = 2131362396;

    public static int imv_teen_mode = 2131362400;

    public static int imv_tip = 2131362403;

    public static int imv_user_avatar = 2131362406;

    public static int imv_vip = 2131362409;

    public static int imv_voice_icon = 2131362413;

    public static int layout_action = 2131362449;

    public static int layout_add_v = 2131362451;

    public static int layout_add_voice = 2131362452;

    public static int layout_content = 2131362464;

    public static int layout_dialog_content = 2131362467;

    public static int layout_dismiss_dialog = 2131362468;

    public static int layout_edit = 2131362469;

    public static int layout_fans = 2131362474;

    public static int layout_following = 2131362475;

    public static int layout_my_combine_data = 2131362492;

    public static int layout_my_menu_item_icon = 2131362493;

    public static int layout_news = 2131362499;

    public static int layout_teen_mode_check_password = 2131362512;

    public static int layout_teen_mode_home = 2131362513;

    public static int layout_teen_mode_password = 2131362514;

    public static int layout_toolbar = 2131362515;

    public static int layout_user_age_tag = 2131362519;

    public static int layout_user_info_area = 2131362520;

    public static int layout_user_introduce_voice = 2131362521;

    public static int layout_user_tags = 2131362522;

    public static int paging_state = 2131362729;

    public static int pin_teen_mode_password = 2131362741;

    public static int recordLottieView = 2131362783;

    public static int recycler_view = 2131362789;

    public static int refreshLayout = 2131362790;

    public static int rv_list = 2131362816;

    public static int rv_my_pictures = 2131362818;

    public static int switch_my_menu_item_flag = 2131362923;

    public static int title_bar = 2131362969;

    public static int tv_add_voice_tip = 2131363008;

    public static int tv_audio_duration = 2131363012;

    public static int tv_content_length = 2131363030;

    public static int tv_copy_user_id = 2131363031;

    public static int tv_count = 2131363032;

    public static int tv_desc = 2131363041;

    public static int tv_fans = 2131363048;

    public static int tv_fans_title = 2131363049;

    public static int tv_following = 2131363051;

    public static int tv_following_title = 2131363052;

    public static int tv_forget_password = 2131363053;

    public static int tv_income = 2131363058;

    public static int tv_look = 2131363065;

    public static int tv_my_menu_item_desc = 2131363073;

    public static int tv_my_menu_item_title = 2131363074;

    public static int tv_name = 2131363075;

    public static int tv_news = 2131363080;

    public static int tv_news_title = 2131363081;

    public static int tv_nickname = 2131363082;

    public static int tv_password_desc = 2131363087;

    public static int tv_password_tip = 2131363088;

    public static int tv_receiver_diamond = 2131363099;

    public static int tv_relationship_status = 2131363102;

    public static int tv_remaining_duration = 2131363103;

    public static int tv_sign_in_center = 2131363108;

    public static int tv_teen_mode = 2131363114;

    public static int tv_tip = 2131363116;

    public static int tv_title = 2131363117;

    public static int tv_user_age = 2131363124;

    public static int tv_user_id = 2131363126;

    public static int tv_user_nickname = 2131363128;

    public static int tv_user_slogan = 2131363129;

    public static int tv_voice_duration = 2131363135;

    public static int tv_voice_tag = 2131363137;

    public static int view_never_receive_today_diamond_indicator = 2131363168;

    public static int view_pager = 2131363171;

    public static int webview = 2131363185;

    public static int webview_container = 2131363186;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_edit_voice_tag = 2131558461;

    public static int dialog_webview = 2131558473;

    public static int fragment_cancel_account = 2131558490;

    public static int fragment_fans_or_following = 2131558492;

    public static int fragment_look_me = 2131558504;

    public static int fragment_my = 2131558507;

    public static int fragment_my_voice = 2131558508;

    public static int fragment_settings = 2131558514;

    public static int fragment_teen_mode = 2131558515;

    public static int fragment_user_info = 2131558516;

    public static int item_fans_or_following = 2131558535;

    public static int item_look_me = 2131558545;

    public static int item_my_menu_item = 2131558551;

    public static int item_my_voice = 2131558552;

    public static int item_settings_menu = 2131558562;

    public static int item_user_info = 2131558566;

    public static int layout_modify_password = 2131558610;

    public static int layout_my_authenticate_actions = 2131558611;

    public static int layout_my_feature_actions = 2131558612;

    public static int layout_my_header = 2131558613;

    public static int layout_my_header_user_relationship_combine_data = 2131558614;

    public static int layout_receive_vip_diamonds_tip_dialog = 2131558625;

    public static int layout_recharge = 2131558627;

    public static int layout_recharge_payment_method = 2131558628;

    public static int layout_record_voice_dialog = 2131558629;

    public static int layout_teen_mode_check_password = 2131558631;

    public static int layout_teen_mode_home = 2131558632;

    public static int layout_teen_mode_password = 2131558633;

    public static int layout_user_info_avatar = 2131558638;

    public static int layout_user_info_picture = 2131558639;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_about_us_action = 2131755013;

    public static int ic_authentication_real_name_action = 2131755028;

    public static int ic_authentication_real_person_action = 2131755030;

    public static int ic_close_dialog = 2131755043;

    public static int ic_dismiss_dialog = 2131755052;

    public static int ic_dnd = 2131755053;

    public static int ic_edit = 2131755054;

    public static int ic_failed = 2131755059;

    public static int ic_help_and_feedback_action = 2131755072;

    public static int ic_income = 2131755073;

    public static int ic_receive_diamond = 2131755103;

    public static int ic_recharge = 2131755104;

    public static int ic_settings_action = 2131755112;

    public static int ic_sign_in_center = 2131755117;

    public static int ic_sorry = 2131755118;

    public static int ic_success = 2131755119;

    public static int ic_teen_mode_action = 2131755122;

    public static int ic_teen_mode_disable = 2131755123;

    public static int ic_teen_mode_enable = 2131755124;

    public static int ic_user_info_avatar_picker = 2131755135;

    public static int ic_vip = 2131755147;

    public static int ic_voice = 2131755152;

    public static int my_ic_see_me = 2131755168;

    private mipmap() {
    }
  }

  public static final class string {
    public static int birthday = 2131951673;

    public static int delete_account = 2131951772;

    public static int gender = 2131951889;

    public static int height = 2131951890;

    public static int income = 2131951901;

    public static int logout = 2131951912;

    public static int marital = 2131951934;

    public static int my_fans = 2131952051;

    public static int my_following = 2131952052;

    public static int my_updates = 2131952053;

    public static int nickname = 2131952054;

    public static int online_service = 2131952057;

    public static int see_me = 2131952154;

    public static int settings = 2131952156;

    public static int setup_my_voice = 2131952157;

    public static int weight = 2131952201;

    private string() {
    }
  }

  public static final class style {
    public static int HeartLine_Feature_My = 2132017526;

    public static int HeartLine_Feature_My_Menu = 2132017527;

    public static int HeartLine_Feature_My_Menu_Item = 2132017528;

    public static int HeartLine_Feature_My_Menu_Item_Desc = 2132017529;

    public static int HeartLine_Feature_My_Menu_Item_Goto = 2132017530;

    public static int HeartLine_Feature_My_Menu_Item_Icon = 2132017531;

    public static int HeartLine_Feature_My_Menu_Item_Title = 2132017532;

    private style() {
    }
  }
}
