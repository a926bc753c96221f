/*
 * Builds from USER_ALREADY_EXITS and exposes the user name both as a property and as additional
 * info.
 */
package com.zenvevel.common.exception

class ZenvevelUserAlreadyExistsException(val userName: String) : ZenvevelException(ExceptionType.USER_ALREADY_EXITS, userName)
