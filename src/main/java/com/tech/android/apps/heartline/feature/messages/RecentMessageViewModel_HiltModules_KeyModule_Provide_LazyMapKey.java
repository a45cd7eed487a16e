/*
 * Holds RecentMessageViewModel's fully qualified class name as the string key for the KeyModule
 * map entry.
 */
package com.tech.android.apps.heartline.feature.messages;

public final class RecentMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.messages.RecentMessageViewModel";

  static RecentMessageViewModel keepFieldType;
}
