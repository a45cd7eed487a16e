package com.tech.android.apps.heartline.core.model.data

/**
 * Implementations must be in this package and module, which lets a when over Content be
 * exhaustive.
 */
sealed interface Content
