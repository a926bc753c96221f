/*
 * Refreshes the account and then its statistics for ModelListViewModel inside a coroutine, putting
 * each into the view model's LiveData. Statistics are fetched only after an account came back. If
 * either fetch gives null, the in-progress flag is cleared and a model reload is posted 150 ms
 * later on the view model's handler. Full success clears the flag without a reload.
 * SyncAccountCoroutine wraps the function as a suspend lambda, and the private extensions below
 * reach the view model's fields and suspending fetchers.
 */
package com.zenvevel.threedshot.ui.model.list

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.zenvevel.extensions.errorHandlerIf
import com.zenvevel.functions.Function1
import com.zenvevel.model.Account
import com.zenvevel.threedshot.domain.entity.AccountStatistics
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun ModelListViewModel.syncAccountAndStatistics(showMsg: Boolean) {
    // Whether fetch errors are reported depends on showMsg, through errorHandlerIf and
    // HandleErrorFunction.
    val accError = errorHandlerIf(showMsg, HandleErrorFunction(this))
    val account = fetchAccount(accError)
    when (account) {
        null -> {
            // no account: end the refresh and reload after a short delay
            refreshInProgress.set(false)
            // The reload runs as a separate handler message, not inside this coroutine; showMsg is
            // passed on as its force flag.
            handler.postDelayed({ reloadModels(showMsg) }, 150)
            return
        }
        else -> accountData.value = account
    }
    val stats = fetchStatistics()
    when (stats) {
        null -> {
            // no statistics: end the refresh and reload after a short delay
            refreshInProgress.set(false)
            handler.postDelayed({ reloadModels(showMsg) }, 150)
            return
        }
        else -> {
            statisticsData.value = stats
            // All three exits reset the flag; here it happens only after both values are
            // published.
            refreshInProgress.set(false)
        }
    }
}

/**
 * The block ModelListViewModel.loadModels launches: runs syncAccountAndStatistics.
 */
class SyncAccountCoroutine(
    private val viewModel: ModelListViewModel,
    private val showMsg: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the completion given to the constructor is not stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncAccountAndStatistics(showMsg)
}

// Bridges to the members ModelListViewModel keeps for this file.
private suspend fun ModelListViewModel.fetchAccount(onError: Function1<Throwable, Unit>): Account? =
    suspendCoroutineUninterceptedOrReturn { ModelListViewModel.`fetchAccount$illuminate_sourceSets`(this, onError, it) }

/**
 * Suspends until the view model's statistics fetch resumes the continuation, or returns at once if
 * the fetch finishes without suspending.
 */
private suspend fun ModelListViewModel.fetchStatistics(): AccountStatistics? =
    suspendCoroutineUninterceptedOrReturn { ModelListViewModel.`fetchStatistics$illuminate_sourceSets`(this, it) }

private val ModelListViewModel.refreshInProgress: AtomicBoolean
    get() = ModelListViewModel.`access$getRefreshInProgress$p`(this)

private val ModelListViewModel.handler: Handler
    get() = ModelListViewModel.`access$getMainHandler$p`(this)

/**
 * Unchecked cast: the stored LiveData is taken to hold Account values.
 */
@Suppress("UNCHECKED_CAST")
private val ModelListViewModel.accountData: MutableLiveData<Account>
    get() = ModelListViewModel.`access$getAccountData$p`(this) as MutableLiveData<Account>

@Suppress("UNCHECKED_CAST")
private val ModelListViewModel.statisticsData: MutableLiveData<AccountStatistics>
    get() = ModelListViewModel.`access$getStatisticsData$p`(this) as MutableLiveData<AccountStatistics>

/**
 * Passes the caller's force flag straight to the view model's reloadModels.
 */
private fun ModelListViewModel.reloadModels(force: Boolean) = ModelListViewModel.reloadModels(this, force)
