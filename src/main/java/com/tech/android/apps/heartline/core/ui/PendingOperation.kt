package com.tech.android.apps.heartline.core.ui

/** A fragment operation held back while the state is saved, run later by [execute]. */
interface PendingOperation {
    fun execute()
}
