package com.tech.android.apps.heartline

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when the app comes to the front (the first activity is started) and goes to the back
 * (the last started activity is stopped).
 */
class ApplicationLifecycleCallbacks(
    private val onEnterForegroundCallback: () -> Unit,
    private val onEnterBackgroundCallback: () -> Unit
) : Application.ActivityLifecycleCallbacks {

    private var startedActivityCount = 0

    override fun onActivityStarted(activity: Activity) {
        if (++startedActivityCount == 1) onEnterForegroundCallback()
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivityCount == 0) onEnterBackgroundCallback()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
