/*
 * Fixed-type exception for EMAIL_HAS_BEEN_SENT, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelEmailHasBeenSentException : ZenvevelException(ExceptionType.EMAIL_HAS_BEEN_SENT)
