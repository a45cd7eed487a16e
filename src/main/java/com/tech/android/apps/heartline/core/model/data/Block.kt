package com.tech.android.apps.heartline.core.model.data
