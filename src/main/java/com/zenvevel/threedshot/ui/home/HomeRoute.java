/*
 * Abstract base type, with no members, for home screen navigation routes.
 */
package com.zenvevel.threedshot.ui.home;

public abstract class HomeRoute
{
}
