/*
 * Fixed-type exception for VIDEO_SAVING_FAILED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelVideoSavingFailedException : ZenvevelException(ExceptionType.VIDEO_SAVING_FAILED)
