/*
 * Abstract base type, with no members, for product URL navigation routes.
 */
package com.zenvevel.threedshot.ui.embed.url;

public abstract class ProductUrlRoute
{
}
