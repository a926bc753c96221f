/*
 * Navigation directions from the sign-up screen to the sign-up details screen, carrying one
 * required alias argument. The constructor stores the alias in a map, getArguments copies it into
 * a new Bundle under the key alias, and getActionId gives the navigation action resource. equals,
 * hashCode and toString all read the alias through getAlias.
 */
package com.zenvevel.threedshot.ui.signup;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.strings.Strings;

import java.util.HashMap;

public class SignUpFragmentToSignUpDetailsAction implements NavDirections {
    /**
     * The constructor always puts alias, so this key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    SignUpFragmentToSignUpDetailsAction(String string, SignUpDestination destination) {
        // A null alias is rejected here, so getAlias never returns null.
        if (string == null) throw new IllegalArgumentException("Argument \"alias\" is marked as non-null but was passed a null value.");
        this.arguments.put("alias", string);
    }

    @Override
    public int getActionId() {
        return R.id.action_signUpFragment_to_signUpDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle, so a caller that changes it does not change this object.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("alias")) {
            bundle.putString("alias", (String)this.arguments.get("alias"));
        }
        return bundle;
    }

    public String getAlias() {
        return (String)this.arguments.get("alias");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        SignUpFragmentToSignUpDetailsAction signUpFragmentToSignUpDetailsAction = (SignUpFragmentToSignUpDetailsAction)object;
        // Compares presence of the alias first and then its value, with null handled on both
        // sides.
        if (this.arguments.containsKey("alias") != signUpFragmentToSignUpDetailsAction.arguments.containsKey("alias")) {
            return false;
        }
        if (this.getAlias() != null ? !this.getAlias().equals(signUpFragmentToSignUpDetailsAction.getAlias()) : signUpFragmentToSignUpDetailsAction.getAlias() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int n = this.getAlias() != null ? this.getAlias().hashCode() : 0;
        // Example: alias "ab" has hashCode 3105, so the result is (3105 + 31) * 31 = 97216 plus
        // the fixed constant, with int overflow wrapping.
        return (n + 31) * 31 + 2131296364;
    }

    public String toString() {
        StringBuilder stringBuilder = Strings.newBuilderWithInt("ActionSignUpFragmentToSignUpDetailsFragment(actionId=", R.id.action_signUpFragment_to_signUpDetailsFragment, "){alias=");
        stringBuilder.append(this.getAlias());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
