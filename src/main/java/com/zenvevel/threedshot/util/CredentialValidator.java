/*
 * Validates sign-up style input by throwing a specific exception on the first rule an input breaks
 * and returning normally when every rule passes. The singleton INSTANCE holds no state, so its
 * four checks can be called in any order. Where a check takes showValue, the offending value goes
 * through nullIfFalse before it is placed in the exception, and a null result is replaced by an
 * empty string.
 */
package com.zenvevel.threedshot.util;

import com.zenvevel.common.exception.ZenvevelAccountValidationException;
import com.zenvevel.common.exception.ZenvevelAccountValidationMultiDotsException;
import com.zenvevel.common.exception.ZenvevelEmailValidationException;
import com.zenvevel.common.exception.ZenvevelIllegalAccountLengthException;
import com.zenvevel.common.exception.ZenvevelIllegalEmailLengthException;
import com.zenvevel.common.exception.ZenvevelIllegalPasswordLengthException;
import com.zenvevel.common.exception.ZenvevelPasswordsMismatchException;
import com.zenvevel.extensions.ViewExtensionsKt;

public final class CredentialValidator {

    public static final CredentialValidator INSTANCE = new CredentialValidator();

    private CredentialValidator() {
    }

    /**
     * Accepts lengths 6 to 50 inclusive; a length failure is thrown before the pattern runs and
     * carries no value. The pattern needs at least one dot after the @, so abc@de passes the
     * length test but still fails.
     */
    public final void validateEmail(String email, boolean showValue) {
        try {
            if (!(email.length() >= 6 && email.length() < 51)) {
                throw new ZenvevelIllegalEmailLengthException();
            } else if (!new kotlin.text.Regex("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$").matches(email)) {
                String nullIfFalse = ViewExtensionsKt.nullIfFalse(showValue, email);
                if (nullIfFalse == null) {
                    nullIfFalse = "";
                }
                throw new ZenvevelEmailValidationException(nullIfFalse);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks only the length, 8 to 50 characters inclusive; the content is not inspected.
     */
    public final void validatePassword(String password, boolean showValue) {
        try {
            if (!(password.length() >= 8 && password.length() < 51)) {
                String nullIfFalse = ViewExtensionsKt.nullIfFalse(showValue, password);
                if (nullIfFalse == null) {
                    nullIfFalse = "";
                }
                throw new ZenvevelIllegalPasswordLengthException(nullIfFalse);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The checks run in a fixed order: first two or more consecutive dots or the single ellipsis
     * character, then a length of 3 to 15, then only lowercase letters, digits, dots and
     * underscores. So a..b fails on its dots even though its length is fine, and Ab fails on
     * length before its capital letter is seen.
     */
    public final void validateUsername(String username, boolean showValue) {
        try {
            if (new kotlin.text.Regex("\\.{2,}|\\u2026").containsMatchIn(username)) {
                String nullIfFalse = ViewExtensionsKt.nullIfFalse(showValue, username);
                if (nullIfFalse == null) {
                    nullIfFalse = "";
                }
                throw new ZenvevelAccountValidationMultiDotsException(nullIfFalse);
            } else if (!(username.length() >= 3 && username.length() < 16)) {
                String nullIfFalse2 = ViewExtensionsKt.nullIfFalse(showValue, username);
                if (nullIfFalse2 == null) {
                    nullIfFalse2 = "";
                }
                throw new ZenvevelIllegalAccountLengthException(nullIfFalse2);
            } else if (!new kotlin.text.Regex("^[a-z.0-9_]+$").matches(username)) {
                String nullIfFalse3 = ViewExtensionsKt.nullIfFalse(showValue, username);
                if (nullIfFalse3 == null) {
                    nullIfFalse3 = "";
                }
                throw new ZenvevelAccountValidationException(nullIfFalse3);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void validatePasswordMatch(String password, String repeatPassword) {
        try {
            // areEqual treats two nulls as equal and otherwise uses equals, so the match is
            // case-sensitive.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(password, repeatPassword)) {
                throw new ZenvevelPasswordsMismatchException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked at run time; the RuntimeException return type only
        // lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
