/*
 * Fixed-type exception for ILLEGAL_LAST_NAME_LENGTH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalLastNameLengthException : ZenvevelException(ExceptionType.ILLEGAL_LAST_NAME_LENGTH)
