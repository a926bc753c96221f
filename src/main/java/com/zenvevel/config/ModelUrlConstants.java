/*
 * Empty final class declaring no members or constants.
 */
package com.zenvevel.config;

public final class ModelUrlConstants {
}
