/*
 * Declares one method that takes a FeedbackFragment to inject its dependencies.
 */
package com.tech.android.apps.heartline.feature.report;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
