package com.zenvevel.action;

/**
 * Marker interface for actions.
 */
public interface Action {
}
