package com.tech.android.apps.heartline.feature.recharge;

public final class R {

    private R() {
    }

    public static final class mipmap {
        public static int ic_check = 2131755039;
        public static int ic_chat_background_image = 2131755038;
        public static int ic_diamond = 2131755049;
        public static int ic_diamond_logo = 2131755051;
        public static int ic_free_call_once_by_day = 2131755061;
        public static int ic_give_diamond = 2131755069;
        public static int ic_give_shells = 2131755070;
        public static int ic_limited_time_offer = 2131755085;
        public static int ic_premium_position_display = 2131755098;
        public static int ic_recharge_discount_price = 2131755106;
        public static int ic_rename_permission = 2131755107;
        public static int ic_shell = 2131755114;
        public static int ic_translate_use_times = 2131755134;
        public static int ic_vip_logo = 2131755148;
        public static int ic_vip_tag = 2131755150;
        public static int ic_who_visited_me = 2131755157;
        public static int ic_alipay_logo = 2131755019;
        public static int ic_wechat_logo = 2131755156;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int fragment_account_balance_change = 2131558487;
        public static int fragment_recharge = 2131558512;
        public static int item_account_balance_change = 2131558526;
        public static int item_payment = 2131558558;
        public static int item_recharge_amount = 2131558561;
        public static int item_vip_card = 2131558571;
        public static int item_vip_exclusive_benefits = 2131558572;
        public static int layout_normal_recharge = 2131558616;
        public static int layout_payment = 2131558621;
        public static int layout_vip_recharge = 2131558649;
        public static int layout_vip_recharge_exclusive_benefits = 2131558650;
        public static int layout_vip_recharge_header = 2131558651;

        private layout() {
        }
    }

    public static final class id {
        public static int btn_confirm_pay = 2131361981;
        public static int cb_payment = 2131362044;
        public static int child_fragment_container = 2131362059;
        public static int imv_avatar = 2131362348;
        public static int imv_exclusive_benefits = 2131362362;
        public static int imv_payment_logo = 2131362383;
        public static int imv_shell = 2131362395;
        public static int layout_account_balance = 2131362447;
        public static int layout_avatar = 2131362457;
        public static int layout_content = 2131362464;
        public static int layout_indicator = 2131362478;
        public static int layout_payment = 2131362501;
        public static int layout_support_payments = 2131362511;
        public static int layout_toolbar = 2131362515;
        public static int layout_vip_recharge_header = 2131362525;
        public static int rv_list = 2131362816;
        public static int rv_vip_card = 2131362827;
        public static int rv_vip_exclusive_benefits = 2131362828;
        public static int tv_account_balance_title = 2131363002;
        public static int tv_account_balance_value = 2131363003;
        public static int tv_change_detail = 2131363022;
        public static int tv_content = 2131363029;
        public static int tv_date = 2131363039;
        public static int tv_desc = 2131363041;
        public static int tv_exclusive_benefits = 2131363047;
        public static int tv_limited_time_offer = 2131363064;
        public static int tv_nickname = 2131363082;
        public static int tv_pay_statement = 2131363089;
        public static int tv_payment_desc = 2131363090;
        public static int tv_payment_name = 2131363091;
        public static int tv_price = 2131363092;
        public static int tv_recharge_amount_title = 2131363101;
        public static int tv_rmb = 2131363105;
        public static int tv_vip_tip = 2131363133;
        public static int view_pager = 2131363171;

        private id() {
        }
    }

    public static final class color {
        public static int consume_record_text_color = 2131099742;
        public static int recharge_record_text_color = 2131100550;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_vip_card_indicator = 2131231273;
        public static int layer_list_recharge_vip_page_bg = 2131231300;
        public static int layer_list_recharge_virtual_page_bg = 2131231301;
        public static int shape_recharge_account_balance_bg = 2131231684;
        public static int shape_recharge_half_card_bg = 2131231685;
        public static int shape_recharge_normal_page_bg = 2131231686;
        public static int shape_vip_card_checked_bg = 2131231707;
        public static int shape_vip_card_normal_bg = 2131231708;
        public static int shape_vip_exclusive_benefits_bg = 2131231709;

        private drawable() {
        }
    }
}
