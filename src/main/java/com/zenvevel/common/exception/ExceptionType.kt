/*
 * Defines a fixed table of error kinds, each pairing a numeric code with an English message and an
 * optional string resource id. The app-defined codes run from 1001 to 1040 but are interleaved
 * with four HTTP statuses and two codes taken from NetworkExceptionCreator. Several kinds share
 * the same message and resource, so only the code tells them apart.
 */
package com.zenvevel.common.exception

import com.zenvevel.threedshot.R

/**
 * The app's error kinds: [code] identifies the error (the HTTP status where the error stands for
 * one, NetworkExceptionCreator's codes for an invalid token and a failed token refresh),
 * [description] is the exception's message and [key] the string resource of its localized text.
 * Without a key the localized message is empty and the screens show [description].
 */
enum class ExceptionType(val code: Int, val description: String, val key: Int?) {
    /**
     * App-defined codes count up from here in declaration order: 1001 to 1003, then 1004 for
     * INITIALIZATION_EXCEPTION, then 1005 through 1040 after the HTTP statuses, so a new
     * app-defined kind would take 1041.
     */
    NO_NETWORK(1001, "No network connection", R.string.threedshot_messages_network_disconnect),
    CONNECTION_TIMEOUT(1002, "The connection timed out", null),
    UNEXPECTED_REQUEST_ERROR(1003, "Something went wrong", R.string.threedshot_messages_something_went_wrong),
    /**
     * The code is NetworkExceptionCreator's constant rather than a literal, so this entry takes
     * whatever value that class defines.
     */
    INVALID_TOKEN(NetworkExceptionCreator.AUTH_FAILED, "The session has expired, please log in again", null),
    /**
     * Shares the message and the resource with UNEXPECTED_REQUEST_ERROR, INITIALIZATION_EXCEPTION
     * and REQUEST_MODEL_FAILED, so all four read "Something went wrong" to the user.
     */
    INTERNAL_ERROR_DURING_REFRESH(NetworkExceptionCreator.INTERNAL_ERROR_DURING_TOKEN_UPDATE,
            "Something went wrong", R.string.threedshot_messages_something_went_wrong),
    INITIALIZATION_EXCEPTION(1004, "Something went wrong", R.string.threedshot_messages_something_went_wrong),
    /**
     * These four kinds use HTTP status numbers as their codes: 403, 404, 412 and 429.
     */
    WRONG_PASSWORD(403, "Wrong password", null),
    USER_NOT_FOUND(404, "User not found", null),
    /**
     * Of the HTTP-coded kinds only this one has a resource, so the other three fall back to their
     * English description.
     */
    PRECONDITION_FAILED(412, "The email address is not activated", R.string.threedshot_messages_unactivated_email),
    EMAIL_HAS_BEEN_SENT(429, "The email has already been sent, please check your inbox", null),
    NEED_SIGN_IN(1005, "Please log in", null),
    LOGIN_AND_PASSWORD_REQUIRED(1006, "Enter your login and password", null),
    INVALID_ACCOUNT_NAME(1007, "The username may contain only letters, digits, dots, dashes and underscores", null),
    ACCOUNT_NAME_WITH_MULTI_DOTS(1008, "The username may not contain several dots in a row", null),
    ILLEGAL_ACCOUNT_LENGTH(1009, "Invalid username length", null),
    INVALID_EMAIL_ADDRESS(1010, "Invalid email address", null),
    ILLEGAL_EMAIL_LENGTH(1011, "Invalid email length", null),
    ILLEGAL_PASSWORD_LENGTH(1012, "Invalid password length", null),
    ILLEGAL_OLD_PASSWORD_LENGTH(1013, "Invalid current password length", null),
    PASSWORD_MISMATCH(1014, "The passwords do not match", null),
    ILLEGAL_PASS_CODE_LENGTH(1015, "Invalid passcode", R.string.threedshot_messages_invalid_passcode),
    USER_ALREADY_EXITS(1016, "This user already exists", R.string.threedshot_messages_email_already_exists),
    ILLEGAL_NAME_LENGTH(1017, "Invalid name length", null),
    ILLEGAL_FIRST_NAME_LENGTH(1018, "Invalid first name length", null),
    ILLEGAL_LAST_NAME_LENGTH(1019, "Invalid last name length", null),
    BIRTHDAY_NOT_SET(1020, "Enter your birthday", null),
    TERMS_NOT_AGREED(1021, "Please accept the terms", null),
    TOS_NOT_AGREED(1022, "Please accept the terms of service", null),
    INVALID_SITE_LENGTH(1023, "Invalid website length", null),
    INVALID_SITE_LINK(1024, "Invalid website link", null),
    PROFILE_UPDATE_FAILED(1025, "The profile could not be updated", null),
    INVALID_MODEL_URL(1026, "Invalid model link", null),
    MODEL_NOT_FOUND(1027, "Model not found", null),
    REQUEST_MODEL_FAILED(1028, "Something went wrong", R.string.threedshot_messages_something_went_wrong),
    ILLEGAL_MODEL_NAME(1029, "Invalid title length", null),
    INCORRECT_SKU(1030, "The SKU may contain only letters, digits, spaces, dots, dashes and underscores", R.string.threedshot_messages_incorrect_sku),
    SKU_IS_ALREADY_TAKEN(1031, "This SKU is already taken", null),
    INVALID_VIN(1032, "The VIN may contain only letters, digits, spaces, dots, dashes and underscores", null),
    WRONG_VIN_LENGTH(1033, "Invalid VIN length", null),
    /**
     * PACKING_FAILED and CROPPING_FAILED share the message and the resource; only 1034 and 1035
     * distinguish them.
     */
    PACKING_FAILED(1034, "Processing failed", R.string.threedshot_messages_processing_failed),
    CROPPING_FAILED(1035, "Processing failed", R.string.threedshot_messages_processing_failed),
    UPLOADING_FAILED(1036, "The upload failed", null),
    USER_CANCELED_UPLOAD(1037, "The upload was canceled", null),
    CREATION_VIDEO_FAILED(1038, "The video could not be created", null),
    VIDEO_SAVING_FAILED(1039, "The video could not be saved", R.string.threedshot_messages_saving_video_failed),
    /**
     * The list ends without a semicolon, which Kotlin allows because the enum declares no members
     * after its constants.
     */
    APP_UPDATING_FAILED(1040, "The app could not be updated", null)
}
