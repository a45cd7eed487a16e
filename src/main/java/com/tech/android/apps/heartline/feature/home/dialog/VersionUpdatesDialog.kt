/*
 * Shows a centered update prompt for a newer app version that the user cannot cancel by tapping
 * outside or pressing back. The layout is inflated when the dialog is built and filled in `onBind`
 * with the version label and the cancel button. Cancel is hidden for forced updates. Update
 * dismisses the dialog and sends an `ACTION_VIEW` intent to either the supplied download URL or
 * the store page for this app's package.
 */
package com.tech.android.apps.heartline.feature.home.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tech.android.apps.heartline.core.model.data.VersionUpdates
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.home.databinding.LayoutVersionUpdatesDialogBinding

class VersionUpdatesDialog(private val versionUpdatesData: VersionUpdates.NewAvailable) :
    CustomDialog() {
    /**
     * Declared before `init`, so it is inflated before the `init` block hands `binding.root` to
     * `setCustomView`.
     */
    private val binding = LayoutVersionUpdatesDialogBinding.inflate(
        LayoutInflater.from(getOwnActivity()), FrameLayout(BaseDialog.getTopActivity()), false
    )

    init {
        setAlign(ALIGN.CENTER)
        setCancelable(false)
        setCustomView(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog, v: View) {
                binding.tvVersionName.text = "v" + versionUpdatesData.version
                // When `forceUpdate` is true, cancel is hidden and `setCancelable(false)` is set,
                // so the only way to leave the dialog is the update button.
                binding.btnCancel.visibility =
                    if (versionUpdatesData.forceUpdate) View.GONE else View.VISIBLE

                binding.btnCancel.onClick {
                    dialog.dismiss()
                }
                binding.btnUpdate.onClick {
                    dialog.dismiss()
                    val uri = if (versionUpdatesData.downloadUrl.isNotEmpty()) {
                        Uri.parse(versionUpdatesData.downloadUrl)
                    } else {
                        Uri.parse("market://details?id=${getOwnActivity().packageName}")
                    }
                    // The dialog is already dismissed here, so if no app can open the URI, nothing
                    // more is shown.
                    try {
                        getOwnActivity().startActivity(
                            Intent(Intent.ACTION_VIEW, uri).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        })
        // Dims the screen behind the dialog with a semi-transparent black mask.
        setMaskColor(Color.parseColor("#B3000000"))
    }
}
