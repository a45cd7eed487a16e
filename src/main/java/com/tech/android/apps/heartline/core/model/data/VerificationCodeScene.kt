/*
 * Pairs each verification-code scene with a fixed string held in value.
 */
package com.tech.android.apps.heartline.core.model.data

enum class VerificationCodeScene(val value: String) {
    Login("SCENE_LOGIN"),
    RetrievePassword("SCENE_FIND_PWD"),
    BindPhone("SCENE_BIND_PHONE"),
    BindEmail("SCENE_BIND_EMAIL")
}
