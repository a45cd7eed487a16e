// Stand-in for androidx.paging:paging-rxjava3 (not served by any registry here): RxJava 3 views of
// paging-common's Pager flow and cachedIn, handed on to paging-common and kotlinx-coroutines-rx3.
package androidx.paging.rxjava3

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope

/** Called as `PagingRx.getFlowable(pager)` and `PagingRx.cachedIn(flowable, scope)`. */
object PagingRx {
    fun <Key : Any, Value : Any> getFlowable(pager: Pager<Key, Value>): Flowable<PagingData<Value>> =
        pager.flowable

    fun <T : Any> cachedIn(flowable: Flowable<PagingData<T>>, scope: CoroutineScope): Flowable<PagingData<T>> =
        flowable.cachedIn(scope)
}
