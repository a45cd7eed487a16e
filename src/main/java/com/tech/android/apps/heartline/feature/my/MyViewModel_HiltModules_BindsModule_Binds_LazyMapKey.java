/*
 * Holds the fully qualified class-name string used for BindsModule's lazy class key, plus a
 * MyViewModel-typed field that keeps a reference to that class.
 */
package com.tech.android.apps.heartline.feature.my;

public final class MyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Lazy key name: com.tech.android.apps.heartline.feature.my.MyViewModel
   */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.my.MyViewModel";

  @SuppressWarnings("unused")
  static MyViewModel keepFieldType;
}
