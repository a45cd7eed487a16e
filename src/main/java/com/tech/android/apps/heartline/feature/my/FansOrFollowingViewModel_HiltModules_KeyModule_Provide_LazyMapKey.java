/*
 * Holds the fully qualified class name used as the string form of FansOrFollowingViewModel's lazy
 * map key; it must match that class's name.
 */
package com.tech.android.apps.heartline.feature.my;

public final class FansOrFollowingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.my.FansOrFollowingViewModel";

  static FansOrFollowingViewModel keepFieldType;
}
