/*
 * Declares one method that takes a GalleryFragment to inject its dependencies.
 */
package com.tech.android.apps.heartline.feature.report;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
