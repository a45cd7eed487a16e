package com.tech.android.apps.heartline.feature.chat;

/**
 * 资源ID定义
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static int fun_bg_chat_audio_recording = 2131231039;

        public static int fun_bg_chat_audio_recording_cancel = 2131231040;

        public static int fun_bg_chat_input_audio_bottom_recording = 2131231041;

        public static int fun_bg_chat_input_audio_record_bottom_cancel = 2131231042;

        public static int fun_bg_chat_input_audio_record_max_time = 2131231043;

        public static int fun_ic_chat_input_audio_record_bottom = 2131231044;

        public static int fun_ic_chat_input_audio_record_cancel_btn = 2131231045;

        public static int fun_ic_chat_input_audio_record_cancel_selected = 2131231046;

        public static int ic_image_default = 2131231112;

        public static int ic_send_failed = 2131231264;

        public static int shape_gift_content_in_bg = 2131231647;

        public static int shape_gift_content_out_bg = 2131231648;

        public static int shape_input_edit_text_bg = 2131231653;

        public static int shape_introduction_voice_bg = 2131231658;

        public static int shape_message_give_gift_bg = 2131231667;

        public static int shape_message_in_bg = 2131231668;

        public static int shape_message_out_bg = 2131231670;

        public static int shape_message_receive_gift_bg = 2131231671;

        public static int shape_message_time_bg = 2131231672;

        public static int shape_user_info_card_bottom_bg = 2131231699;

        public static int shape_user_info_card_top_bg = 2131231700;

        private drawable() {}
    }

    public static final class id {

        /**
         * 组件底部布局
         */
        public static int bottomLayout = 2131361946;

        /**
         * 取消录音提示
         */
        public static int cancelTipsView = 2131362011;

        /**
         * 取消录音容器
         */
        public static int cancelView = 2131362012;

        public static int container_center = 2131362078;

        public static int container_end = 2131362080;

        public static int container_start = 2131362081;

        public static int content_container = 2131362084;

        /**
         * 输入框
         */
        public static int et_input = 2131362176;

        public static int gift_view = 2131362270;

        /**
         * 输入面板-表情按钮
         */
        public static int imb_emoji_action = 2131362315;

        /**
         * 输入面板-礼品按钮
         */
        public static int imb_gift_action = 2131362316;

        public static int imb_left_action = 2131362317;

        /**
         * 输入面板-图片拍照动作
         */
        public static int imb_picture_action = 2131362318;

        public static int imb_right_action = 2131362319;

        /**
         * 输入面板-视频通话动作
         */
        public static int imb_video_call_action = 2131362325;

        /**
         * 用户认证信息展示
         */
        public static int imv_auth_info = 2131362346;

        /**
         * 用户基本信息展示
         */
        public static int imv_base_info = 2131362350;

        /**
         * 通话类型
         */
        public static int imv_call_type = 2131362351;

        /**
         * 聊天页背景
         */
        public static int imv_chat_background = 2131362354;

        /**
         * 互动聊天页头像
         */
        public static int imv_chat_user_avatar = 2131362355;

        /**
         * 礼物ViewHolder礼物图像
         */
        public static int imv_gift_icon = 2131362363;

        /**
         * 消息发送失败状态
         */
        public static int imv_message_send_failed = 2131362370;

        public static int imv_pictures = 2131362385;

        /**
         * 语音播放状态
         */
        public static int imv_play_state = 2131362386;

        /**
         * 用户宣言展示
         */
        public static int imv_slogan = 2131362397;

        /**
         * 消息缩略图
         */
        public static int imv_thumbnail = 2131362402;

        /**
         * 用户头像展示
         */
        public static int imv_user_avatar = 2131362406;

        /**
         * 警告关闭按钮
         */
        public static int iv_close_warn = 2131362432;

        /**
         * 语音消息未读标记容器
         */
        public static int layout_audio_unread_indicator = 2131362455;

        /**
         * 用户认证信息展示容器
         */
        public static int layout_auth_info = 2131362456;

        /**
         * 接收消息布局容器
         */
        public static int layout_chat_in = 2131362460;

        /**
         * 发出消息布局容器
         */
        public static int layout_chat_out = 2131362461;

        /**
         * 消息内容容器
         */
        public static int layout_content = 2131362464;

        /**
         * 输入面板-扩展容器
         */
        public static int layout_extend_panel = 2131362473;

        /**
         * 输入面板-输入框容器
         */
        public static int layout_input_field = 2131362480;

        /**
         * 输入面板
         */
        public static int layout_input_panel = 2131362481;

        /**
         * 输入面板-工具栏容器
         */
        public static int layout_input_toolbar = 2131362482;

        /**
         * 消息状态布局容器
         */
        public static int layout_message_status = 2131362490;

        /**
         * 标题栏
         */
        public static int layout_toolbar = 2131362515;

        /**
         * 转文字结果容器
         */
        public static int layout_translate = 2131362518;

        /**
         * “自我介绍”录制的自述语音
         */
        public static int layout_user_introduce_voice = 2131362521;

        /**
         * 用户标签
         */
        public static int layout_user_tags = 2131362522;

        public static int ll_chat_hint = 2131362541;

        /**
         * 语音消息收听动效动画
         */
        public static int lottie_audio_playing = 2131362558;

        public static int mask = 2131362564;

        /**
         * 消息正文
         */
        public static int message_content = 2131362594;

        /**
         * 消息发送中状态
         */
        public static int progress_sending = 2131362759;

        /**
         * 语音消息转文字-进度
         */
        public static int progress_translating = 2131362760;

        public static int recordBg = 2131362782;

        public static int recordLottieView = 2131362783;

        public static int recordingMaxTimeTv = 2131362784;

        /**
         * 消息列表
         */
        public static int rv_list = 2131362816;

        /**
         * “自我介绍”中的照片
         */
        public static int rv_pictures = 2131362821;

        public static int sendTipsView = 2131362856;

        /**
         * 消息传输进度
         */
        public static int transfer_progress = 2131362985;

        /**
         * 消息时长展示
         */
        public static int tv_audio_duration = 2131363012;

        /**
         * 用户基本信息展示
         */
        public static int tv_base_info = 2131363018;

        /**
         * 聊天页头部 提示卡片
         */
        public static int tv_chat_hint = 2131363023;

        public static int tv_direct = 2131363043;

        /**
         * 消息时间展示
         */
        public static int tv_message_time = 2131363070;

        /**
         * 礼物ViewHolder礼物数量
         */
        public static int tv_quantity = 2131363095;

        /**
         * 用户宣言展示
         */
        public static int tv_slogan = 2131363111;

        /**
         * 语音消息转文字
         */
        public static int tv_translate_result = 2131363120;

        /**
         * 语音消息动作
         */
        public static int tv_voice_message_action = 2131363136;

        private id() {}
    }

    public static final class layout {
        public static int fragment_chat = 2131558491;

        public static int fun_chat_record_dialog = 2131558519;

        public static int item_frame_message = 2131558537;

        public static int item_frame_message_in = 2131558538;

        public static int item_frame_message_out = 2131558539;

        public static int item_message_audio = 2131558546;

        public static int item_message_call_order = 2131558547;

        public static int item_message_gift = 2131558548;

        public static int item_message_text = 2131558549;

        public static int item_message_thumbnail = 2131558550;

        public static int item_user_introduction_card = 2131558567;

        public static int layout_chat_input_panel = 2131558581;

        public static int layout_input_field = 2131558603;

        public static int layout_input_toolbar = 2131558604;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_audio_call_order = 2131755021;

        public static int ic_copy_text = 2131755044;

        public static int ic_delete_message = 2131755047;

        public static int ic_emoji_action = 2131755056;

        public static int ic_gift_action = 2131755066;

        public static int ic_input_message_action = 2131755074;

        public static int ic_introduction_auth_info = 2131755076;

        public static int ic_introduction_base_info = 2131755077;

        public static int ic_introduction_pictures = 2131755078;

        public static int ic_introduction_slogan = 2131755079;

        public static int ic_picture_action = 2131755097;

        public static int ic_revoke_message = 2131755108;

        public static int ic_send_action = 2131755110;

        public static int ic_translate_text = 2131755133;

        public static int ic_video_call_action = 2131755142;

        public static int ic_video_call_order = 2131755143;

        public static int ic_voice_message_action = 2131755155;

        private mipmap() {}
    }

    public static final class raw {

        public static int audio_playing_lottie_data = 2131886080;

        private raw() {}
    }

    public static final class string {
        public static int feature_chat_input_press_and_talk = 2131951877;

        public static int feature_chat_input_release_and_send = 2131951878;

        public static int fun_chat_audio_record_max_time_tips = 2131951888;

        private string() {}
    }

    public static final class style {
        public static int HeartLine = 2132017495;

        public static int HeartLine_Feature = 2132017501;

        public static int HeartLine_Feature_Chat = 2132017502;

        public static int HeartLine_Feature_Chat_Container = 2132017503;

        public static int HeartLine_Feature_Chat_Container_In = 2132017504;

        public static int HeartLine_Feature_Chat_Container_Notify = 2132017505;

        public static int HeartLine_Feature_Chat_Container_Out = 2132017506;

        public static int HeartLine_Feature_Chat_Frame = 2132017507;

        public static int HeartLine_Feature_Chat_Input = 2132017508;

        public static int HeartLine_Feature_Chat_Input_ActionButton = 2132017509;

        public static int HeartLine_Feature_Chat_Input_EditText = 2132017510;

        public static int HeartLine_Feature_Chat_Message = 2132017511;

        public static int HeartLine_Feature_Chat_Message_Bubble = 2132017512;

        public static int HeartLine_Feature_Chat_Toolbar = 2132017513;

        public static int HeartLine_Feature_Chat_Toolbar_ActionButton = 2132017514;

        private style() {}
    }

    public static final class dimen {
        public static int input_field_height = 2131165427;

        public static int input_field_max_height = 2131165428;

        public static int input_field_padding_horizontal = 2131165429;

        public static int input_field_padding_vertical = 2131165430;

        private dimen() {}
    }
}
