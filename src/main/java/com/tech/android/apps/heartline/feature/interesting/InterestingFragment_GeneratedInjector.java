/*
 * Declares one method that injects dependencies into an InterestingFragment instance.
 */
package com.tech.android.apps.heartline.feature.interesting;

public interface InterestingFragment_GeneratedInjector {
  void injectInterestingFragment(InterestingFragment interestingFragment);
}
