/*
 * Fixed-type exception for SKU_IS_ALREADY_TAKEN, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelSkuIsAlreadyTakenException : ZenvevelException(ExceptionType.SKU_IS_ALREADY_TAKEN)
