/*
 * Fixed-type exception for INVALID_VIN, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelInvalidVinException : ZenvevelException(ExceptionType.INVALID_VIN)
