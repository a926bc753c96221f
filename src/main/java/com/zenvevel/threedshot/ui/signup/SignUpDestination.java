/*
 * Empty package-private base type for sign-up navigation destinations.
 */
package com.zenvevel.threedshot.ui.signup;

abstract class SignUpDestination {
}
