/*
 * Declares one method that takes a MessagesFragment for member injection.
 */
package com.tech.android.apps.heartline.feature.messages;

public interface MessagesFragment_GeneratedInjector {
  void injectMessagesFragment(MessagesFragment messagesFragment);
}
