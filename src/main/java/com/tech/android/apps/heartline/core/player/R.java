package com.tech.android.apps.heartline.core.player;

public final class R {

    private R() {
    }

    public static final class string {

        public static int errcode_cancel = 2131951793;
        public static int errcode_deny = 2131951794;
        public static int errcode_pay_cancel = 2131951795;
        public static int errcode_pay_deny = 2131951796;
        public static int errcode_pay_success = 2131951797;
        public static int errcode_pay_unknown = 2131951798;
        public static int errcode_pay_unsupported = 2131951799;
        public static int errcode_success = 2131951800;
        public static int errcode_unknown = 2131951801;
        public static int errcode_unsupported = 2131951802;

        private string() {
        }
    }
}
