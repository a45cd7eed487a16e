/*
 * Holds the fully qualified class name that serves as the lazy map key for TeenModeViewModel's key
 * entry.
 */
package com.tech.android.apps.heartline.feature.my;

public final class TeenModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.my.TeenModeViewModel";

  static TeenModeViewModel keepFieldType;
}
