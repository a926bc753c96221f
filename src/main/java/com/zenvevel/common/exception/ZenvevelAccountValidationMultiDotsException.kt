/*
 * Builds a ZenvevelException from the ACCOUNT_NAME_WITH_MULTI_DOTS type, keeping the user name as
 * additional info.
 */
package com.zenvevel.common.exception

class ZenvevelAccountValidationMultiDotsException(userName: String) : ZenvevelException(ExceptionType.ACCOUNT_NAME_WITH_MULTI_DOTS, userName)
