// Stand-in for androidx.datastore:datastore-preferences-rxjava3 (not served by any registry here): builds
// an RxDataStore over datastore-preferences-core, stored in <files dir>/datastore/<name>.preferences_pb.
package androidx.datastore.preferences.rxjava3

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava3.RxDataStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class RxPreferenceDataStoreBuilder(private val context: Context, private val name: String) {

    fun build(): RxDataStore<Preferences> {
        // The scope runs on Dispatchers.IO, whereas the library's builder uses its RxJava I/O
        // scheduler.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
        }
        return RxDataStore(dataStore, scope)
    }
}
