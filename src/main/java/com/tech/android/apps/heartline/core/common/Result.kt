/*
 * Three-state result for async work: loading, success with data, or error.
 */
package com.tech.android.apps.heartline.core.common

sealed interface Result<out T> {
    data class Success<T>(val data: T) : Result<T>
    data class Error(val exception: Throwable) : Result<Nothing>
    data object Loading : Result<Nothing> {
        override fun toString(): String = "Loading"
    }
}
