/*
 * Keeps a paged, searchable list of models and publishes it through four LiveData streams: the
 * content state and flags for loading, refreshing and loading more. Each request goes through
 * getModelList. Its success callback hands the page to showModels, which appends it to the local
 * models list and publishes a new ShowState built from a copy of that list. Each request captures
 * the search text when it is sent, and its success callback drops the result if the text has
 * changed since. refresh and requestModels start at offset zero, while loadNextPage continues from
 * the number of models already held.
 */
package com.zenvevel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvevel.action.Action
import com.zenvevel.action.ActionMapper
import com.zenvevel.common.entity.Model
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.modelitems.ItemSize
import com.zenvevel.modelitems.ModelWithViewType
import com.zenvevel.reserved.Reserved
import com.zenvevel.threedshot.domain.entity.ScaleMode
import com.zenvevel.usecase2.ModelPageUseCase
import com.zenvevel.usecase2.ModelsQuery
import com.zenvevel.usecase2.ModelsResult

abstract class BaseModelListViewModel(router: ActionMapper<Action>,
                                      private val getModelList: ModelPageUseCase) : BaseViewModel<Action>(router) {
    private val _contentState = MutableLiveData<ViewState>()
    private val _loading = MutableLiveData<Boolean>()
    private val _refreshing = MutableLiveData<Boolean>()
    private val _loadingMore = MutableLiveData<Boolean>()
    private val modelMapper = Reserved()
    /**
     * Holds every page shown since the last clear, and its size is the offset loadNextPage asks
     * for.
     */
    private var models = mutableListOf<ModelWithViewType>()
    private var searchFilter by SearchTextObserver("", this)
    protected var owner by ReloadObserver("", this)

    fun applySearchFilter(filter: String) {
        searchFilter = filter
    }

    private fun onLoadMoreError(e: Throwable) {
        handleError(e)
        _loadingMore.value = false
    }

    private fun onLoadMoreSuccess(result: ModelsResult) {
        showModels(result)
        _loadingMore.value = false
    }

    private fun onRefreshError(e: Throwable) {
        handleError(e)
        _refreshing.value = false
        _loading.value = false
    }

    private fun onRefreshSuccess(result: ModelsResult) {
        showModels(result)
        _refreshing.value = false
        _loading.value = false
    }

    private fun onFirstPageLoaded(result: ModelsResult) {
        models.clear()
        showModels(result)
        _loading.value = false
    }

    private fun onLoadError(e: Throwable) {
        // Uses the localized text when it is non-empty, otherwise message, and an empty string
        // when both are null, so ErrorState never receives null.
        val message = if (!e.localizedMessage.isNullOrEmpty()) e.localizedMessage else e.message ?: ""
        _contentState.value = ErrorState(message)
        _loading.value = false
    }

    open fun refresh() {
        // While the flag is true, calls return without a request, and only the two refresh
        // callbacks set it back to false.
        if (_refreshing.value == true) return //refresh is in progress
        _refreshing.value = true
        _loading.value = true
        // The list is cleared before the request, so the returned page, fetched from offset zero,
        // is appended to an empty list.
        models.clear()
        val uSearch = searchFilter
        // If the search text changed in the meantime, the page is dropped and only the refreshing
        // flag is reset.
        getModelList.run(ModelsQuery(owner, 0, uSearch),
                { result -> if (uSearch == searchFilter) onRefreshSuccess(result) else _refreshing.value = false },
                ::onRefreshError)
    }

    fun loadNextPage() {
        _loadingMore.value = true
        val uSearch = searchFilter
        // The offset is the count already held, so with 40 models loaded the query starts at 40.
        getModelList.run(
                ModelsQuery(owner, models.size, uSearch),
                { result -> if (uSearch == searchFilter) onLoadMoreSuccess(result) else _loadingMore.value = false },
                ::onLoadMoreError)
    }

    open fun removeModel(model: Model) {
        val existing = models.find { it.model.id == model.id } ?: return
        models.remove(existing)
        // Removing the last item reloads from offset zero instead of publishing an empty
        // ShowState.
        if (models.size == 0) {
            refresh()
            return
        }
        //invalidate data
        val old = _contentState.value as ShowState
        _contentState.value = ShowState(
                models.size,
                models.toList(),
                old.isNeedLoadingMore,
                searchFilter)
    }

    abstract fun onItemClicked(model: Model)

    fun setSelectedIndex(index: Int) {
        val state = _contentState.value
        if (state is ShowState) {
            // Changes the held state object in place without setting a new value, so observers are
            // not notified.
            state.headerOffset = index
        }
    }

    open fun applyOwner(owner: String) {
        this.owner = owner
    }

    fun updateModel(updatedModel: Model) {
        val existing = models.findLast { it.model.id == updatedModel.id }
                ?: return
        // Only the model inside the existing wrapper is replaced, so its size index, background
        // and scale mode stay as computed from the old model.
        models[models.indexOf(existing)].model = updatedModel
        val state = _contentState.value as ShowState
        _contentState.value = ShowState(
                models.size,
                models.toList(),
                state.isNeedLoadingMore,
                searchFilter)
    }

    val loading: LiveData<Boolean>
        get() = _loading
    val refreshing: LiveData<Boolean>
        get() = _refreshing
    val loadingMore: LiveData<Boolean>
        get() = _loadingMore
    val contentState: LiveData<ViewState>
        get() = _contentState

    /**
     * Turns a page into list items, appends them and publishes the whole list, marking that more
     * can be loaded only when this page was non-empty and not the last.
     */
    private fun showModels(models: ModelsResult) {
        // An empty page with no earlier pages loaded replaces the state: Loading while search
        // text is set, otherwise Idle.
        if (models.models.isEmpty() && this.models.isEmpty()) {
            _contentState.value = if (searchFilter.isNotEmpty()) {
                Loading.instance
            } else {
                Idle.instance
            }
            return
        }
        val asFStick = models.models.map {
            // Height over width picks the tile size, so 1000 wide by 1200 high gives 1.2, which is
            // under 1.3 and selects the medium index. A zero width gives infinity or NaN, and both
            // fail every comparison and fall to the extra-large index.
            val ar = it.height.toFloat() / it.width
            val ci = when {
                (ar < 1.1f) -> ItemSize.INDEX_FOR_SMALL_ITEM
                ar < 1.3f -> ItemSize.INDEX_FOR_MEDIUM_ITEM
                ar < 1.5f -> ItemSize.INDEX_FOR_LARGE_ITEM
                else -> ItemSize.INDEX_FOR_XLARGE_ITEM
            }
            val e3dPlayerVersion = it.application == "Easy3DScan"
            val previewBg =
                    e3dPlayerVersion.nullIfFalse(it.bgColor)
            // When nullIfFalse yields null, ASPECT_FILL is used.
            val contentMode = e3dPlayerVersion.nullIfFalse(
                    ScaleMode.ASPECT_FIT) ?: ScaleMode.ASPECT_FILL
            ModelWithViewType(
                    it.copy(),
                    ci,
                    previewBg,
                    contentMode
            )
        }
        // Appends rather than replaces, so callers that start at offset zero clear the list first.
        this.models.addAll(asFStick)
        _contentState.value = ShowState(
                this.models.size,
                this.models.toList(),
                !models.isReachedEnd && models.models.isNotEmpty(),
                searchFilter)
    }

    /**
     * Shares the loading flag with refresh but not the refreshing flag, and clears the list only
     * once the page arrives, so the old items stay visible until then.
     */
    private fun requestModels() {
        _loading.value = true
        val uSearch = searchFilter
        // results of a request made for an outdated search text are dropped
        getModelList.run(
                ModelsQuery(owner, 0, uSearch),
                { result -> if (uSearch == searchFilter) onFirstPageLoaded(result) },
                { e -> if (uSearch == searchFilter) onLoadError(e) })
    }

    companion object {
        // Reached by the Java property observers, which can't see the private members.
        @JvmStatic
        fun getModels(viewModel: BaseModelListViewModel): MutableList<ModelWithViewType> = viewModel.models

        @JvmStatic
        fun requestModels(viewModel: BaseModelListViewModel) = viewModel.requestModels()
    }
}
