/*
 * RxJava mapping function that unwraps a network response of job entries into the plain list
 * through mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.JobResp
import io.reactivex.rxjava3.functions.Function

internal object JobListMapper : Function<NetworkResponse<List<JobResp>>, List<JobResp>> {

    /**
     * The job list passes through as received, with no filtering or sorting.
     */
    override fun apply(t: NetworkResponse<List<JobResp>>): List<JobResp> {
        return t.mapToData()
    }

}
