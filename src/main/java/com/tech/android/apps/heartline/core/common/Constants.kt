/*
 * Holds one shared string constant written in key=value form.
 */
package com.tech.android.apps.heartline.core.common

object Constants {

    val IMG_AUDIT: String = "isAudit=true"

}
