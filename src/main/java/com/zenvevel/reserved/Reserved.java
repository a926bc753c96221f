/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.zenvevel.reserved;

public final class Reserved {
}
