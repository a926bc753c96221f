package com.zenvevel.auth;

import okhttp3.Interceptor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Joins Interceptor and CoroutineScope; RestApiAuthenticator implements both in one class.
 */
public interface RestAuthenticator extends Interceptor, CoroutineScope {
}
