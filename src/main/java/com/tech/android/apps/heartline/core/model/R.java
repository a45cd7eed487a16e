package com.tech.android.apps.heartline.core.model;

public final class R {
  private R() {
  }
}
