/*
 * Wraps Android runtime permissions in RxJava Completables for an AppCompatActivity.
 * requestPermissions asks the system through RxPermissions. It completes when the request stream
 * finishes without a denial and fails on the first denied permission, which also shows a Snackbar
 * linking to the app's settings page. checkPermission only reads the current grants, without
 * prompting. If a permission is missing, it shows a PermissionTipDialog and completes or fails
 * depending on which button the user presses. Both need the context to be an AppCompatActivity,
 * and their UI work runs on the main thread.
 */
package com.tech.android.apps.heartline.feat.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

object PermissionHelper {

    /**
     * 申请权限
     * @params context
     * @params rootView
     * @return Completable
     * Error：
     * 1. IllegalArgumentException
     * 2. RequestPermissionDeniedException
     * 3. RequestPermissionFailedException
     */
    fun requestPermissions(
        context: Context,
        rootView: View,
        permissions: List<String>
    ): Completable {
        // The switch to the main thread lets the Snackbar be built inside doOnError. The error
        // still reaches the subscriber after the Snackbar is shown.
        return requestPermission(context, permissions)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Only denials get the Snackbar. Failed requests and a non-activity context reach
                // the subscriber without any UI.
                if (it is RequestPermissionDeniedException) {
                    val permissionName = getPermissionName(it.permission)
                    Snackbar.make(rootView, "尚未授予${permissionName}，您可以手动打开以使用相关功能~", Snackbar.LENGTH_LONG).apply {
                        setAction("开启权限") {
                            this.dismiss()
                            // Opens this app's details page in system settings so the user can
                            // grant the permission by hand.
                            Intent().apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", context.packageName, null)
                                context.startActivity(this)
                            }
                        }
                    }.show()
                }
            }
    }

    fun checkPermission(
        context: Context,
        permissions: List<String>,
        description: CharSequence
    ): Completable {
        // The cast runs eagerly, so a non-activity context throws when checkPermission is called,
        // not when the Completable is subscribed.
        val activity: AppCompatActivity = context as? AppCompatActivity ?: throw IllegalArgumentException("Context must be an AppCompatActivity")
        // defer reads the grant state again on each subscription instead of once at call time.
        return Completable.defer {
            var isDenied = false
            var deniedPermission: String? = null // 无权限
            // Stops at the first denied entry. For example, with [CAMERA, RECORD_AUDIO] and only
            // the camera granted, deniedPermission becomes RECORD_AUDIO. An empty list completes
            // at once.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        permission
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    isDenied = true
                    deniedPermission = permission
                    break
                }
            }
            if (isDenied && deniedPermission != null) {
                Completable.error(RequestPermissionDeniedException(deniedPermission!!))
            } else {
                Completable.complete()
            }
        }.onErrorResumeNext {
            if (it is RequestPermissionDeniedException) {
                return@onErrorResumeNext showRequestPermissionTipDialog(permissions, description)
            }
            Completable.error(it)
        }
    }

    /**
     * 开始请求权限
     */
    private fun requestPermission(
        context: Context,
        permissions: List<String>
    ): Completable {
        return Completable.create { emitter ->
            val activity: AppCompatActivity = context as? AppCompatActivity ?: throw IllegalArgumentException("Context must be an AppCompatActivity")
            // requestEach emits one result per permission. Its completion completes the emitter
            // only if no denial has already ended it.
            val disposable = RxPermissions(activity)
                .requestEach(*permissions.toTypedArray())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The first denied result decides the outcome; ending the emitter
                        // disposes this subscription.
                        if (!it.granted) {
                            emitter.onError(RequestPermissionDeniedException(it.name))
                        }
                    }, {
                        Timber.e(it)
                        // Stream errors are logged and wrapped so callers can tell them apart from
                        // user denials.
                        emitter.onError(RequestPermissionFailedException(it))
                    }, {
                        emitter.onComplete()
                    }
                )
            // Disposing the returned Completable also disposes the RxPermissions subscription.
            emitter.setDisposable(disposable)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun showRequestPermissionTipDialog(
        permissions: List<String>,
        requestDescription: CharSequence
    ): Completable {
        // The dialog opens on subscription, and the Completable stays pending until one of its
        // buttons is pressed.
        return Completable.create { emitter ->
            PermissionTipDialog(
                requestDescription,
                object : PermissionTipDialog.EventCallback{
                    override fun onCancel() {
                        emitter.onError(
                            RequestPermissionCanceledException(
                                permissions.joinToString(separator = ",")
                            )
                        )
                    }

                    override fun onAccept() {
                        emitter.onComplete()
                    }
                }
            ).show()
        }
    }

    /**
     * Maps a permission to the label used in the Snackbar text. Only the microphone and camera
     * permissions have labels.
     */
    private fun getPermissionName(permission: String): String {
        return when (permission) {
            Manifest.permission.RECORD_AUDIO -> "麦克风权限"
            Manifest.permission.CAMERA -> "摄像头权限"
            else -> ""
        }
    }
}
