/*
 * Base type for privacy policy navigation routes, with no members of its own.
 */
package com.zenvevel.threedshot.ui.privacypolicy;

public abstract class PrivacyPolicyRoute {
}
