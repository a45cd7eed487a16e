/*
 * Carries the fully qualified UserInfoViewModel class name, which serves as the lazy string map
 * key for the BindsModule entry.
 */
package com.tech.android.apps.heartline.feature.my;

public final class UserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.my.UserInfoViewModel";
}
