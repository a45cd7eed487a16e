/*
 * Declares one method through which an IntroductionFragment gets its dependencies filled in.
 */
package com.tech.android.apps.heartline.feature.introduction;

public interface IntroductionFragment_GeneratedInjector {
  void injectIntroductionFragment(IntroductionFragment introductionFragment);
}
