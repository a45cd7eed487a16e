/*
 * Holds the fully qualified class name used as MatchingViewModel's lazy key-module key.
 */
package com.tech.android.apps.heartline.feature.foryou;

public final class MatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static MatchingViewModel keepFieldType;
    public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.foryou.MatchingViewModel";
}
