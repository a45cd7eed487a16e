package com.tech.android.apps.heartline.core.model.data

/**
 * The ordinal is stored in a message's local extension, so the order of the entries is data.
 */
enum class TranslateState {
    Requesting,
    Success,
    Failed
}
