package com.zenvevel.threedshot.ui.model.list

import com.zenvevel.extensions.errorHandlerIf

/**
 * Loads the account, then the statistics, and stops at the first one that is missing.
 * refreshInProgress is cleared on every path.
 */
suspend fun ModelListViewModel.syncAccountAndStatistics(showMsg: Boolean) {
    // Errors are shown to the user only when showMsg is true.
    val accError = errorHandlerIf(showMsg, HandleErrorFunction(this))
    val account = fetchAccount(accError)
    when (account) {
        null -> {
            // no account: end the refresh and reload after a short delay
            refreshInProgress.set(false)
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
            refreshInProgress.set(false)
        }
    }
}
