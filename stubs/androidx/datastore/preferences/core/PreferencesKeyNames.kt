// Stand-in for the datastore-preferences-core key functions under the names the code imports
// (booleanKey/stringKey are only their JVM names, which Kotlin does not resolve): handed on to them.
package androidx.datastore.preferences.core

fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
