/*
 * Builds from ILLEGAL_PASSWORD_LENGTH and stores the given pass string as additional info.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalPasswordLengthException(pass: String) : ZenvevelException(ExceptionType.ILLEGAL_PASSWORD_LENGTH, pass)
