/*
 * Fixed-type exception for INVALID_MODEL_URL, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelInvalidModelURLException : ZenvevelException(ExceptionType.INVALID_MODEL_URL)
