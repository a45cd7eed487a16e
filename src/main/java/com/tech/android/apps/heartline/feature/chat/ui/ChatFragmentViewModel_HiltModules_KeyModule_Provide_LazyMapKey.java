/*
 * Gives the string key for KeyModule's entry, with keepFieldType keeping ChatFragmentViewModel
 * referenced from here.
 */
package com.tech.android.apps.heartline.feature.chat.ui;

public final class ChatFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.chat.ui.ChatFragmentViewModel";

  static ChatFragmentViewModel keepFieldType;
}
