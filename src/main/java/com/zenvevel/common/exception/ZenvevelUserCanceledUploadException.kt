/*
 * Fixed-type exception for USER_CANCELED_UPLOAD, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelUserCanceledUploadException : ZenvevelException(ExceptionType.USER_CANCELED_UPLOAD)
