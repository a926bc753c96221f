package com.zenvevel.threedshot.ui.signup.details;

// Marker parameter type of ActionToPrivacyPolicyFragment's constructor.
abstract class SignUpDetailsBase {
}
