/*
 * Fixed-type exception for TERMS_NOT_AGREED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelTermsNotAgreedException : ZenvevelException(ExceptionType.TERMS_NOT_AGREED)
