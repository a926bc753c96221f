/*
 * Converts an account response into an Account model and never passes null on. A missing string
 * becomes an empty string, a missing level becomes -1 and a missing flag becomes false. Most
 * fields come from the attributes of the response's data object. The level and the second alias
 * come from the first entry of the included list. The method keeps no state between calls.
 */
package com.zenvevel.account3;

import com.zenvevel.core.cloud.account.account.response.AccountAttributes;
import com.zenvevel.core.cloud.account.account.response.AccountData;
import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.core.cloud.account.account.response.Included;
import com.zenvevel.core.cloud.account.account.response.IncludedAttributes;
import kotlin.collections.CollectionsKt;
import com.zenvevel.model.Account;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountMapper {
    public Account toAccountModel(AccountInfo accountInfo) {
        AccountAttributes attributes;
        Included firstIncluded;
        IncludedAttributes includedAttributes;
        Integer levelValue;
        Boolean nfpValue;
        List<String> roles;
        boolean isNfp;
        boolean hasMarketplaceAccount;
        // A null response throws here, with "from" as the parameter name in the message, before
        // any field is read.
        Intrinsics.checkNotNullParameter(accountInfo, "from");
        AccountData data = accountInfo.getData();
        List<Included> included = accountInfo.getIncluded();
        String accountId = data == null ? null : data.getId();
        // An absent data object or id gives the empty string rather than null, and the same
        // fallback applies to every string field below.
        String id = accountId == null ? "" : accountId;
        String aliasValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getAlias();
        String alias = aliasValue == null ? "" : aliasValue;
        String planValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getPlan();
        String plan = planValue == null ? "" : planValue;
        // -1 stays when the included list is null or empty, or when its first entry has no
        // attributes or no level. For example, an empty list makes firstOrNull return null, so
        // level is -1.
        int level = -1;
        if (included != null && (firstIncluded = CollectionsKt.firstOrNull(included)) != null && (includedAttributes = firstIncluded.getAttributes()) != null && (levelValue = includedAttributes.getLevel()) != null) {
            level = levelValue.intValue();
        }
        // Only the first included entry is read, so aliases in any later entries are ignored.
        String includedAliasValue = (included == null || (firstIncluded = CollectionsKt.firstOrNull(included)) == null || (includedAttributes = firstIncluded.getAttributes()) == null) ? null : includedAttributes.getAlias();
        String includedAlias = includedAliasValue == null ? "" : includedAliasValue;
        String profileLogoValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getProfileLogo();
        String profileLogo = profileLogoValue == null ? "" : profileLogoValue;
        String profileCoverValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getProfileCover();
        String profileCover = profileCoverValue == null ? "" : profileCoverValue;
        String nameValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getName();
        String name = nameValue == null ? "" : nameValue;
        String firstNameValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getFirstName();
        String firstName = firstNameValue == null ? "" : firstNameValue;
        String lastNameValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getLastName();
        String lastName = lastNameValue == null ? "" : lastNameValue;
        String birthdayValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getBirthday();
        String birthday = birthdayValue == null ? "" : birthdayValue;
        String websiteValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getWebsite();
        String website = websiteValue == null ? "" : websiteValue;
        String shortDescriptionValue = (data == null || (attributes = data.getAttributes()) == null) ? null : attributes.getShortDescription();
        String shortDescription = shortDescriptionValue == null ? "" : shortDescriptionValue;
        // A missing data object, missing attributes or a null nfp value all count as false here.
        if (data == null || (attributes = data.getAttributes()) == null || (nfpValue = attributes.getNfp()) == null) {
            isNfp = false;
        }
        else {
            isNfp = nfpValue.booleanValue();
        }
        // Account receives the negated flag, so nfp true gives false and a missing nfp gives true.
        boolean notNfp = !isNfp;
        if (data == null || (attributes = data.getAttributes()) == null || (roles = attributes.getRoles()) == null) {
            hasMarketplaceAccount = false;
        }
        else {
            // The role must equal "MARKETPLACE" exactly, with no change of case, and a null roles
            // list gives false.
            hasMarketplaceAccount = roles.contains("MARKETPLACE");
        }
        // Arguments are positional, so their order must match the Account constructor's parameter
        // order.
        return new Account(id,
                alias,
                plan,
                level,
                includedAlias,
                profileLogo,
                profileCover,
                name,
                firstName,
                lastName,
                birthday,
                website,
                shortDescription,
                notNfp,
                hasMarketplaceAccount);
    }
}
