/*
 * Builds from INVALID_EMAIL_ADDRESS and exposes the rejected address both as the email property
 * and as additional info.
 */
package com.zenvevel.common.exception

class ZenvevelEmailValidationException(val email: String) : ZenvevelException(ExceptionType.INVALID_EMAIL_ADDRESS, email)
