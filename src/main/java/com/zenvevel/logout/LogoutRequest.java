/*
 * Immutable pair of a request type string and its LogoutAttributes, where the constructor's mask
 * can swap the given type for a default before the null checks run; equality and hashing cover
 * both fields.
 */
package com.zenvevel.logout;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class LogoutRequest {
	/**
	 * The type argument is stored unless bit 0 of defaultMask is set, e.g. mask 1
	 * gives "token".
	 */
	public LogoutRequest(String type, LogoutAttributes attributes, int defaultMask) {
		String defaultType;
		if ((defaultMask & 1) != 0) {
			defaultType = "token";
		} else {
			defaultType = type;
		}
		// The null check applies to the value the mask chose, so a null type is accepted when bit
		// 0 is set and rejected otherwise; mask 3 also takes the default because its bit 0 is 1,
		// while mask 2 keeps the argument.
		Intrinsics.checkNotNullParameter(defaultType, "type");
		Intrinsics.checkNotNullParameter(attributes, "attributes");
		
		this.type = defaultType;
		this.attributes = attributes;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LogoutRequest)) return false;
		
		LogoutRequest otherLogoutRequest = (LogoutRequest) other;
		
		if (!Intrinsics.areEqual(
				type, 
				otherLogoutRequest.type
		)) return false;
		
		if (!Intrinsics.areEqual(
				attributes,
				otherLogoutRequest.attributes
		)) return false;
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// Hash is 31 times the type hash plus the attributes hash; for hashes 2 and 5 that gives
		// 31 * 2 + 5 = 67.
		int result = type.hashCode() * 31;
		result += attributes.hashCode();
		return result;
	}
	
	@Override
	public String toString() {
		return Strings.newBuilder("LogoutRequest(type=")
				.append(type)
				.append(", attributes=")
				.append(attributes)
				.append(')')
				.toString();
	}
	
	private final String type;
	
	private final LogoutAttributes attributes;
}
