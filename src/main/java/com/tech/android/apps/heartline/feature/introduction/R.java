package com.tech.android.apps.heartline.feature.introduction;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_operation = 0x7f08021d;
        public static int shape_introduction_action_follow_user_bg = 0x7f0803a7;
        public static int shape_introduction_picture_indicator_normal = 0x7f0803a8;
        public static int shape_introduction_picture_indicator_selected = 0x7f0803a9;

        private drawable() {}
    }

    public static final class id {
        public static int btn_call_audio = 0x7f0a00b5;
        public static int btn_call_video = 0x7f0a00b6;
        public static int btn_send_message = 0x7f0a00ca;
        public static int btn_update_follow_status = 0x7f0a00cf;
        public static int imv_avatar = 0x7f0a022c;
        public static int imv_default_picture = 0x7f0a0237;
        public static int imv_play_state = 0x7f0a0252;
        public static int layout_info_tags = 0x7f0a02af;
        public static int layout_introduction_action = 0x7f0a02b4;
        public static int layout_introduction_header = 0x7f0a02b5;
        public static int layout_introduction_info = 0x7f0a02b6;
        public static int layout_introduction_slogan = 0x7f0a02b7;
        public static int layout_recent_interesting = 0x7f0a02ca;
        public static int layout_toolbar = 0x7f0a02d3;
        public static int layout_toolbar_container = 0x7f0a02d4;
        public static int layout_user_age_tag = 0x7f0a02d7;
        public static int layout_user_introduce_voice = 0x7f0a02d9;
        public static int layout_user_tags = 0x7f0a02da;
        public static int rv_list = 0x7f0a0400;
        public static int rv_user_picture = 0x7f0a0409;
        public static int rv_user_picture_indicator = 0x7f0a040a;
        public static int tag_group = 0x7f0a0473;
        public static int tv_audio_duration = 0x7f0a04c4;
        public static int tv_introduction_info = 0x7f0a04f4;
        public static int tv_nickname = 0x7f0a050a;
        public static int tv_recent_interesting = 0x7f0a051c;
        public static int tv_user_application_id = 0x7f0a0535;
        public static int tv_user_slogan = 0x7f0a0539;

        private id() {}
    }

    public static final class layout {
        public static int fragment_introduction = 0x7f0d0064;
        public static int fragment_introduction_backup = 0x7f0d0065;
        public static int item_user_recent_news = 0x7f0d00a8;
        public static int layout_introduction_action = 0x7f0d00cd;
        public static int layout_introduction_header = 0x7f0d00ce;
        public static int layout_introduction_info = 0x7f0d00cf;
        public static int layout_introduction_slogan = 0x7f0d00d0;
        public static int layout_recent_interesting = 0x7f0d00e2;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_audio_call = 0x7f10000c;
        public static int ic_default_introduce_picture = 0x7f100025;
        public static int ic_message = 0x7f10004f;
        public static int ic_video_call = 0x7f100085;

        private mipmap() {}
    }

    public static final class string {
        public static int audio_call = 0x7f130033;
        public static int basic_info = 0x7f130038;
        public static int chat = 0x7f130085;
        public static int latest_updates = 0x7f130124;
        public static int slogan = 0x7f130220;
        public static int video_call = 0x7f130248;

        private string() {}
    }

    public static final class style {
        public static int HeartLine_Feature_Introduction = 0x7f14016b;
        public static int HeartLine_Feature_Introduction_ActionButton = 0x7f14016c;
        public static int HeartLine_Feature_Introduction_ActionButton_CallKit = 0x7f14016d;
        public static int HeartLine_Feature_Introduction_ActionButton_Message = 0x7f14016e;

        private style() {}
    }
}
