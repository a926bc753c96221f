package com.zenvevel.core.cloud.analytis.views

import com.zenvevel.api.AnalyticsApi
import com.zenvevel.core.cloud.BaseData
import com.zenvevel.modelservice.NetworkCall
import java.util.TimeZone
import retrofit2.Response

/**
 * Counts the views of an owner's models in a period (GET event-counters/counters on the analytics
 * service), in the device's time zone.
 */
class ViewsService(private val api: AnalyticsApi) :
        NetworkCall<ViewsRequest, Long, BaseData<List<GetViewsCountResponse>>>() {

    override suspend fun request(params: ViewsRequest): Response<BaseData<List<GetViewsCountResponse>>> =
            api.getEventCounters(params.token, arrayOf(VIEW_EVENT), params.owner, params.from, params.to,
                    TimeZone.getDefault().id)

    override fun parseResponse(response: Response<BaseData<List<GetViewsCountResponse>>>?): Long =
            response!!.body()!!.data.sumOf { it.attributes.count }

    companion object {
        const val VIEW_EVENT = "view"
    }
}
