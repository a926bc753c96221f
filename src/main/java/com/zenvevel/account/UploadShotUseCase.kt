/*
 * Builds AccountStatistics from three values. The first is the remaining quota from the
 * ServiceModule; the other two come from AnalyticsRepository and cover the start-to-end range of
 * the usage returned by BillingRepository. The billing call has to run first because its result
 * supplies the range that both analytics calls take.
 */
package com.zenvevel.account

import com.zenvevel.account2.AnalyticsRepository
import com.zenvevel.account2.BillingRepository
import com.zenvevel.account2.ServiceModule
import com.zenvevel.threedshot.domain.entity.AccountStatistics
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class UploadShotUseCase(
        private val userRepository: ServiceModule,
        private val analyticsRepository: AnalyticsRepository,
        private val billingRepository: BillingRepository,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, AccountStatistics>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(parameters: Unit): AccountStatistics {
        val filesCount = userRepository.getRemainingQuota().toLong()

        val account = userRepository.loadSession()
        // requireNotNull throws IllegalArgumentException when no session is stored. By then
        // getRemainingQuota has already been called.
        requireNotNull(account)
        val accessToken = userRepository.getDeviceInfo().accessToken
        val usage = with(account) {
            billingRepository.sendBillingEvent(alias, accessToken)
        }
        val statistics = with(usage) {
            // Arguments go in this order: quota, then the recordView result, then the recordEmbed
            // result, each converted to Long.
            AccountStatistics(
                    filesCount,
                    analyticsRepository.recordView(account.alias, accessToken, start, end).toLong(),
                    analyticsRepository.recordEmbed(account.alias, accessToken, start, end).toLong()
            )
        }

        return statistics
    }
}
