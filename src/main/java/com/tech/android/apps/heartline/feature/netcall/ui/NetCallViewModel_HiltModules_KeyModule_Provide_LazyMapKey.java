/*
 * Holds the same class-name string as the BindsModule key holder, here named for KeyModule's
 * provide entry.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

public final class NetCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.netcall.ui.NetCallViewModel";

  static NetCallViewModel keepFieldType;
}
