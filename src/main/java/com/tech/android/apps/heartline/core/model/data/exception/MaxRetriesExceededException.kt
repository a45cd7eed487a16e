/*
 * A runtime error that wraps a cause, which may be null.
 */
package com.tech.android.apps.heartline.core.model.data.exception

class MaxRetriesExceededException(override val cause: Throwable?) : RuntimeException(cause)
