/*
 * Raised when the user cancels the tip dialog; permission holds the comma-joined requested list.
 */
package com.tech.android.apps.heartline.feat.permission

data class RequestPermissionCanceledException(val permission: String) : Throwable(permission + " denied")
