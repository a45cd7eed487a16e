package com.tech.android.apps.heartline.feature.gift;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int btn_give_gift = 2131361984;
        public static int btn_recharge = 2131361990;
        public static int imv_diamond = 2131362361;
        public static int imv_gift_icon = 2131362363;
        public static int imv_virtual_currency = 2131362412;
        public static int rv_gift_tab = 2131362813;
        public static int tv_gift_name = 2131363055;
        public static int tv_gift_virtual_currency_price = 2131363056;
        public static int tv_title = 2131363117;
        public static int tv_virtual_currency_balance = 2131363134;
        public static int view_indicator = 2131363167;
        public static int view_pager = 2131363171;
    }

    public static final class layout {

        private layout() {
        }

        public static int item_gift = 2131558541;
        public static int item_gift_tab = 2131558542;
        public static int layout_gift_dialog = 2131558600;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int selector_btn_give_gift_bg = 2131231608;
        public static int shape_btn_give_gift_disable_bg = 2131231630;
        public static int shape_btn_give_gift_normal_bg = 2131231631;
        public static int shape_btn_recharge_bg = 2131231634;
        public static int shape_gift_dialog_bg = 2131231649;
        public static int shape_gift_selected_bg = 2131231650;
        public static int shape_gift_source_indicator_selected = 2131231651;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_diamond = 2131755049;
    }

    public static final class string {

        private string() {
        }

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
    }
}
