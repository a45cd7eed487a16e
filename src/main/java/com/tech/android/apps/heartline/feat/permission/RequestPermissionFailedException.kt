/*
 * Wraps an unexpected permission-request error, keeping it as the cause.
 */
package com.tech.android.apps.heartline.feat.permission

data class RequestPermissionFailedException(override val cause: Throwable?) : Throwable()
