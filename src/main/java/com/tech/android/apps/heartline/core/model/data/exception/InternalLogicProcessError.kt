/*
 * A runtime error that requires both a message and a non-null cause.
 */
package com.tech.android.apps.heartline.core.model.data.exception

data class InternalLogicProcessError(
    override val message: String,
    override val cause: Throwable
) : RuntimeException(message, cause)
