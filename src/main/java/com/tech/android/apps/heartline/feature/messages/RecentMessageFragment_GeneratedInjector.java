/*
 * Declares one method that takes a RecentMessageFragment for member injection.
 */
package com.tech.android.apps.heartline.feature.messages;

public interface RecentMessageFragment_GeneratedInjector {
  void injectRecentMessageFragment(RecentMessageFragment recentMessageFragment);
}
