package com.tech.android.apps.heartline.core.oss;

public final class R {
  private R() {
  }
}
