package com.tech.android.apps.heartline.core.pay;

public final class R {

    private R() {
    }

    public static final class id {

        public static int fragment_container = 2131362260;

        private id() {
        }
    }

    public static final class string {

        public static int errcode_cancel = 2131951793;
        public static int errcode_deny = 2131951794;
        public static int errcode_success = 2131951800;
        public static int errcode_unknown = 2131951801;
        public static int errcode_unsupported = 2131951802;

        private string() {
        }
    }
}
