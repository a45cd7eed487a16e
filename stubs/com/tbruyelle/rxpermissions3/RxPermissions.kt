// Stand-in for RxPermissions 3 (not served by any registry here): asks for permissions through the
// activity's result registry (the platform permission request) and emits one result per permission.
package com.tbruyelle.rxpermissions3

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val activity: FragmentActivity) {

    /** Emits a [Permission] for each of [permissions], in the order given, then completes. */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        if (permissions.isEmpty()) {
            emitter.onError(IllegalArgumentException("requestEach requires at least one permission"))
            return@create
        }
        val launcher = activity.activityResultRegistry.register(
            "rxpermissions3#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            permissions.forEach { emitter.onNext(Permission(it, result[it] == true)) }
            emitter.onComplete()
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
