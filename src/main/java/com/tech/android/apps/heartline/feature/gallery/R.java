package com.tech.android.apps.heartline.feature.gallery;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int layout_toolbar_container = 2131362516;
        public static int rv_picture = 2131362820;
    }

    public static final class layout {

        private layout() {
        }

        public static int fragment_gallery = 2131558495;
    }
}
