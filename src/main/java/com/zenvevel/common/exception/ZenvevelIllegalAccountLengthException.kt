/*
 * Builds from ILLEGAL_ACCOUNT_LENGTH, keeping the user name whose length was rejected as
 * additional info.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalAccountLengthException(userName: String) : ZenvevelException(ExceptionType.ILLEGAL_ACCOUNT_LENGTH, userName)
