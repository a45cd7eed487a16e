/*
 * Holds the fully qualified class name used as the lazy key of the BindsModule map entry.
 * keepFieldType names the view model type as a field type.
 */
package com.tech.android.apps.heartline.feature.login.ui;

public final class LoginRegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationViewModel";

  static LoginRegistrationViewModel keepFieldType;
}
