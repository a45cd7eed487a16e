/*
 * Open, non-data base class whose objUserId subclasses may override; equality stays
 * identity-based.
 */
package com.tech.android.apps.heartline.core.network.model

open class BaseUserIdReq(
    open val objUserId: String
)
