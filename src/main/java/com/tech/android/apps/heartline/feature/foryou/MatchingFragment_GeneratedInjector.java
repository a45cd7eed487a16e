/*
 * Declares the method through which Dagger injects dependencies into a MatchingFragment.
 */
package com.tech.android.apps.heartline.feature.foryou;

public interface MatchingFragment_GeneratedInjector {
    void injectMatchingFragment(MatchingFragment matchingFragment);
}
