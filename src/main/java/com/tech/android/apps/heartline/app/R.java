package com.tech.android.apps.heartline.app;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int shape_message_badge_bg = 2131231665;
        public static int shape_splash_screen_bg = 2131231694;
    }

    public static final class id {
        private id() {}

        public static int btn_agreed = 2131361970;
        public static int imv_app_icon = 2131362344;
        public static int layout_content = 2131362464;
        public static int layout_splash = 2131362510;
        public static int tv_app_slogan = 2131363011;
        public static int tv_content = 2131363029;
        public static int tv_disagree_and_quit_app = 2131363044;
        public static int tv_version_code = 2131363131;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131558430;
        public static int dialog_privacy_statement = 2131558470;
        public static int fragment_about_us = 2131558486;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755080;
        public static int ic_launcher_background = 2131755081;
        public static int ic_launcher_foreground = 2131755082;
        public static int ic_launcher_round = 2131755083;
    }

    public static final class string {
        private string() {}

        public static int agree_and_enter = 2131951649;
        public static int app_name = 2131951651;
        public static int app_slogan = 2131951652;
        public static int disagree_and_exit = 2131951774;
    }

    public static final class style {
        private style() {}

        public static int HeartLine_App = 2132017496;
    }
}
