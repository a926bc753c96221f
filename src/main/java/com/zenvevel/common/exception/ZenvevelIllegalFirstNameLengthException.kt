/*
 * Fixed-type exception for ILLEGAL_FIRST_NAME_LENGTH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalFirstNameLengthException : ZenvevelException(ExceptionType.ILLEGAL_FIRST_NAME_LENGTH)
