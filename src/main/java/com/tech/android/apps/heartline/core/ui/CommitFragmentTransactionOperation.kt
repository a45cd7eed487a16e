/*
 * Begins a fragment transaction, lets the body lambda fill it and commits it with
 * commitAllowingStateLoss, so it can run even after the host's state is saved. When a tag is given
 * and the top back stack entry already has that name, execute does nothing.
 */
package com.tech.android.apps.heartline.core.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class CommitFragmentTransactionOperation(
    private val supportFragmentManager: FragmentManager,
    private val body: (FragmentTransaction) -> Unit,
    private val tag: String? = null
) : PendingOperation {
    override fun execute() {
        if (tag != null && supportFragmentManager.backStackEntryCount > 0 &&
            supportFragmentManager.getBackStackEntryAt(
                supportFragmentManager.backStackEntryCount - 1
            ).name == tag) {
                return
        }
        supportFragmentManager.beginTransaction().let {
            body(it) // apply body
            it.commitAllowingStateLoss()
        }
    }
}
