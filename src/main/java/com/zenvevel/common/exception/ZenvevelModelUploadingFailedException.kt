/*
 * Builds from UPLOADING_FAILED, keeping the given cause text as additional info.
 */
package com.zenvevel.common.exception

class ZenvevelModelUploadingFailedException(cause: String) : ZenvevelException(ExceptionType.UPLOADING_FAILED, cause)
