package com.zenvevel.action;

import com.zenvevel.result.ActionResult;

/**
 * Maps a case to a result.
 *
 * @param <Case> the handled case.
 */
public interface ActionMapper<Case> {

    /**
     * Maps the given case.
     */
    ActionResult handle(Case action);
}
