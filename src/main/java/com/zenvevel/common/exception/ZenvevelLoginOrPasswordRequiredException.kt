/*
 * Fixed-type exception for LOGIN_AND_PASSWORD_REQUIRED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelLoginOrPasswordRequiredException : ZenvevelException(ExceptionType.LOGIN_AND_PASSWORD_REQUIRED)
