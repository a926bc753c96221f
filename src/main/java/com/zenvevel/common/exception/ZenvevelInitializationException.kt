/*
 * Fixed-type exception for INITIALIZATION_EXCEPTION, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelInitializationException : ZenvevelException(ExceptionType.INITIALIZATION_EXCEPTION)
