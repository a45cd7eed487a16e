/*
 * Declares the method that fills in a given UserInterestingFragment's injected dependencies.
 */
package com.tech.android.apps.heartline.feature.interesting;

public interface UserInterestingFragment_GeneratedInjector {
  void injectUserInterestingFragment(UserInterestingFragment userInterestingFragment);
}
