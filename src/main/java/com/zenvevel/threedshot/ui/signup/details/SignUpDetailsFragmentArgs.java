/*
 * Typed navigation arguments for the sign-up details screen, holding one required non-null "alias"
 * string. The constructor is private, so fromBundle is the only way to build an instance.
 * fromBundle checks the bundle before storing the value in a map, and equals, hashCode and
 * toString all read it back through getAlias.
 */
package com.zenvevel.threedshot.ui.signup.details;

import android.os.Bundle;

import com.zenvevel.strings.Strings;

import java.util.HashMap;

public class SignUpDetailsFragmentArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    private SignUpDetailsFragmentArgs() {
    }

    public static SignUpDetailsFragmentArgs fromBundle(Bundle bundle) {
        SignUpDetailsFragmentArgs signUpDetailsFragmentArgs = new SignUpDetailsFragmentArgs();
        // The bundle's class loader is set to this class's loader before any value is read, so
        // parcelled values are resolved with the app's classes.
        bundle.setClassLoader(SignUpDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, with different
        // messages: a missing "alias" is reported as a required argument with no default, and a
        // key mapped to null as a null passed to a non-null argument.
        if (bundle.containsKey("alias")) {
            String string = bundle.getString("alias");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"alias\" is marked as non-null but was passed a null value.");
            }
            signUpDetailsFragmentArgs.arguments.put("alias", string);
            return signUpDetailsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"alias\" is missing and does not have an android:defaultValue");
    }

    public String getAlias() {
        return (String) this.arguments.get("alias");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SignUpDetailsFragmentArgs signUpDetailsFragmentArgs = (SignUpDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("alias") != signUpDetailsFragmentArgs.arguments.containsKey("alias")) {
            return false;
        }
        return getAlias() == null ? signUpDetailsFragmentArgs.getAlias() == null : getAlias().equals(signUpDetailsFragmentArgs.getAlias());
    }

    public int hashCode() {
        // Example: an alias whose hashCode is 5 gives 31 + 5 = 36.
        return 31 + (getAlias() != null ? getAlias().hashCode() : 0);
    }

    public String toString() {
        StringBuilder newBuilder = Strings.newBuilder("SignUpDetailsFragmentArgs{alias=");
        newBuilder.append(getAlias());
        newBuilder.append("}");
        return newBuilder.toString();
    }
}
