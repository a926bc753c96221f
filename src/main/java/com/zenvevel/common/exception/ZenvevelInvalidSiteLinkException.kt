/*
 * Fixed-type exception for INVALID_SITE_LINK, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelInvalidSiteLinkException : ZenvevelException(ExceptionType.INVALID_SITE_LINK)
