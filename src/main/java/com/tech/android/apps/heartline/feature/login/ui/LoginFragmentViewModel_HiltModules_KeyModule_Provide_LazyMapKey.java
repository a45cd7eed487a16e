/*
 * Holds the fully qualified class name used as the lazy key of the KeyModule map entry.
 * keepFieldType names the view model type as a field type.
 */
package com.tech.android.apps.heartline.feature.login.ui;

public final class LoginFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.login.ui.LoginFragmentViewModel";

  static LoginFragmentViewModel keepFieldType;
}
