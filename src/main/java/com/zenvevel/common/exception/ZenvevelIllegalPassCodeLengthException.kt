/*
 * Fixed-type exception for ILLEGAL_PASS_CODE_LENGTH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalPassCodeLengthException : ZenvevelException(ExceptionType.ILLEGAL_PASS_CODE_LENGTH)
