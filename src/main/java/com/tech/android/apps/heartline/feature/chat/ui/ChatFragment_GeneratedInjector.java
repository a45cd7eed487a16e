/*
 * Declares the single method that injects dependencies into a given ChatFragment.
 */
package com.tech.android.apps.heartline.feature.chat.ui;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
