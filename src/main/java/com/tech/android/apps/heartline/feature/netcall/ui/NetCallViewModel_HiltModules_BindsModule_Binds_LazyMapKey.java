/*
 * Holds NetCallViewModel's fully qualified class name as a string, plus a static field of that
 * class type.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

public final class NetCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.netcall.ui.NetCallViewModel";

  static NetCallViewModel keepFieldType;
}
