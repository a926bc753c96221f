package com.zenvevel.core.cloud.analytis.billing

import com.zenvevel.api.BillingApi
import com.zenvevel.model.PeriodInfo
import com.zenvevel.modelservice.NetworkCall
import retrofit2.Response

/**
 * Reads the owner's billing cycles (GET billing/cycles) and gives the current one's start and end.
 */
internal class BillingService(private val api: BillingApi) :
        NetworkCall<BillingRequest, PeriodInfo, GetBillingCyclesResponse>() {

    override suspend fun request(params: BillingRequest): Response<GetBillingCyclesResponse> =
            api.getBillingCycles(params.token, params.owner)

    /**
     * The cycle marked current; when none is, the latest one.
     */
    override fun parseResponse(response: Response<GetBillingCyclesResponse>?): PeriodInfo {
        val cycles = response!!.body()!!.data
        val cycle = cycles.firstOrNull { it.attributes.current } ?: cycles.last()
        return PeriodInfo(cycle.attributes.start, cycle.attributes.end)
    }
}
