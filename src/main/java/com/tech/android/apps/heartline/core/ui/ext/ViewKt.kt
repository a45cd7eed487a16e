package com.tech.android.apps.heartline.core.ui.ext

import android.view.View

/** Runs [block] with the clicked view on every click. */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/** The nearest ancestor of this view that is a [cls], or null. */
fun <T> View.findParentOfType(cls: Class<T>): T? {
    var parent = parent
    while (parent != null) {
        if (cls.isInstance(parent)) return cls.cast(parent)
        parent = parent.parent
    }
    return null
}
