package com.zenvevel.action;

import androidx.navigation.NavDirections;

/**
 * Maps a case to a result.
 *
 * @param <Case> the handled case.
 */
public interface ActionMapper<Case> {

    /**
     * Maps the given case.
     */
    NavDirections handle(Case action);
}
