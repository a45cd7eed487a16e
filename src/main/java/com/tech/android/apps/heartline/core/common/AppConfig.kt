/*
 * Fixed app-wide settings: debug flag off and preferences file name.
 */
package com.tech.android.apps.heartline.core.common

object AppConfig {
    val DEBUG: Boolean = false

    val APP_CONIFG_FILE: String = "appConfig"
}
