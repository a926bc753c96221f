/*
 * Immutable pair of a token and an Account, used as the input of an account update request and
 * compared by value over both fields.
 */
package com.zenvevel.account6;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.model.Account;
import com.zenvevel.strings.Strings;

public final class AccountParams {
	private final String token;
	private final Account account;

	public AccountParams(String token, Account account) {
		Intrinsics.checkNotNullParameter(token, "token");
		Intrinsics.checkNotNullParameter(account, "account");
		this.token = token;
		this.account = account;
	}

	public final Account getAccount() {
		return this.account;
	}

	public final String getToken() {
		return this.token;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AccountParams)) {
			return false;
		}
		AccountParams accountParams = (AccountParams) other;
		if (!Intrinsics.areEqual(this.token, accountParams.token)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.account, accountParams.account)) {
			return false;
		}
		return true;
	}

	/**
	 * Equal params give equal hashes, since both fields feed in: for example a token hash of 2 and
	 * an account hash of 5 give 2 * 31 + 5 = 67.
	 */
	public int hashCode() {
		return this.account.hashCode() + (this.token.hashCode() * 31);
	}

	public String toString() {
		StringBuilder builder = Strings.newBuilder("Params(token=");
		builder.append(this.token);
		builder.append(", account=");
		builder.append(this.account);
		builder.append(')');
		return builder.toString();
	}
}
