/*
 * Fixed-type exception for PACKING_FAILED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelPackingFailedException : ZenvevelException(ExceptionType.PACKING_FAILED)
