package com.tech.android.apps.heartline.core.ui

import androidx.fragment.app.FragmentManager

/**
 * Pops the back stack down to and including the entry with [id], or, when [id] is null, the one
 * named [tag].
 */
class PopBackStackOperation(
    private val fragmentManager: FragmentManager,
    private val id: Int?,
    private val tag: String?,
) : PendingOperation {
    override fun execute() {
        if (id != null) {
            fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
