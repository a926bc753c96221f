/*
 * Fixed-type exception for WRONG_PASSWORD, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelWrongPasswordException : ZenvevelException(ExceptionType.WRONG_PASSWORD)
