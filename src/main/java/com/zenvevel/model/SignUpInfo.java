/*
 * Collects the values of a sign-up form, six required strings and three agreement flags, into an
 * immutable value. Getters exist only for username, email, password and repeatPassword; the other
 * fields are used only by equals, hashCode and toString, which cover all nine fields in
 * declaration order.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class SignUpInfo {
    private final String username;
    private final String email;
    private final String password;
    /**
     * Stored apart from password; nothing here compares the two.
     */
    private final String repeatPassword;
    private final String name;
    private final String birthday;
    /**
     * The three agreement flags are primitives and take no null check; nothing here requires any
     * of them to be true.
     */
    private final boolean isTermsAgreed;
    private final boolean isNewsletterAgreed;
    private final boolean isTosAgreed;

    /**
     * Every string must be non-null, but empty strings are accepted, so blank form fields pass
     * construction.
     */
    public SignUpInfo(String username, String email, String password, String repeatPassword, String name, String birthday, boolean isTermsAgreed, boolean isNewsletterAgreed, boolean isTosAgreed) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.username = username;
        this.email = email;
        this.password = password;
        this.repeatPassword = repeatPassword;
        this.name = name;
        this.birthday = birthday;
        this.isTermsAgreed = isTermsAgreed;
        this.isNewsletterAgreed = isNewsletterAgreed;
        this.isTosAgreed = isTosAgreed;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getRepeatPassword() {
        return this.repeatPassword;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof SignUpInfo) {
                SignUpInfo other = (SignUpInfo)object;
                // Compares all nine fields, strings through the null-tolerant Intrinsics.areEqual
                // and flags with ==; a single differing character, for example in repeatPassword,
                // makes two instances unequal.
                if(Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.password, other.password) && Intrinsics.areEqual(this.repeatPassword, other.repeatPassword) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.birthday, other.birthday) && this.isTermsAgreed == other.isTermsAgreed && this.isNewsletterAgreed == other.isNewsletterAgreed && this.isTosAgreed == other.isTosAgreed) {
                    return true;
                }

                result = false;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // Uses the same multiply-by-31 fold as the other model types over all nine fields, so
        // equal instances always share a hash.
        int result = this.username.hashCode();
        result *= prime;
        result += this.email.hashCode();
        result *= prime;
        result += this.password.hashCode();
        result *= prime;
        result += this.repeatPassword.hashCode();
        result *= prime;
        result += this.name.hashCode();
        result *= prime;
        result += this.birthday.hashCode();
        result *= prime;
        result += this.isTermsAgreed ? 1 : 0;
        result *= prime;
        result += this.isNewsletterAgreed ? 1 : 0;
        result *= prime;
        return result + (this.isTosAgreed ? 1 : 0);
    }

    @Override
    public String toString() {
        // Writes each field as name=value, with both password values exactly as given; the last
        // flag and the closing parenthesis go through Strings.appendBoolChar.
        return Strings.appendBoolChar(Strings.newBuilder("SignUpInfo(username=").append(this.username).append(", email=").append(this.email).append(", password=").append(this.password).append(", repeatPassword=").append(this.repeatPassword).append(", name=").append(this.name).append(", birthday=").append(this.birthday).append(", isTermsAgreed=").append(this.isTermsAgreed).append(", isNewsletterAgreed=").append(this.isNewsletterAgreed).append(", isTosAgreed="), this.isTosAgreed, ')');
    }
}
