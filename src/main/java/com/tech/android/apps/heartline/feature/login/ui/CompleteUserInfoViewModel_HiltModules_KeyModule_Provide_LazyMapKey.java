/*
 * Holds the fully qualified class name used as the lazy key of the KeyModule map entry.
 * keepFieldType names the view model type as a field type.
 */
package com.tech.android.apps.heartline.feature.login.ui;

public final class CompleteUserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoViewModel";

  static CompleteUserInfoViewModel keepFieldType;
}
