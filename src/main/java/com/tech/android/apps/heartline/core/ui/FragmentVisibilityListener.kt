package com.tech.android.apps.heartline.core.ui

/** A page fragment told when its page is shown. */
interface FragmentVisibilityListener {
    fun onVisible()
}
