/*
 * Raised when a permission is denied; permission holds that permission's name.
 */
package com.tech.android.apps.heartline.feat.permission

data class RequestPermissionDeniedException(val permission: String) : Throwable(permission + " denied")
