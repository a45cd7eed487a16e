/*
 * Holds HomeActivityViewModel's fully qualified name as a string, plus a static field typed to
 * that class.
 */
package com.tech.android.apps.heartline.feature.home;

public final class HomeActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static HomeActivityViewModel keepFieldType;
    static public String lazyClassKeyName = "com.tech.android.apps.heartline.feature.home.HomeActivityViewModel";

}
