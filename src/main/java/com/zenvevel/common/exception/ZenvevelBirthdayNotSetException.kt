/*
 * Fixed-type exception for BIRTHDAY_NOT_SET, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelBirthdayNotSetException : ZenvevelException(ExceptionType.BIRTHDAY_NOT_SET)
