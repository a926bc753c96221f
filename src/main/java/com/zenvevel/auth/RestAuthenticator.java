package com.zenvevel.auth;

import okhttp3.Interceptor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Joins m0 and e0; RestApiAuthenticator implements both in one class.
 */
public interface RestAuthenticator extends Interceptor, e0 {
}
