// Stand-in for androidx.datastore:datastore-rxjava3 (not served by any registry here): RxJava 3 access
// to a datastore-core DataStore (reads as a Flowable, updates as a Single), via kotlinx-coroutines-rx3.
package androidx.datastore.rxjava3

import androidx.datastore.core.DataStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

class RxDataStore<T : Any> internal constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope
) {

    fun data(): Flowable<T> = delegate.data.asFlowable(Dispatchers.IO)

    /** Emits the data as written, once the transform's result is stored. */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        rxSingle(Dispatchers.IO) { delegate.updateData { transform.apply(it).await() } }

    /** Stops the store and releases its file, so another store may open it (as after a restart). */
    fun dispose() = runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
}
