/*
 * Empty marker type that AccountSourceHolder implements and stores as its shared instance.
 */
package com.zenvevel.account2;

public interface AccountSource {}
