/*
 * Stores ChatFragmentViewModel's class name as a string map key, and keepFieldType keeps the class
 * itself referenced.
 */
package com.tech.android.apps.heartline.feature.chat.ui;

public final class ChatFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.chat.ui.ChatFragmentViewModel";

  static ChatFragmentViewModel keepFieldType;
}
