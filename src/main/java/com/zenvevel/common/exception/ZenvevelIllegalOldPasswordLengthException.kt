/*
 * Fixed-type exception for ILLEGAL_OLD_PASSWORD_LENGTH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalOldPasswordLengthException : ZenvevelException(ExceptionType.ILLEGAL_OLD_PASSWORD_LENGTH)
