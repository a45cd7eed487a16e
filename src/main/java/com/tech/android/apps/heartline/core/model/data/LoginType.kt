/*
 * Three login methods as a plain, non-parcelable enum with no one-key option.
 */
package com.tech.android.apps.heartline.core.model.data

enum class LoginType {
    Email,
    MobilePhoneNumber,
    Account
}
