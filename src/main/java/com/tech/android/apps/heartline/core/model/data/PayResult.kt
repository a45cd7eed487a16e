/*
 * Closed, Parcelable set of payment outcomes, so an exhaustive when needs no else branch and any
 * result fits in a Bundle.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PayResult : Parcelable {
    @Parcelize
    data object Success : PayResult

    @Parcelize
    data object Cancel : PayResult

    @Parcelize
    data class Error(
        val reason: String,
        val message: String? = null
    ) : PayResult
}
