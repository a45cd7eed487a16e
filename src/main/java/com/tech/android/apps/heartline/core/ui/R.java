package com.tech.android.apps.heartline.core.ui;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int slide_in_up = 2130772046;
        public static int slide_out_down = 2130772047;

        private anim() {
        }
    }

    public static final class attr {

        public static int background_color = 2130968687;
        public static int fontColor = 2130969246;
        public static int shadow = 2130969821;

        private attr() {
        }
    }

    public static final class color {

        public static int gender_female_primary = 2131099807;
        public static int gender_male_primary = 2131099808;
        public static int ic_goto_default = 2131099811;
        public static int text_auxiliary = 2131100569;
        public static int text_desc = 2131100570;
        public static int text_hint = 2131100571;
        public static int text_primary = 2131100572;
        public static int text_secondary = 2131100573;
        public static int transparent_60 = 2131100576;
        public static int window_background_secondary_page = 2131100618;

        private color() {
        }
    }

    public static final class dimen {

        public static int text_auxiliary = 2131166101;
        public static int text_desc = 2131166102;
        public static int text_primary = 2131166103;
        public static int text_secondary = 2131166104;
        public static int text_title = 2131166105;
        public static int text_toolbar_title = 2131166106;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int bg_white_6_corner = 2131230865;
        public static int ic_back = 2131231061;
        public static int ic_check = 2131231069;
        public static int ic_close = 2131231074;
        public static int ic_goto = 2131231079;
        public static int ic_like_checked = 2131231115;
        public static int ic_like_normal = 2131231116;
        public static int ic_more = 2131231127;
        public static int ic_register_tip = 2131231262;
        public static int ic_send_message = 2131231265;
        public static int ic_share = 2131231266;
        public static int ic_thumbnail_error = 2131231267;
        public static int ic_thumbnail_placeholder = 2131231268;
        public static int ic_upload_failed = 2131231270;
        public static int ic_video_call = 2131231271;
        public static int ic_video_play = 2131231272;
        public static int layer_list_add_image = 2131231294;
        public static int layer_list_app_bg = 2131231295;
        public static int layer_list_app_bg_for_my_fragment = 2131231296;
        public static int layer_list_checkbox_green_with_white_stroke_checked = 2131231297;
        public static int layer_list_checkbox_pink_checked = 2131231298;
        public static int layer_list_float_action_bg = 2131231299;
        public static int layer_list_secondary_page_with_white_toolbar_bg = 2131231302;
        public static int selector_action_bg = 2131231606;
        public static int selector_auxiliary_button_bg = 2131231607;
        public static int selector_checkbox_green_with_white_stroke = 2131231610;
        public static int selector_checkbox_pink = 2131231611;
        public static int selector_primary_button_bg = 2131231618;
        public static int shape_action_checked_bg = 2131231620;
        public static int shape_action_translate_black_30_rounded_corners_16_bg = 2131231622;
        public static int shape_action_with_stroke_default_bg = 2131231623;
        public static int shape_age_tag_bg = 2131231624;
        public static int shape_app_bg = 2131231625;
        public static int shape_app_level_dialog_bg = 2131231626;
        public static int shape_authentication_tag_bg = 2131231628;
        public static int shape_auxiliary_button_bg_normal = 2131231629;
        public static int shape_cancel_button_bg = 2131231638;
        public static int shape_card_bg = 2131231639;
        public static int shape_checkbox_unchecked = 2131231640;
        public static int shape_dialog_bottom_sheet_bg = 2131231643;
        public static int shape_edit_content_bg = 2131231644;
        public static int shape_imb_video_play_bg = 2131231652;
        public static int shape_introduction_action_follow_user_bg = 2131231655;
        public static int shape_level_tag_bg = 2131231663;
        public static int shape_light_grey_radius_20dp_bg = 2131231664;
        public static int shape_message_count_bg = 2131231666;
        public static int shape_message_indicator = 2131231669;
        public static int shape_play_audio_default_bg = 2131231680;
        public static int shape_primary_button_bg_disable = 2131231681;
        public static int shape_primary_button_bg_normal = 2131231682;
        public static int shape_primary_button_bg_pressed = 2131231683;
        public static int shape_user_avatar_bg = 2131231698;
        public static int shape_user_introduce_voice_available_bg = 2131231701;
        public static int shape_user_offline_indicator_bg = 2131231702;
        public static int shape_user_online_indicator_bg = 2131231703;
        public static int shape_version_updates_code_bg = 2131231705;
        public static int shape_vip_avatar_bg = 2131231706;
        public static int shape_vip_state_bg = 2131231711;

        private drawable() {
        }
    }

    public static final class id {

        public static int action_frame_container = 2131361865;
        public static int bt_cancel = 2131361964;
        public static int bt_confirm = 2131361965;
        public static int btn_confirm = 2131361980;
        public static int center_frame_container = 2131362051;
        public static int click_debounce_action = 2131362064;
        public static int click_timestamp = 2131362065;
        public static int emoji_picker = 2131362155;
        public static int error_msg = 2131362170;
        public static int et_input = 2131362176;
        public static int fl_child_title = 2131362254;
        public static int fragment_container = 2131362260;
        public static int giftView = 2131362269;
        public static int header = 2131362280;
        public static int imb_back = 2131362314;
        public static int imv_account_level = 2131362340;
        public static int imv_age = 2131362342;
        public static int imv_more_action = 2131362371;
        public static int imv_preview = 2131362387;
        public static int imv_real_name_auth = 2131362391;
        public static int imv_real_person_auth = 2131362392;
        public static int imv_tabs_indicator = 2131362398;
        public static int imv_upload_failed = 2131362405;
        public static int imv_vip_state = 2131362410;
        public static int imv_vip_tag = 2131362411;
        public static int iv_audit = 2131362429;
        public static int iv_gift = 2131362435;
        public static int iv_right_title = 2131362441;
        public static int layout_account_level = 2131362448;
        public static int layout_content = 2131362464;
        public static int layout_delete_image = 2131362466;
        public static int layout_edit_content = 2131362470;
        public static int layout_operation = 2131362500;
        public static int layout_real_name_auth = 2131362503;
        public static int layout_real_person_auth = 2131362504;
        public static int layout_toolbar = 2131362515;
        public static int layout_vip_state = 2131362526;
        public static int ll_left_title = 2131362544;
        public static int ll_right_title = 2131362547;
        public static int multitype_key_item_view_delegate = 2131362682;
        public static int no_more_data_msg = 2131362696;
        public static int progress = 2131362754;
        public static int progress_bar = 2131362756;
        public static int recycler_view = 2131362789;
        public static int refreshLayout = 2131362790;
        public static int retry_button = 2131362795;
        public static int rv_tab = 2131362824;
        public static int state_container = 2131362903;
        public static int sub_content_container = 2131362912;
        public static int svgaImageView = 2131362920;
        public static int swipe_refresh = 2131362921;
        public static int tagViewHolder = 2131362926;
        public static int title_bar = 2131362969;
        public static int title_bar_child = 2131362970;
        public static int tv_account_level = 2131363004;
        public static int tv_account_level_value = 2131363005;
        public static int tv_age = 2131363009;
        public static int tv_cancel_operation = 2131363021;
        public static int tv_confirm_operation = 2131363027;
        public static int tv_content = 2131363029;
        public static int tv_left_title = 2131363061;
        public static int tv_middle_title = 2131363072;
        public static int tv_real_name_auth = 2131363097;
        public static int tv_real_person_auth = 2131363098;
        public static int tv_right_title = 2131363104;
        public static int tv_tab = 2131363112;
        public static int tv_tab_title = 2131363113;
        public static int tv_tip = 2131363116;
        public static int tv_title = 2131363117;
        public static int tv_toolbar_title = 2131363118;
        public static int v_space = 2131363157;
        public static int view_add_image = 2131363164;
        public static int view_horizontal_divider = 2131363166;
        public static int view_vertical_divider = 2131363179;

        private id() {
        }
    }

    public static final class layout {

        public static int dialog_common = 2131558460;
        public static int item_category_tab = 2131558528;
        public static int item_full_screen_picture = 2131558540;
        public static int item_paging_data_footer = 2131558557;
        public static int item_preview_media = 2131558559;
        public static int item_toolbar_tab = 2131558565;
        public static int layout_bottom_sheet_dialog = 2131558578;
        public static int layout_empty_data = 2131558599;
        public static int layout_gift_view = 2131558601;
        public static int layout_input_dialog = 2131558602;
        public static int layout_menu_dialog = 2131558609;
        public static int layout_operation_dialog = 2131558618;
        public static int layout_paging_state = 2131558619;
        public static int layout_refresh = 2131558630;
        public static int layout_toolbar = 2131558635;
        public static int layout_toolbar_tab = 2131558636;
        public static int layout_user_age_tag = 2131558637;
        public static int layout_user_tags = 2131558640;
        public static int pop_gift = 2131558742;
        public static int title_bar = 2131558771;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int common_ic_dialog_remind = 2131755011;
        public static int ic_account = 2131755015;
        public static int ic_account_level_bg = 2131755016;
        public static int ic_action_pause_audio = 2131755017;
        public static int ic_action_play_audio = 2131755018;
        public static int ic_audio_unavailable = 2131755024;
        public static int ic_authentication_real_name = 2131755027;
        public static int ic_authentication_real_person = 2131755029;
        public static int ic_boy_default_avatar = 2131755033;
        public static int ic_cb_checked = 2131755034;
        public static int ic_cb_unchecked = 2131755035;
        public static int ic_email = 2131755055;
        public static int ic_empty_tip = 2131755057;
        public static int ic_gender_female = 2131755062;
        public static int ic_gender_female_white = 2131755063;
        public static int ic_gender_male = 2131755064;
        public static int ic_gender_male_white = 2131755065;
        public static int ic_girl_default_avatar = 2131755067;
        public static int ic_matching_bg = 2131755086;
        public static int ic_mobile_phone = 2131755088;
        public static int ic_tabs_indicator = 2131755121;
        public static int ic_teenage_mode_logo = 2131755125;
        public static int ic_test = 2131755126;
        public static int ic_title_back_black = 2131755127;
        public static int ic_verification_code = 2131755137;
        public static int ic_version_updates_bg_left_top = 2131755138;
        public static int ic_version_updates_bg_right_top = 2131755139;
        public static int ic_version_updates_logo = 2131755140;
        public static int ic_vip_smaller = 2131755149;
        public static int ic_vip_text = 2131755151;

        private mipmap() {
        }
    }

    public static final class raw {

        public static int fun_audio_input_lottie_data = 2131886092;

        private raw() {
        }
    }

    public static final class string {

        public static int account_level = 2131951643;
        public static int agree = 2131951648;
        public static int authentication_real_name = 2131951669;
        public static int authentication_real_person = 2131951670;
        public static int blacklist = 2131951674;
        public static int block = 2131951675;
        public static int blocked = 2131951676;
        public static int commit = 2131951751;
        public static int disagree = 2131951773;
        public static int dnd_mode = 2131951775;
        public static int female = 2131951879;
        public static int follow = 2131951880;
        public static int following = 2131951881;
        public static int male = 2131951933;
        public static int real_person_auth = 2131952143;
        public static int report = 2131952144;
        public static int save = 2131952149;
        public static int teen_mode = 2131952176;
        public static int unblock = 2131952196;
        public static int unblocked = 2131952197;
        public static int unfollow = 2131952198;
        public static int unfollowed = 2131952199;

        private string() {
        }
    }

    public static final class style {

        public static int AlertDialogStyle = 2132017154;
        public static int CustomBottomSheetDialogAnimation = 2132017451;
        public static int HeartLine = 2132017495;
        public static int HeartLine_Core = 2132017497;
        public static int HeartLine_Core_UI = 2132017498;
        public static int HeartLine_Core_UI_ActionButton = 2132017499;
        public static int HeartLine_Core_UI_BottomSheetDialog = 2132017500;
        public static int HeartLine_Feature = 2132017501;
        public static int NightAdjusted_Theme_HeartLine = 2132017555;
        public static int Theme_HeartLine = 2132017833;
        public static int Theme_HeartLine_SecondaryPage = 2132017835;

        private style() {
        }
    }

    public static final class styleable {

        public static int TextMenuView_fontColor = 0;
        public static int TitleBarView_background_color;
        public static int TitleBarView_shadow = 1;

        public static int[] TextMenuView = new int[]{2130969246};
        public static int[] TitleBarView = new int[]{2130968687, 2130969821};

        private styleable() {
        }
    }
}
