/*
 * Abstract, memberless base type for the autorotation screen's navigation routes.
 */
package com.zenvevel.threedshot.ui.embed.autorotation;

public abstract class AutorotationRoute
{
}
