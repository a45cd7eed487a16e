package com.tech.android.apps.heartline.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/** Base of the app's hand-laid-out view groups; a subclass places its children in onLayout. */
abstract class CustomLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr)
