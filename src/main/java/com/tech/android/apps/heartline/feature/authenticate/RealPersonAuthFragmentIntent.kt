/*
 * Sole request: upload the image at this path, then authenticate it.
 */
package com.tech.android.apps.heartline.feature.authenticate

sealed interface RealPersonAuthFragmentIntent {

    data class UploadAssetsToOSSAndAuthenticate(
        val availablePath: String
    ) : RealPersonAuthFragmentIntent

}
