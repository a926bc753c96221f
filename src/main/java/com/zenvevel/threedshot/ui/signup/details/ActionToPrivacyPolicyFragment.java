/*
 * Navigation directions for the action from the sign-up details screen to the policy screen,
 * carrying one required "url" argument. The url is kept in a map, getArguments copies it into a
 * Bundle for the navigation library, and equals, hashCode and toString all read it back through
 * getUrl.
 */
package com.zenvevel.threedshot.ui.signup.details;

import android.os.Bundle;

import com.zenvevel.strings.Strings;
import com.zenvevel.threedshot.R;

import java.util.HashMap;

public class ActionToPrivacyPolicyFragment implements androidx.navigation.NavDirections {
    private final HashMap arguments;

    /**
     * The second parameter only selects this constructor, and the mapper passes null for it. A
     * null url throws IllegalArgumentException, so every instance holds a url.
     */
    ActionToPrivacyPolicyFragment(String str, SignUpDetailsBase marker) {
        this.arguments = new HashMap();
        if (str != null) {
            this.arguments.put("url", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_signUpDetailsFragment_to_privacyPolicyFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Always true after construction, because the constructor rejects a null url.
        if (this.arguments.containsKey("url")) {
            bundle.putString("url", (String) this.arguments.get("url"));
        }
        return bundle;
    }

    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToPrivacyPolicyFragment actionToPrivacyPolicyFragment = (ActionToPrivacyPolicyFragment) obj;
        if (this.arguments.containsKey("url") != actionToPrivacyPolicyFragment.arguments.containsKey("url")) {
            return false;
        }
        // The action id is not compared, because the class check above already fixes it to one
        // value.
        if (getUrl() == null ? actionToPrivacyPolicyFragment.getUrl() == null : getUrl().equals(actionToPrivacyPolicyFragment.getUrl())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: a url whose hashCode is 2 gives (31 + 2) * 31 = 1023, plus the action id.
        return ((31 + (getUrl() != null ? getUrl().hashCode() : 0)) * 31) + R.id.action_signUpDetailsFragment_to_privacyPolicyFragment;
    }

    public String toString() {
        StringBuilder newBuilderWithInt = Strings.newBuilderWithInt("ActionSignUpDetailsFragmentToPrivacyPolicyFragment(actionId=", R.id.action_signUpDetailsFragment_to_privacyPolicyFragment, "){url=");
        newBuilderWithInt.append(getUrl());
        newBuilderWithInt.append("}");
        return newBuilderWithInt.toString();
    }
}
