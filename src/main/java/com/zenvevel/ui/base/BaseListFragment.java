/*
 * Abstract base for model list screens. onViewCreated sets up a staggered grid RecyclerView, a
 * scroll listener, the adapter, swipe refresh and account header callbacks, then observes four
 * view model streams. Each stream goes to a static helper (renderState, setModelScrollEnabled,
 * setRefreshing, setProgressVisible), which toggles views found by id in the current view.
 * Subclasses supply the adapter through createAdapter. The helpers that use the scroll listener
 * throw if they run before onViewCreated has set it.
 */
package com.zenvevel.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.dialog2.CenteredAlertDialogFragment;
import com.zenvevel.extensions.MarkerInterface;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.modellist3.ModelListAdapter;
import com.zenvevel.scroll.ModelScrollListener;
import com.zenvevel.state.BaseModelListViewModel;
import com.zenvevel.state.Idle;
import com.zenvevel.state.ErrorState;
import com.zenvevel.state.Loading;
import com.zenvevel.state.ShowState;
import com.zenvevel.state.ViewState;
import com.zenvevel.threedshot.domain.entity.AccountStatistics;
import com.zenvevel.threedshot.uicomponents.PlaceholderLayoutBuilder;
import com.zenvevel.threedshot.uicomponents.accountheader.AccountHeader;
import com.zenvevel.threedshot.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VM supplies the list state streams, A is the adapter type built by createAdapter, and VB is
 * passed through to BaseFragment.
 */
public abstract class BaseListFragment<VM extends BaseModelListViewModel, A extends ModelListAdapter<?>, VB extends ViewProvider> extends BaseFragment<VM, VB> implements MarkerInterface {

    /**
     * Replaced on every onViewCreated. Every read of it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    private ModelScrollListener modelScrollListener;
    /**
     * Kept across view recreation, so the adapter and its click handler are created once per
     * fragment instance.
     */
    protected A adapter;
    public static final int STATE_INIT;

    /**
     * Built in onPostCreate and stays null if no context was available then. onViewCreated uses it
     * to fill the progress layout.
     */
    private PlaceholderLayoutBuilder progressDecorator;
    /**
     * Null until onViewCreated, which is why renderState checks it before use.
     */
    private StaggeredGridLayoutManager layoutManager;

    /**
     * These static accessors expose the private view lookups to the callback classes. They return
     * null when the fragment has no view.
     */
    public static final RecyclerView getRecyclerView(BaseListFragment fragment) {
        return fragment.findRecyclerView();
    }

    public static final SwipeRefreshLayout getSwipeRefresh(BaseListFragment fragment) {
        return fragment.findSwipeRefresh();
    }

    /**
     * Forwards the loading-more flag to the scroll listener: true sets it and false clears it.
     */
    public static final void setModelScrollEnabled(BaseListFragment fragment, boolean show) {
        Objects.requireNonNull(fragment);
        if (show) {
            ModelScrollListener modelScrollListener = fragment.modelScrollListener;
            if (modelScrollListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelOnScrollListener");
                throw null;
            }
            modelScrollListener.setLoadingMore(true);
            return;
        }
        if (show) {
            return;
        }
        ModelScrollListener modelScrollListener3 = fragment.modelScrollListener;
        if (modelScrollListener3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelOnScrollListener");
            throw null;
        }
        modelScrollListener3.setLoadingMore(false);
    }

    /**
     * true shows the header search, starts the swipe indicator and marks the listener as
     * refreshing. false stops the indicator and the listener but leaves the search visibility as
     * it was.
     */
    public static final void setRefreshing(BaseListFragment fragment, boolean show) {
        Objects.requireNonNull(fragment);
        if (show) {
            AccountHeader vAccountHeader = fragment.findAccountHeader();
            if (vAccountHeader != null) {
                vAccountHeader.setSearchVisible(true);
            }
            SwipeRefreshLayout swipeRefresh = fragment.findSwipeRefresh();
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }
            ModelScrollListener modelScrollListener = fragment.modelScrollListener;
            if (modelScrollListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelOnScrollListener");
                throw null;
            }
            modelScrollListener.setRefreshing(true);
            return;
        }
        SwipeRefreshLayout swipeRefresh = fragment.findSwipeRefresh();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        ModelScrollListener modelScrollListener = fragment.modelScrollListener;
        if (modelScrollListener == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelOnScrollListener");
            throw null;
        }
        modelScrollListener.setRefreshing(false);
    }

    /**
     * true hides the list, the empty view and the no-views text and shows the progress layout.
     * false only hides the progress layout and leaves the other views for renderState to set.
     */
    public static final void setProgressVisible(BaseListFragment fragment, boolean show) {
        Objects.requireNonNull(fragment);
        if (show) {
            ViewExtensionsKt.hideView(fragment.findRecyclerView());
            ViewExtensionsKt.hideView(fragment.findEmptyView());
            ViewExtensionsKt.makeVisible(fragment.findProgressLayout());
            ViewExtensionsKt.hideView(fragment.findNoViewsText());
            return;
        }
        ViewExtensionsKt.hideView(fragment.findProgressLayout());
    }

    /**
     * Every state first hides the header search. The state class then decides which content views
     * show, and a state of any other class changes nothing further.
     */
    public static final void renderState(BaseListFragment fragment, ViewState viewState) {
        AccountHeader vAccountHeader = fragment.findAccountHeader();
        if (vAccountHeader != null) {
            vAccountHeader.setSearchVisible(false);
        }
        if (viewState instanceof Idle) {
            ViewExtensionsKt.makeVisible(fragment.findEmptyView());
            ViewExtensionsKt.hideView(fragment.findRecyclerView());
            ViewExtensionsKt.hideView(fragment.findNoViewsText());
        } else if (viewState instanceof ShowState) {
            ShowState showState = (ShowState) viewState;
            AccountHeader offsetHeader = fragment.findAccountHeader();
            if (offsetHeader != null) {
                offsetHeader.restoreOffset(showState.getHeaderOffset());
            }
            AccountHeader countHeader = fragment.findAccountHeader();
            if (countHeader != null) {
                countHeader.setSearchText(showState.getSearchText());
            }
            // toMutableList makes a new list, so the adapter gets its own copy rather than the
            // state's list.
            List models = kotlin.collections.CollectionsKt.toMutableList(showState.getList());
            boolean hasMore = showState.isNeedLoadingMore();
            // Under five items the span assignments are invalidated so the grid lays columns out
            // again. For example, 3 items trigger it and 5 do not.
            if (((ArrayList) models).size() < 5) {
                StaggeredGridLayoutManager manager = fragment.layoutManager;
                if (manager != null) {
                    manager.invalidateSpanAssignments();
                }
            }
            // The items are set before hasMore reaches the listener, so the listener's next check
            // sees the new list.
            fragment.getAdapter().setItems(models);
            ModelScrollListener modelScrollListener = fragment.modelScrollListener;
            if (modelScrollListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelOnScrollListener");
                throw null;
            }
            modelScrollListener.setHasMore(hasMore);
            ViewExtensionsKt.hideView(fragment.findEmptyView());
            ViewExtensionsKt.makeVisible(fragment.findRecyclerView());
            ViewExtensionsKt.hideView(fragment.findNoViewsText());
        } else if (viewState instanceof ErrorState) {
            String message = ((ErrorState) viewState).getMessage();
            ViewExtensionsKt.hideView(fragment.findEmptyView());
            ViewExtensionsKt.hideView(fragment.findRecyclerView());
            ViewExtensionsKt.hideView(fragment.findNoViewsText());
            // On error all three content views are hidden and the message is shown in a dialog
            // instead.
            CenteredAlertDialogFragment dialog = new CenteredAlertDialogFragment.CenteredAlertDialogResBuilder(message, null, null, null, 14).build();
            FragmentActivity activity = fragment.getActivity();
            // The fragment manager is null when the fragment is not attached to an activity. The
            // dialog is tied to the fragment's lifecycle scope.
            AppUtils.showDialog(dialog, activity != null ? activity.getSupportFragmentManager() : null, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), true);
        } else if (viewState instanceof Loading) {
            ViewExtensionsKt.hideView(fragment.findEmptyView());
            ViewExtensionsKt.hideView(fragment.findRecyclerView());
            ViewExtensionsKt.makeVisible(fragment.findNoViewsText());
        }
    }

    /**
     * Does nothing when the view, or its header, is absent.
     */
    protected final void showStatistics(AccountStatistics statistics) {
        AccountHeader vAccountHeader;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statistics, "statistics");
        vAccountHeader = findAccountHeader();
        if (vAccountHeader == null) {
            return;
        }
        vAccountHeader.setStatistics(statistics);
    }

    /**
     * Runs before the view exists. Without a context, no builder is made and the progress layout
     * is later left unfilled.
     */
    @Override
    public void onPostCreate() {
        Context context;
        context = getContext();
        progressDecorator = context == null ? null : new PlaceholderLayoutBuilder(context, 2, true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AccountHeader vAccountHeader = findAccountHeader();
        if (vAccountHeader != null) {
            final class ExpandedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

                ExpandedCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    SwipeRefreshLayout swipeRefresh;
                    // The header passes a Boolean, and unboxing a null would throw
                    // NullPointerException.
                    boolean enabled = (Boolean) obj;

                    // Pull-to-refresh follows the header only while no refresh is running
                    swipeRefresh = getSwipeRefresh(BaseListFragment.this);
                    if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {

                        swipeRefresh = getSwipeRefresh(BaseListFragment.this);
                        if (swipeRefresh != null) {
                            swipeRefresh.setEnabled(enabled);
                        }
                    }

                    // Each callback passes the header's scroll offset, or 0 without a header, to
                    // setSelectedIndex.
                    BaseModelListViewModel viewModel = (BaseModelListViewModel) getViewModel();
                    AccountHeader header = findAccountHeader();
                    int scrollOffset = 0;

                    if (header != null) {
                        scrollOffset = header.getScrollOffset();
                    }
                    viewModel.setSelectedIndex(scrollOffset);
                    return kotlin.Unit.INSTANCE;
                }
            }
            vAccountHeader.setExpandedCallback(new ExpandedCallback());
        }

        // Fills the progress layout with placeholder content when both the layout and the builder
        // exist.
        LinearLayout progressLayout = findProgressLayout();
        if (progressLayout != null) {
            PlaceholderLayoutBuilder progressBuilder = progressDecorator;
            if (progressBuilder != null) {
                progressBuilder.populate(progressLayout);
            }
        }
        boolean wideScreen;
        // The metrics are filled only when the activity, its window manager and its display are
        // all present.
        DisplayMetrics metrics = new DisplayMetrics();

        // The grid uses two columns unless the check below finds a wide screen.
        int maxWidth = 2;
        FragmentActivity activity = getActivity();
        if (activity != null) {

            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(metrics);
                }
            }
        }

        // Screens at least 600dp wide get three columns
        wideScreen = ((metrics.widthPixels / metrics.density) >= 600.0f);

        // For example, 1080 px at density 2.625 is about 411 dp, giving two columns; 1600 px at
        // density 2.0 is 800 dp, giving three.
        if (wideScreen) {
            maxWidth = 3;
        }
        // Orientation 1 is VERTICAL, and gap strategy 0 is GAP_HANDLING_NONE, so items are not
        // shifted to fill gaps.
        layoutManager = new StaggeredGridLayoutManager(maxWidth, 1);
        layoutManager.setGapStrategy(0);
        RecyclerView recyclerView = findRecyclerView();
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        StaggeredGridLayoutManager manager = this.layoutManager;
        kotlin.jvm.internal.Intrinsics.checkNotNull(manager);
        // The listener gets the layout manager, the load-more callback and the hide-keyboard
        // callback.
        kotlin.jvm.functions.Function1 loadMoreFunc = new LoadMoreHandler(this);
        kotlin.jvm.functions.Function0 hideKeyboardReference = new HideKeyboardReference(this);
        // A new listener is made for each view, because the previous one belonged to the previous
        // RecyclerView.
        ModelScrollListener scrollListener = new ModelScrollListener(manager, 25, loadMoreFunc, hideKeyboardReference);
        this.modelScrollListener = scrollListener;
        RecyclerView scrollRecyclerView = findRecyclerView();
        if (scrollRecyclerView != null) {
            ModelScrollListener scrollListener2 = modelScrollListener;
            if (scrollListener2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelOnScrollListener");
                throw null;
            }
            scrollRecyclerView.addOnScrollListener(scrollListener2);
        }
        RecyclerView adapterRecyclerView = findRecyclerView();
        // Wiring runs only when the RecyclerView has no adapter. The adapter is created, and its
        // click handler registered, only while the field is null, so handlers do not stack across
        // view recreations.
        if ((adapterRecyclerView == null ? null : adapterRecyclerView.getAdapter()) == null) {
            A adapter = this.adapter;
            if (adapter == null) {
                A adapter2 = createAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "<set-?>");
                this.adapter = adapter2;
                getAdapter().setOnItemClickListener(new ModelIndexClickHandler(this));
            }
            RecyclerView recyclerView2 = findRecyclerView();
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(getAdapter());
            }
            RecyclerView recyclerView3 = findRecyclerView();
            if (recyclerView3 != null) {
                // A null item animator turns off the RecyclerView's change animations.
                recyclerView3.setItemAnimator(null);
            }
        }
        SwipeRefreshLayout swipeRefresh = findSwipeRefresh();
        if (swipeRefresh != null) {
            // A swipe gesture goes to ModelRefreshListener, which asks the view model to refresh
            // and clears the list.
            swipeRefresh.setOnRefreshListener(new ModelRefreshListener(this));
        }
        AccountHeader searchHeader = findAccountHeader();
        if (searchHeader != null) {
            final class SearchListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

                SearchListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    RecyclerView listView;

                    String filterText = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterText, "filterText");

                    listView = getRecyclerView(BaseListFragment.this);
                    if (listView != null) {
                        // The list scrolls to the top and the adapter is emptied before the view
                        // model applies the new filter.
                        listView.scrollToPosition(0);
                    }
                    getAdapter().clearItems();
                    ((BaseModelListViewModel) getViewModel()).applySearchFilter(filterText);
                    return kotlin.Unit.INSTANCE;
                }
            }
            searchHeader.setOnSearchListener(new SearchListener());
        }
        ((BaseModelListViewModel) getViewModel()).getContentState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                renderState(BaseListFragment.this, (ViewState) obj);
            }
        });
        ((BaseModelListViewModel) getViewModel()).getLoadingMore().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                setModelScrollEnabled(BaseListFragment.this, ((Boolean) obj).booleanValue());
            }
        });
        ((BaseModelListViewModel) getViewModel()).getRefreshing().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                setRefreshing(BaseListFragment.this, ((Boolean) obj).booleanValue());
            }
        });
        ((BaseModelListViewModel) getViewModel()).getLoading().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                setProgressVisible(BaseListFragment.this, ((Boolean) obj).booleanValue());
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException when called before the first onViewCreated has
     * created the adapter.
     */
    protected final A getAdapter() {
        A a = adapter;
        if (a != null) {
            return a;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Each lookup returns null when the fragment has no view or the id is not in its layout.
     */
    private final ViewGroup findEmptyView() {
        ViewGroup empty;
        View view = getView();
        empty = (view != null) ? (ViewGroup) view.findViewById(com.zenvevel.threedshot.R.id.empty) : null;
        return empty;
    }

    private final AppCompatTextView findNoViewsText() {
        View view = getView();
        return view == null ? null : (AppCompatTextView) view.findViewById(com.zenvevel.threedshot.R.id.tvNoViewsFound);
    }

    private final LinearLayout findProgressLayout() {
        View view = getView();
        return view == null ? null : (LinearLayout) view.findViewById(com.zenvevel.threedshot.R.id.progressLayout);
    }

    /**
     * Protected, because subclasses and ModelRefreshListener also need the header.
     */
    protected final AccountHeader findAccountHeader() {
        View view = getView();
        return view == null ? null : (AccountHeader) view.findViewById(com.zenvevel.threedshot.R.id.vAccountHeader);
    }

    private final RecyclerView findRecyclerView() {
        View view = getView();
        return view == null ? null : (RecyclerView) view.findViewById(com.zenvevel.threedshot.R.id.recyclerView);
    }

    private final SwipeRefreshLayout findSwipeRefresh() {
        View view = getView();
        return view == null ? null : (SwipeRefreshLayout) view.findViewById(com.zenvevel.threedshot.R.id.modelRefresh);
    }

    /**
     * Called by onViewCreated only while the adapter field is null.
     */
    public abstract A createAdapter();

    static {
        STATE_INIT = 0;
    }
}
