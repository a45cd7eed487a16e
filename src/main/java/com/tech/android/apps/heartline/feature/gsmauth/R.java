package com.tech.android.apps.heartline.feature.gsmauth;

public final class R {
  private R() {
  }
}
