package com.tech.android.apps.heartline.core.network.model

/**
 * Job info from remote
 */
data class JobResp(val jobValue: Int, val jobName: String)
