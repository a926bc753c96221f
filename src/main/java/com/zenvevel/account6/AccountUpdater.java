/*
 * Sends an account profile update. performRequest turns an AccountParams into an
 * UpdateAccountRequest of type "user" and calls the API with its token, and parseResponse discards
 * the reply. Each blank profile string is sent as a null attribute, and its field name goes into a
 * list sent beside the attributes. That list is null when no field is blank.
 */
package com.zenvevel.account6;

import com.zenvevel.api.AccountApi;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.account.account.response.AccountAttributes;
import com.zenvevel.core.cloud.account.update.request.UpdateAccountData;
import com.zenvevel.core.cloud.account.update.request.UpdateAccountRequest;
import kotlin.coroutines.Continuation;
import com.zenvevel.defaults.Defaults;
import com.zenvevel.model.Account;
import retrofit2.Response;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class AccountUpdater extends CloudRequest {
	private final AccountApi api;
	private final Defaults mapper;

	public AccountUpdater(AccountApi api) {
		Intrinsics.checkNotNullParameter(api, "api");
		this.api = api;
		this.mapper = new Defaults();
	}

	@Override
	public Object parseResponse(Response apiResponse) {
		// Any response yields Unit; neither its body nor its status is read.
		Intrinsics.checkNotNullParameter(apiResponse, "<this>");
		return Unit.INSTANCE;
	}

	@Override
	public Object performRequest(Object obj, Continuation continuation) {
		// obj must be an AccountParams, otherwise the cast throws ClassCastException.
		AccountParams data = (AccountParams) obj;
		AccountApi accountApi = this.api;
		String token = data.getToken();
		Defaults defaults = this.mapper;
		Account account = data.getAccount();

		Objects.requireNonNull(defaults);
		Intrinsics.checkNotNullParameter(account, "account");

		// Blank values are sent as null and listed for removal below
		String profileLogo = StringsKt.isBlank(account.getProfileLogo()) ? null : account.getProfileLogo();
		String profileCover = StringsKt.isBlank(account.getProfileCover()) ? null : account.getProfileCover();
		String name = StringsKt.isBlank(account.getName()) ? null : account.getName();
		String firstName = StringsKt.isBlank(account.getFirstName()) ? null : account.getFirstName();
		String lastName = StringsKt.isBlank(account.getLastName()) ? null : account.getLastName();
		String birthday = StringsKt.isBlank(account.getBirthday()) ? null : account.getBirthday();
		String website = StringsKt.isBlank(account.getWebsite()) ? null : account.getWebsite();
		String shortDescription = StringsKt.isBlank(account.getBio()) ? null : account.getBio();
		// The bio is sent under shortDescription, the same key used for it in the blank-field list
		// below.
		AccountAttributes attributes = new AccountAttributes(null, null, profileLogo, profileCover, null, null, name, firstName, lastName, birthday, website, shortDescription);

		// Example: an account whose website and bio are blank but whose other fields are filled
		// gives the list website, shortDescription, in the order of the checks below, and null for
		// those two attributes.
		ArrayList emptyFields = new ArrayList();
		if (StringsKt.isBlank(account.getProfileLogo())) {
			emptyFields.add("profileLogo");
		}
		if (StringsKt.isBlank(account.getName())) {
			emptyFields.add("name");
		}
		if (StringsKt.isBlank(account.getFirstName())) {
			emptyFields.add("firstName");
		}
		if (StringsKt.isBlank(account.getLastName())) {
			emptyFields.add("lastName");
		}
		if (StringsKt.isBlank(account.getBirthday())) {
			emptyFields.add("birthday");
		}
		if (StringsKt.isBlank(account.getWebsite())) {
			emptyFields.add("website");
		}
		if (StringsKt.isBlank(account.getBio())) {
			emptyFields.add("shortDescription");
		}
		if (StringsKt.isBlank(account.getProfileCover())) {
			emptyFields.add("profileCover");
		}
		// An empty list is sent as null, so a request with no blank fields carries no field list
		// at all.
		ArrayList key = emptyFields.isEmpty() ? null : emptyFields;

		UpdateAccountData updateData = new UpdateAccountData("user", attributes, key);
		// The continuation is passed straight through, so the API's result, or its coroutine
		// suspension marker, is returned unchanged.
		return accountApi.updateAccount(token, new UpdateAccountRequest(updateData), continuation);
	}
}
