/*
 * Runs the use case from ModelViewModel.getExpandReviewUseCase and stores its Boolean in the given
 * LiveData, falling back to true.
 */
package com.zenvevel.threedshot.ui.model.screen

import androidx.lifecycle.MutableLiveData

internal class ShouldExpandReviewContinuation(
    private val viewModel: ModelViewModel,
    private val shouldExpand: MutableLiveData<Boolean>
) {

    suspend fun run() {
        // Assigning value directly requires the main thread; a non-Boolean result fails the cast.
        shouldExpand.value = (ModelViewModel.getExpandReviewUseCase(viewModel).execute(Unit) as Boolean?) ?: true
    }
}
