/*
 * Declares one method that injects dependencies into an InterestingDetailFragment instance.
 */
package com.tech.android.apps.heartline.feature.interesting;

public interface InterestingDetailFragment_GeneratedInjector {
  void injectInterestingDetailFragment(InterestingDetailFragment interestingDetailFragment);
}
