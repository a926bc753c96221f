/*
 * Fixed-type exception for ILLEGAL_MODEL_NAME, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelIllegalModelNameException : ZenvevelException(ExceptionType.ILLEGAL_MODEL_NAME)
