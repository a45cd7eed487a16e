/*
 * Sealed set of user-info screen actions: committing the info, reordering or deleting a picture by
 * position, and delivering picture selector results.
 */
package com.tech.android.apps.heartline.feature.my

import com.luck.picture.lib.entity.LocalMedia

sealed interface UserInfoFragmentIntent {

    data object CommitUserInfo : UserInfoFragmentIntent

    data class PictureAssetsDataItemMoved(val fromPosition: Int, val toPosition: Int) : UserInfoFragmentIntent

    data class PictureAssetsDataDelete(val position: Int) : UserInfoFragmentIntent

    data class HandlePictureSelectorResult(val pictureRequestCode: Int, val dataSet: List<LocalMedia>) : UserInfoFragmentIntent
}
