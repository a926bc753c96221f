/*
 * Immutable holder for one logout token string, whose equality, hash code and text form all derive
 * from that single field.
 */
package com.zenvevel.logout;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class LogoutAttributes {
	public LogoutAttributes(String token) {
		// A null token is rejected at construction, which lets hashCode call token.hashCode
		// without its own null check.
		Intrinsics.checkNotNullParameter(token, "token");
		this.token = token;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LogoutAttributes)) return false;
		
		LogoutAttributes otherLogoutAttributes = (LogoutAttributes) other;
		// Two instances are equal exactly when their tokens are equal as strings.
		if (!Intrinsics.areEqual(
				token,
				otherLogoutAttributes.token
		)) return false;
		
		return true;
	}
	
	@Override
	public int hashCode() {
		return token.hashCode();
	}
	
	@Override
	public String toString() {
		return Strings.appendChar(
				Strings.newBuilder("LogoutAttributes(token="),
				token, 
				')'
		);
	}
	
	private final String token;
}
