/*
 * Fixed-type exception for PASSWORD_MISMATCH, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelPasswordsMismatchException : ZenvevelException(ExceptionType.PASSWORD_MISMATCH)
