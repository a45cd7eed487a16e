/*
 * Declares one method that takes a FriendsFragment for member injection.
 */
package com.tech.android.apps.heartline.feature.messages;

public interface FriendsFragment_GeneratedInjector {
  void injectFriendsFragment(FriendsFragment friendsFragment);
}
