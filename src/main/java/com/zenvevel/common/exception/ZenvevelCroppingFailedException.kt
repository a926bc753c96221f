/*
 * Fixed-type exception for CROPPING_FAILED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelCroppingFailedException : ZenvevelException(ExceptionType.CROPPING_FAILED)
