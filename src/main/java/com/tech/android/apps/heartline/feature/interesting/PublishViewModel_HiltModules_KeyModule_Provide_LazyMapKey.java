/*
 * Records PublishViewModel's class name as a string key, with a static field typed as that class.
 */
package com.tech.android.apps.heartline.feature.interesting;

public final class PublishViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.interesting.PublishViewModel";

  static PublishViewModel keepFieldType;
}
