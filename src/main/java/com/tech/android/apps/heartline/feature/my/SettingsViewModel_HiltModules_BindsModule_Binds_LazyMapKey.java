/*
 * Holds the fully qualified class name that serves as the lazy map key for SettingsViewModel's
 * binding.
 */
package com.tech.android.apps.heartline.feature.my;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.my.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
