/*
 * Keeps the class-name string behind KeyModule's lazy key for MyVoiceViewModel, together with a
 * typed field that keeps a reference to that class.
 */
package com.tech.android.apps.heartline.feature.my;

public final class MyVoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Lazy key name: com.tech.android.apps.heartline.feature.my.MyVoiceViewModel
   */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.my.MyVoiceViewModel";

  @SuppressWarnings("unused")
  static MyVoiceViewModel keepFieldType;
}
