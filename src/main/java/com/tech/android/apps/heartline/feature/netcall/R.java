package com.tech.android.apps.heartline.feature.netcall;

/**
 * Android Resource.<br/>
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_emoji = 0x7f080165;
        public static int ic_emoji_fill = 0x7f080166;
        public static int shape_call_action_green_bg = 0x7f080393;
        public static int shape_call_action_red_bg = 0x7f080394;
        public static int shape_follow_action_bg = 0x7f08039d;
        public static int shape_item_message_bg = 0x7f0803ab;
        public static int shape_rtc_av_header_bg = 0x7f0803c7;
        public static int shape_tools_user_avatar = 0x7f0803d1;
        public static int shape_user_stop_camera_mask = 0x7f0803d8;
    }

    public static final class id {
        private id() {
        }

        public static int btn_follow_action = 0x7f0a00bf;
        public static int btn_recharge = 0x7f0a00c6;
        public static int cover_video_view = 0x7f0a0130;
        public static int et_input = 0x7f0a0180;
        public static int imb_emoji_action = 0x7f0a020b;
        public static int imb_gift_action = 0x7f0a020c;
        public static int imb_send_action = 0x7f0a0210;
        public static int imb_switch_camera_action = 0x7f0a0211;
        public static int imb_toggle_local_microphone_action = 0x7f0a0212;
        public static int imb_toggle_local_video_stream_action = 0x7f0a0213;
        public static int imb_toggle_remote_audio_stream_action = 0x7f0a0214;
        public static int imv_answer_call_action = 0x7f0a0227;
        public static int imv_avatar = 0x7f0a022c;
        public static int imv_hang_up_call_action = 0x7f0a023d;
        public static int layout_action = 0x7f0a0291;
        public static int layout_answer_call_action = 0x7f0a0295;
        public static int layout_calling = 0x7f0a029b;
        public static int layout_emoji_action = 0x7f0a02a7;
        public static int layout_extend_panel = 0x7f0a02a9;
        public static int layout_hang_up_call_action = 0x7f0a02ac;
        public static int layout_input_field = 0x7f0a02b0;
        public static int layout_input_panel = 0x7f0a02b1;
        public static int layout_video_call_header = 0x7f0a02db;
        public static int layout_video_streaming = 0x7f0a02dc;
        public static int progress_translating = 0x7f0a03c8;
        public static int render_local_user = 0x7f0a03e7;
        public static int render_remote_user = 0x7f0a03e8;
        public static int rv_list = 0x7f0a0400;
        public static int swipeableOverlay = 0x7f0a046a;
        public static int tv_answer_call = 0x7f0a04c2;
        public static int tv_call_action_tip = 0x7f0a04cb;
        public static int tv_call_consume_tip = 0x7f0a04cc;
        public static int tv_connection_time = 0x7f0a04d4;
        public static int tv_content = 0x7f0a04d5;
        public static int tv_hang_up_call = 0x7f0a04f1;
        public static int tv_input_tip = 0x7f0a04f3;
        public static int tv_translate_result = 0x7f0a0530;
        public static int tv_user_nick_name = 0x7f0a0537;
        public static int tv_user_slogan = 0x7f0a0539;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_call_kit = 0x7f0d0058;
        public static int fragment_call_kit_page = 0x7f0d0059;
        public static int item_video_streaming_frame_message = 0x7f0d00a9;
        public static int item_video_streaming_message_text = 0x7f0d00aa;
        public static int layout_calling = 0x7f0d00b3;
        public static int layout_callkit_input_panel = 0x7f0d00b4;
        public static int layout_video_streaming = 0x7f0d00f3;
        public static int layout_video_streaming_action = 0x7f0d00f4;
        public static int layout_video_streaming_header = 0x7f0d00f5;
        public static int layout_video_streaming_input_field = 0x7f0d00f6;
        public static int layout_video_streaming_user_slogan = 0x7f0d00f7;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_accept_call = 0x7f100006;
        public static int ic_audio_disable = 0x7f10000e;
        public static int ic_audio_enable = 0x7f10000f;
        public static int ic_forbidden = 0x7f100034;
        public static int ic_gift_action = 0x7f10003a;
        public static int ic_hang_up = 0x7f10003f;
        public static int ic_message = 0x7f10004f;
        public static int ic_recharge1 = 0x7f100061;
        public static int ic_send_message_action = 0x7f100067;
        public static int ic_switch_camera = 0x7f100070;
        public static int ic_user_slogan = 0x7f100080;
        public static int ic_video_disable = 0x7f100088;
        public static int ic_video_enable = 0x7f100089;
        public static int ic_voice_disable = 0x7f100091;
        public static int ic_voice_enable = 0x7f100092;
    }

    public static final class raw {
        private raw() {
        }

        public static int call_ring = 0x7f120001;
    }
}
