package com.tech.android.apps.heartline.core.network.http

/**
 *  网络API接口地址
 */
object UrlAddress {
    // 获取主页聊天推荐顶部产品Banner化弹窗数据
    const val GET_HOME_AD_URL = "https://api.service.example/banner/popup/config"

    // 获取首页聊天小块上的消息
    const val GET_CHAT_NOTICE_URL = "https://api.service.example/notice/chat"

    // 获取上传Push到Token地址
    const val POST_UPLOAD_PUSH_TOKEN_URL = "https://api.service.example/jpush/update/push/token"

    // 获取谁看过我的列表
    const val GET_LOOK_ME_URL = "https://api.service.example/visit/list"

    // 获取自己的信息
    const val GET_USER_INFO = "https://api.service.example/users/info"

    // 获取自己的信息新接口
    const val GET_USER_INFO_NEW = "https://api.service.example/users/mineInfo"

    // 获取用户评论列表Url
    const val GET_COMMENT_LIST = "https://api.service.example/comment/get/main/reply"

    // 提交评论
    const val POST_ADD_COMMENT = "https://api.service.example/comment/save/reply"

    // 获取打招呼接口数据
    const val GET_HELLO_USER_LIST = "https://api.service.example/users/batch/chatUp"

    // 获取检查更新的接口
    const val GET_UPDATE_VERSION = "https://api.service.example/version/check"
}
