/*
 * Base exception holding a numeric code, a message and additional info, and also the ExceptionType
 * when one of the secondary constructors builds it. The type supplies the code and description,
 * and it gives the string resource key used for the localized message.
 */
package com.zenvevel.common.exception

import com.zenvevel.context.AppContext

open class ZenvevelException(val code: Int, message: String, val additionalInfo: String = "") : Exception(message) {

    private var type: ExceptionType? = null
    /**
     * Resolves the type's key through AppContext; when the primary constructor is used, type stays
     * null and the result is an empty string.
     */
    override fun getLocalizedMessage(): String {
        return type?.let {
            AppContext.getString(it.key)
        } ?: ""
    }

    constructor(type: ExceptionType) : this(type.code, type.description) {
        this.type = type
    }

    constructor(type: ExceptionType, additionalInfo: String) : this(type.code, type.description, additionalInfo) {
        this.type = type
    }
}
