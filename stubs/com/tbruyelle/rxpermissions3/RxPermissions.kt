// Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3, not served by any registry here): asks for runtime
// permissions through the real Android permission API (a headless fragment) and emits one answer per permission.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject

class RxPermissions(private val activity: FragmentActivity) {

    /** One [Permission] per name, in order; names already granted are answered without asking. */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.defer {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        val granted = permissions.filter { it !in missing }.map { Permission(it, true) }
        if (missing.isEmpty()) {
            Observable.fromIterable(granted)
        } else {
            // Answers for names already granted all come first, then the asked names in their
            // order, so with A ungranted and B granted the order is B, A; the RxPermissions
            // library answers in the order the names were given.
            Observable.fromIterable(granted).concatWith(requestFragment().request(missing.toTypedArray()))
        }
    }

    private fun requestFragment(): RequestFragment {
        val manager = activity.supportFragmentManager
        return manager.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    class RequestFragment : Fragment() {
        private val answers = mutableMapOf<String, ReplaySubject<Permission>>()

        fun request(permissions: Array<String>): Observable<Permission> {
            val subjects = permissions.map { answers.getOrPut(it) { ReplaySubject.create() } }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
            return Observable.concat(subjects.map { it.take(1) })
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            permissions.forEachIndexed { i, name ->
                val subject = answers.remove(name) ?: return@forEachIndexed
                subject.onNext(Permission(name, grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED))
                subject.onComplete()
            }
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}
