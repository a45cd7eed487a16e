/*
 * Holds HomeActivityViewModel's fully qualified name as a string for the KeyModule entry, plus a
 * static field of that type.
 */
package com.tech.android.apps.heartline.feature.home;

public final class HomeActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static HomeActivityViewModel keepFieldType;
    static public String lazyClassKeyName = "com.tech.android.apps.heartline.feature.home.HomeActivityViewModel";

}
