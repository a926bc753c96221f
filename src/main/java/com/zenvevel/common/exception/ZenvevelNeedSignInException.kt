/*
 * Fixed-type exception for NEED_SIGN_IN, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelNeedSignInException : ZenvevelException(ExceptionType.NEED_SIGN_IN)
