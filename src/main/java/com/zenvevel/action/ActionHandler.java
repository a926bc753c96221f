package com.zenvevel.action;

/**
 * Base class for mappers of [Action]s.
 */
public abstract class ActionHandler implements ActionMapper<Action> {
}
