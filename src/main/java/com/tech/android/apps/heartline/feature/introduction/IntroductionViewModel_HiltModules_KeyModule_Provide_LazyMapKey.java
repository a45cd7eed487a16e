/*
 * Holds the same class-name string, here as the key of KeyModule's boolean map entry.
 */
package com.tech.android.apps.heartline.feature.introduction;

public final class IntroductionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.introduction.IntroductionViewModel";

  static IntroductionViewModel keepFieldType;
}
