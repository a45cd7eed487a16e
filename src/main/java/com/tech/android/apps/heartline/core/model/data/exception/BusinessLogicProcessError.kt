/*
 * A throwable whose message is taken from the given code's description.
 */
package com.tech.android.apps.heartline.core.model.data.exception

data class BusinessLogicProcessError(val code: BusinessErrorCode)
    :Throwable(code.desc)
