package com.tech.android.apps.heartline.feature.foryou;

public final class R {

    public static final class drawable {
        public static int shape_10dp_bg = 2131231619;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner = 2131361932;
        public static int closeButton = 2131362069;
        public static int imageBottomLeft = 2131362301;
        public static int imageBottomRight = 2131362302;
        public static int imageTopCenter = 2131362303;
        public static int imageTopLeft = 2131362304;
        public static int imageTopRight = 2131362305;
        public static int imv_avatar = 2131362348;
        public static int imv_center_avatar = 2131362352;
        public static int imv_chat_action = 2131362353;
        public static int imv_one = 2131362381;
        public static int imv_three = 2131362401;
        public static int imv_two = 2131362404;
        public static int layout_user_age_tag = 2131362519;
        public static int layout_user_tags = 2131362522;
        public static int rv_interesting_fragment = 2131362814;
        public static int rv_label = 2131362815;
        public static int tag_group = 2131362931;
        public static int tv_content = 2131363029;
        public static int tv_nickname = 2131363082;
        public static int tv_slogan = 2131363111;
        public static int tv_time = 2131363115;
        public static int view_pager = 2131363171;
        public static int view_user_online_status = 2131363178;
        public static int webview = 2131363185;
        public static int webview_container = 2131363186;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_webview = 2131558473;
        public static int fragment_foryou = 2131558494;
        public static int fragment_interesting_fragment = 2131558499;
        public static int fragment_matching = 2131558505;
        public static int item_active_user = 2131558527;
        public static int item_interesting_fragment = 2131558544;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_bottom_left_avatar = 2131755031;
        public static int ic_bottom_right_avatar = 2131755032;
        public static int ic_center_avatar = 2131755036;
        public static int ic_chat_action = 2131755037;
        public static int ic_random_match = 2131755101;
        public static int ic_say_hi_action = 2131755109;
        public static int ic_top_center_avatar = 2131755129;
        public static int ic_top_left_avatar = 2131755130;
        public static int ic_top_right_avatar = 2131755131;
        public static int ic_video_match = 2131755146;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int matching_animation_lottie_data = 2131886093;
        public static int matching_ring = 2131886094;

        private raw() {
        }
    }

    public static final class string {
        public static int foryou_destined_match = 2131951882;
        public static int foryou_destined_match_desc = 2131951883;
        public static int foryou_people_introduction_tab_new = 2131951884;
        public static int foryou_people_introduction_tab_recommend = 2131951885;
        public static int foryou_video_match = 2131951886;
        public static int foryou_video_match_desc = 2131951887;

        private string() {
        }
    }

    private R() {
    }
}
