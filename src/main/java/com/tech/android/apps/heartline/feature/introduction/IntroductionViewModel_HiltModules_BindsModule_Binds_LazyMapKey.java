/*
 * Holds BindsModule's map key, the view model's fully qualified class name, as a string.
 */
package com.tech.android.apps.heartline.feature.introduction;

public final class IntroductionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.introduction.IntroductionViewModel";

  static IntroductionViewModel keepFieldType;
}
