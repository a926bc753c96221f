/*
 * Event listener that only holds a reference to its HomeFragment and adds no callback methods
 * here.
 */
package com.zenvevel.threedshot.ui.home;

import com.zenvevel.events.EventSource;

public final class HomeFragmentCallbacks
    implements EventSource.Listener
{

    public final HomeFragment fragment;

    public HomeFragmentCallbacks(HomeFragment homefragment)
    {
        fragment = homefragment;
    }
}
