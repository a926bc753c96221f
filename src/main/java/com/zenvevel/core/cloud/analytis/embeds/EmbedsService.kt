package com.zenvevel.core.cloud.analytis.embeds

import com.zenvevel.api.AnalyticsApi
import com.zenvevel.core.cloud.BaseAttributes
import com.zenvevel.core.cloud.BaseData
import com.zenvevel.modelservice.NetworkCall
import java.util.TimeZone
import retrofit2.Response

/**
 * Counts an owner's distinct embedded models in a period (GET models/uniq-count on the analytics
 * service), in the device's time zone.
 */
class EmbedsService(private val api: AnalyticsApi) :
        NetworkCall<EmbedsRequest, Long, BaseData<BaseAttributes<GetEmbedsCountResponse>>>() {

    override suspend fun request(params: EmbedsRequest): Response<BaseData<BaseAttributes<GetEmbedsCountResponse>>> =
            api.getUniqueCount(params.token, params.owner, params.from, params.to, TimeZone.getDefault().id)

    override fun parseResponse(response: Response<BaseData<BaseAttributes<GetEmbedsCountResponse>>>?): Long =
            response!!.body()!!.data.attributes.count
}
