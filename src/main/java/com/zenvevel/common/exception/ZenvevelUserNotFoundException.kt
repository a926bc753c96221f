/*
 * Fixed-type exception for USER_NOT_FOUND, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelUserNotFoundException : ZenvevelException(ExceptionType.USER_NOT_FOUND)
