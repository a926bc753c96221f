/*
 * Empty abstract type that PersonalNoNavigationRouter casts each route to.
 */
package com.zenvevel.threedshot.ui.editpersonal;

public abstract class PersonalRoute {
}
