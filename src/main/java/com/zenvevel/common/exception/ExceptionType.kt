package com.zenvevel.common.exception

import com.zenvevel.threedshot.R

/**
 * The app's error kinds: [code] identifies the error (the HTTP status where the error stands for
 * one, NetworkExceptionCreator's codes for an invalid token and a failed token refresh),
 * [description] is the exception's message and [key] the string resource of its localized text.
 */
enum class ExceptionType(val code: Int, val description: String, val key: Int) {
    NO_NETWORK(1001, "No network connection", R.string.threedshot_messages_network_disconnect),
    CONNECTION_TIMEOUT(1002, "Connection timed out", R.string.threedshot_errors_connection_timeout),
    UNEXPECTED_REQUEST_ERROR(1003, "Unexpected request error", R.string.threedshot_messages_something_went_wrong),
    INVALID_TOKEN(NetworkExceptionCreator.AUTH_FAILED, "Invalid token", R.string.threedshot_errors_invalid_token),
    INTERNAL_ERROR_DURING_REFRESH(NetworkExceptionCreator.INTERNAL_ERROR_DURING_TOKEN_UPDATE,
            "Internal error during token update", R.string.threedshot_messages_something_went_wrong),
    INITIALIZATION_EXCEPTION(1004, "Initialization failed", R.string.threedshot_messages_something_went_wrong),
    WRONG_PASSWORD(403, "Wrong password", R.string.threedshot_errors_wrong_password),
    USER_NOT_FOUND(404, "User not found", R.string.threedshot_errors_user_not_found),
    PRECONDITION_FAILED(412, "Precondition failed", R.string.threedshot_messages_unactivated_email),
    EMAIL_HAS_BEEN_SENT(429, "Email has been sent already", R.string.threedshot_errors_email_has_been_sent),
    NEED_SIGN_IN(1005, "Sign in required", R.string.threedshot_errors_need_sign_in),
    LOGIN_AND_PASSWORD_REQUIRED(1006, "Login and password required", R.string.threedshot_errors_login_and_password_required),
    INVALID_ACCOUNT_NAME(1007, "Invalid account name", R.string.threedshot_errors_invalid_account_name),
    ACCOUNT_NAME_WITH_MULTI_DOTS(1008, "Account name with several dots in a row", R.string.threedshot_errors_account_name_with_multi_dots),
    ILLEGAL_ACCOUNT_LENGTH(1009, "Illegal account name length", R.string.threedshot_errors_illegal_account_length),
    INVALID_EMAIL_ADDRESS(1010, "Invalid email address", R.string.threedshot_errors_invalid_email_address),
    ILLEGAL_EMAIL_LENGTH(1011, "Illegal email length", R.string.threedshot_errors_illegal_email_length),
    ILLEGAL_PASSWORD_LENGTH(1012, "Illegal password length", R.string.threedshot_errors_illegal_password_length),
    ILLEGAL_OLD_PASSWORD_LENGTH(1013, "Illegal current password length", R.string.threedshot_errors_illegal_old_password_length),
    PASSWORD_MISMATCH(1014, "Passwords do not match", R.string.threedshot_errors_password_mismatch),
    ILLEGAL_PASS_CODE_LENGTH(1015, "Illegal pass code length", R.string.threedshot_messages_invalid_passcode),
    USER_ALREADY_EXITS(1016, "User already exists", R.string.threedshot_errors_user_already_exists),
    ILLEGAL_NAME_LENGTH(1017, "Illegal name length", R.string.threedshot_errors_illegal_name_length),
    ILLEGAL_FIRST_NAME_LENGTH(1018, "Illegal first name length", R.string.threedshot_errors_illegal_first_name_length),
    ILLEGAL_LAST_NAME_LENGTH(1019, "Illegal last name length", R.string.threedshot_errors_illegal_last_name_length),
    BIRTHDAY_NOT_SET(1020, "Birthday not set", R.string.threedshot_errors_birthday_not_set),
    TERMS_NOT_AGREED(1021, "Terms not agreed", R.string.threedshot_errors_terms_not_agreed),
    TOS_NOT_AGREED(1022, "Terms of service not agreed", R.string.threedshot_errors_tos_not_agreed),
    INVALID_SITE_LENGTH(1023, "Illegal website length", R.string.threedshot_errors_invalid_site_length),
    INVALID_SITE_LINK(1024, "Invalid website link", R.string.threedshot_errors_invalid_site_link),
    PROFILE_UPDATE_FAILED(1025, "Profile update failed", R.string.threedshot_errors_profile_update_failed),
    INVALID_MODEL_URL(1026, "Invalid model URL", R.string.threedshot_errors_invalid_model_url),
    MODEL_NOT_FOUND(1027, "Model not found", R.string.threedshot_errors_model_not_found),
    REQUEST_MODEL_FAILED(1028, "Model request failed", R.string.threedshot_messages_something_went_wrong),
    ILLEGAL_MODEL_NAME(1029, "Illegal model name", R.string.threedshot_errors_illegal_model_name),
    INCORRECT_SKU(1030, "Incorrect SKU", R.string.threedshot_errors_incorrect_sku),
    SKU_IS_ALREADY_TAKEN(1031, "SKU is already taken", R.string.threedshot_errors_sku_is_already_taken),
    INVALID_VIN(1032, "Invalid VIN", R.string.threedshot_errors_invalid_vin),
    WRONG_VIN_LENGTH(1033, "Wrong VIN length", R.string.threedshot_errors_wrong_vin_length),
    PACKING_FAILED(1034, "Packing failed", R.string.threedshot_messages_processing_failed),
    CROPPING_FAILED(1035, "Cropping failed", R.string.threedshot_messages_processing_failed),
    UPLOADING_FAILED(1036, "Uploading failed", R.string.threedshot_errors_uploading_failed),
    USER_CANCELED_UPLOAD(1037, "Upload canceled by user", R.string.threedshot_errors_user_canceled_upload),
    CREATION_VIDEO_FAILED(1038, "Video creation failed", R.string.threedshot_errors_creation_video_failed),
    VIDEO_SAVING_FAILED(1039, "Video saving failed", R.string.threedshot_messages_saving_video_failed),
    APP_UPDATING_FAILED(1040, "App updating failed", R.string.threedshot_errors_app_updating_failed)
}
