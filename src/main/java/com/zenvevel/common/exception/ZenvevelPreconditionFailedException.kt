/*
 * Fixed-type exception for PRECONDITION_FAILED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelPreconditionFailedException : ZenvevelException(ExceptionType.PRECONDITION_FAILED)
