package com.tech.android.apps.heartline.core.model.data

/**
 * Implementations live in core.imkit.model, so this interface is not sealed.
 */
interface Content
