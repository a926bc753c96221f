/*
 * Fixed-type exception for WRONG_VIN_LENGTH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalVinLengthException : ZenvevelException(ExceptionType.WRONG_VIN_LENGTH)
