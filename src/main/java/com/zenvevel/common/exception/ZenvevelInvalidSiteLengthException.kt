/*
 * Fixed-type exception for INVALID_SITE_LENGTH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelInvalidSiteLengthException : ZenvevelException(ExceptionType.INVALID_SITE_LENGTH)
