/*
 * Fixed-type exception for CREATION_VIDEO_FAILED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelVideoCreationFailedException : ZenvevelException(ExceptionType.CREATION_VIDEO_FAILED)
