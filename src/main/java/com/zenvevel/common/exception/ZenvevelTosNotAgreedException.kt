/*
 * Fixed-type exception for TOS_NOT_AGREED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelTosNotAgreedException : ZenvevelException(ExceptionType.TOS_NOT_AGREED)
