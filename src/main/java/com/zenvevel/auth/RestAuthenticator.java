package com.zenvevel.auth;

import com.zenvevel.ic.m0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Joins m0 and e0; RestApiAuthenticator implements both in one class.
 */
public interface RestAuthenticator extends m0, e0 {
}
