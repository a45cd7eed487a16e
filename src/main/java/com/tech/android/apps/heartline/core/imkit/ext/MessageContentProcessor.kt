/*
 * Function type for rewriting message content, so a lambda can be passed as one.
 */
package com.tech.android.apps.heartline.core.imkit.ext

import com.tech.android.apps.heartline.core.model.data.Content

fun interface MessageContentProcessor {
    operator fun invoke(
        content: Content
    ): Content
}
