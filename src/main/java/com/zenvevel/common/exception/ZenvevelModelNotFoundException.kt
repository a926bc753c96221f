/*
 * Fixed-type exception for MODEL_NOT_FOUND, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelModelNotFoundException : ZenvevelException(ExceptionType.MODEL_NOT_FOUND)
