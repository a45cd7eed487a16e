package com.tech.android.apps.heartline.core.domain;

public final class R {
	private R () {}
}
