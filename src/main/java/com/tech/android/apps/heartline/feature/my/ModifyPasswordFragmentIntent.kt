package com.tech.android.apps.heartline.feature.my

/**
 * 修改密码相关的意图定义
 *
 */
sealed interface ModifyPasswordFragmentIntent {

    /**
     * 修改密码
     *
     * @property oldPassword 旧密码
     * @property newPassword 新密码
     * @property confirmPassword 确认密码
     */
    data class ModifyPassword(val oldPassword: String, val newPassword: String, val confirmPassword: String) : ModifyPasswordFragmentIntent
}
