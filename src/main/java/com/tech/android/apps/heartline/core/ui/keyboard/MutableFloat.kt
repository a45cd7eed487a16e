package com.tech.android.apps.heartline.core.ui.keyboard

/** A float a callee can change in place, e.g. the from/to values of a panel move. */
class MutableFloat(var value: Float)
