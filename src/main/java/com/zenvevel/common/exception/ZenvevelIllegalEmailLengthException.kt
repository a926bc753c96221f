/*
 * Fixed-type exception for ILLEGAL_EMAIL_LENGTH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalEmailLengthException : ZenvevelException(ExceptionType.ILLEGAL_EMAIL_LENGTH)
