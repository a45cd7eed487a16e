/*
 * Holds the fully qualified class name used as the string form of ModifyPasswordViewModel's lazy
 * map key; it must match that class's name.
 */
package com.tech.android.apps.heartline.feature.my;

public final class ModifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.my.ModifyPasswordViewModel";

  static ModifyPasswordViewModel keepFieldType;
}
