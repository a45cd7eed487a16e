/*
 * Kinds of custom attachment; each ordinal serves as the type number.
 */
package com.tech.android.apps.heartline.core.imkit.model

internal enum class CustomAttachmentType {
    Gift
}
