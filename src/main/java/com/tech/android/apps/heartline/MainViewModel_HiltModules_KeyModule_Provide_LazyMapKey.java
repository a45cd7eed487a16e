/*
 * Holds the class-name string that keys MainViewModel's boolean map entry.
 */
package com.tech.android.apps.heartline;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.tech.android.apps.heartline.MainViewModel";
    static MainViewModel keepFieldType;
}
