/*
 * Fixed-type exception for INCORRECT_SKU, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelInvalidSkuException : ZenvevelException(ExceptionType.INCORRECT_SKU)
