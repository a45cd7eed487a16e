/*
 * Named error codes from the messaging layer, currently only the face verification requirement.
 */
package com.tech.android.apps.heartline.core.imkit.exception

interface NIMErrorCode {
    companion object {
        const val FACE_VERIFICATION_REQUIRED = 20003
    }
}
