/*
 * Builds a ZenvevelException from the INVALID_ACCOUNT_NAME type, keeping the rejected user name as
 * additional info.
 */
package com.zenvevel.common.exception

class ZenvevelAccountValidationException(userName: String) : ZenvevelException(ExceptionType.INVALID_ACCOUNT_NAME, userName)
