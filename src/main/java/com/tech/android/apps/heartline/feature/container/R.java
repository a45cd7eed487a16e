package com.tech.android.apps.heartline.feature.container;

public final class R {

    public static final class id {
        public static int fragment_container = 2131362260;
        public static int layout_content = 2131362464;
        public static int layout_toolbar = 2131362515;
        public static int web = 2131363184;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_fragment_container = 2131558429;
        public static int fragment_web = 2131558518;

        private layout() {
        }
    }

    private R() {
    }
}
