/*
 * Navigation arguments for the privacy policy screen, holding one required non-null string under
 * the key "url". fromBundle is the only way to create an instance because the constructor is
 * private, so every instance has that key set. Equality, hash code and toString depend only on the
 * url value.
 */
package com.zenvevel.threedshot.ui.privacypolicy;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import com.zenvevel.strings.Strings;

import java.util.HashMap;

public class PrivacyPolicyFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PrivacyPolicyFragmentArgs() {
    }

    public static PrivacyPolicyFragmentArgs fromBundle(Bundle bundle) {
        PrivacyPolicyFragmentArgs args = new PrivacyPolicyFragmentArgs();
        // The class loader is set before any value is read so the bundle can unparcel its
        // contents.
        bundle.setClassLoader(PrivacyPolicyFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are reported as different
        // IllegalArgumentExceptions.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("url", url);
        return args;
    }

    public String getUrl() {
        return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            if (PrivacyPolicyFragmentArgs.class == c) {
                PrivacyPolicyFragmentArgs args = (PrivacyPolicyFragmentArgs) o;
                // Key presence is compared first, but instances built by fromBundle always contain
                // the key.
                if (arguments.containsKey("url") != args.arguments.containsKey("url")) {
                    return false;
                }
                if (getUrl() != null ? !getUrl().equals(args.getUrl()) : args.getUrl() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a null url gives 31, and otherwise the result is 31 plus the string's hash,
        // which may overflow and wrap.
        return 31 + (getUrl() != null ? getUrl().hashCode() : 0);
    }

    @Override
    public String toString() {
        return Strings.newBuilder("PrivacyPolicyFragmentArgs{url=").append(getUrl()).append("}").toString();
    }
}
