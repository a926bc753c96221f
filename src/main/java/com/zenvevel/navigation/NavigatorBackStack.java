/*
 * Per-navigator back-stack state bound to a NavController. Pushes and pops for the navigator it
 * was built for go through the controller's handlers, while entries whose destination names
 * another navigator are forwarded to that navigator's state object in the controller's map.
 * markTransitionComplete tidies up after an entry finishes its transition: an entry that has left
 * the back queue is unlinked, destroyed, and has its view-model storage cleared unless its
 * saved-state flag was set, and then lifecycles and visible entries are refreshed.
 */
package com.zenvevel.navigation;

import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArrayDeque;
import com.zenvevel.functions.Function1;
import com.zenvevel.strings.Strings;

import java.util.Collection;

final class NavigatorBackStack extends NavigatorBase {
    private final Navigator<? extends NavDestination> navigator;
    final NavController controller;

    public NavigatorBackStack(NavController this$0, Navigator navigator) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        controller = this$0;
        this.navigator = navigator;
    }

    // Lets the pop completion callback reach the base implementation of pop.
    public static final void callSuperPop(NavigatorBackStack backStack, NavBackStackEntry popUpTo, boolean saveState) {
        backStack.superPop(popUpTo, saveState);
    }

    @Override
    public NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavBackStackEntryCompanion companion = NavBackStackEntry.Companion;
        NavController controller2 = controller;
        // New entries take the controller's context, its host lifecycle state and its view model;
        // the remaining arguments go to createWithDefaults unchanged.
        return NavBackStackEntryCompanion.createWithDefaults(companion, controller2.getContext(), destination, arguments, controller2.getHostLifecycleState(), NavController.accessViewModel(controller2), null, null, 96);
    }

    public final void addBackStackEntry(NavBackStackEntry backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Calls the base push directly, skipping the navigator routing done in this class's own
        // push override.
        super.push(backStackEntry);
    }

    @Override
    public void markTransitionComplete(NavBackStackEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Records the entry's flag in the controller's saved-state map before it is removed below;
        // a missing key counts as false.
        boolean transitioning = Intrinsics.areEqual(NavController.accessEntrySavedState(controller).get(entry), true);
        super.markTransitionComplete(entry);
        NavController.accessEntrySavedState(controller).remove(entry);
        // The entry is no longer on the back queue, so it is released.
        if (!controller.getBackQueue().contains(entry)) {
            NavController controller2 = controller;
            controller2.unlinkEntry(entry);
            // Only entries whose lifecycle reached at least CREATED are moved to DESTROYED.
            if (entry.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                entry.setMaxLifecycle(androidx.lifecycle.Lifecycle.State.DESTROYED);
            }
            ArrayDeque<NavBackStackEntry> backStack = controller.getBackQueue();
            boolean inBackQueue;
            // ArrayDeque is always a Collection, so an empty queue goes straight to the else
            // branch; otherwise the queue is scanned for a matching id.
            if (!(backStack instanceof Collection) || !backStack.isEmpty()) {
                inBackQueue = false;
                for (NavBackStackEntry backStackEntry : backStack) {
                    // Matching is by id, so a different entry object with the same id still on the
                    // queue keeps the view-model storage alive.
                    if (Intrinsics.areEqual(backStackEntry.getId(), entry.getId())) {
                        inBackQueue = true;
                        break;
                    }
                }
            } else {
                inBackQueue = false;
            }

            // View-model storage is cleared only when no entry with this id remains and the
            // saved-state flag was not set.
            if (!inBackQueue && !transitioning) {
                NavControllerViewModel viewModel = NavController.accessViewModel(controller);
                if (viewModel != null) {
                    viewModel.clear(entry.getId());
                }
            }

            controller.updateBackStackLifecycle();
            NavController.accessVisibleEntries(controller).a(controller.populateVisibleEntries());
        } else if (!isNavigating()) {
            controller.updateBackStackLifecycle();
            NavController.accessVisibleEntries(controller).a(controller.populateVisibleEntries());
        }
    }

    @Override
    public void pop(NavBackStackEntry popUpTo, boolean saveState) {
        Intrinsics.checkNotNullParameter(popUpTo, "popUpTo");
        Navigator<? extends NavDestination> popNavigator = NavController.accessNavigatorProvider(controller).getNavigator(popUpTo.getDestination().getNavigatorName());
        // Only pops for the navigator this object was built for are handled here; any other
        // navigator's pops are routed to its own state object.
        if (Intrinsics.areEqual(popNavigator, navigator)) {
            Function1 onComplete = NavController.accessPopFromBackStackHandler(controller);
            // With a pop handler set, the handler is notified first and the base pop then runs
            // straight away.
            if (onComplete != null) {
                onComplete.invoke(popUpTo);
                super.pop(popUpTo, saveState);
                return;
            }

            // Without a handler, the controller performs the pop and is handed a SuperPopAction
            // carrying this state, the entry and the save flag for the later base pop.
            controller.popBackStackFromNavigator(popUpTo, new SuperPopAction(this, popUpTo, saveState));
        } else {
            Object backQueue = NavController.accessNavigatorState(controller).get(popNavigator);
            // The other navigator's state must already be in the controller's map; a null value
            // fails this check.
            Intrinsics.checkNotNull(backQueue);
            ((NavigatorBackStack) backQueue).pop(popUpTo, saveState);
        }
    }

    @Override
    public void push(NavBackStackEntry backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Navigator<? extends NavDestination> pushNavigator = NavController.accessNavigatorProvider(controller).getNavigator(backStackEntry.getDestination().getNavigatorName());
        if (Intrinsics.areEqual(pushNavigator, navigator)) {
            Function1 pushProvider = NavController.accessAddToBackStackHandler(controller);
            if (pushProvider != null) {
                // The handler is notified before the entry is added to this state.
                pushProvider.invoke(backStackEntry);
                addBackStackEntry(backStackEntry);
                return;
            }

            // With no handler, the add is logged as happening outside navigate() and the entry is
            // dropped.
            Log.i("NavController", Strings.newBuilder("Ignoring add of destination ").append(backStackEntry.getDestination()).append(" outside of the call to navigate(). ").toString());
        } else {
            Object backQueue = NavController.accessNavigatorState(controller).get(pushNavigator);
            // A missing state for another navigator throws IllegalStateException naming that
            // navigator.
            if (backQueue == null) {
                throw new IllegalStateException(Strings.newBuilder("NavigatorBackStack for ").append(backStackEntry.getDestination().getNavigatorName()).append(" should already be created").toString().toString());
            }

            ((NavigatorBackStack) backQueue).push(backStackEntry);
        }
    }

    /**
     * Private bridge to super.pop, because the static callSuperPop cannot use super on another
     * instance.
     */
    private void superPop(NavBackStackEntry popUpTo, boolean saveState) {
        super.pop(popUpTo, saveState);
    }
}
