/*
 * Fixed-type exception for ILLEGAL_NAME_LENGTH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalNameLengthException : ZenvevelException(ExceptionType.ILLEGAL_NAME_LENGTH)
