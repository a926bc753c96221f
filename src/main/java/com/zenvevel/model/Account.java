/*
 * Holds one account's profile and plan data as an immutable value with fifteen fields, and the
 * constructor requires every string to be non-null. copy builds a changed instance by taking each
 * field either from an existing account or from its argument, chosen by a bit mask, and then goes
 * through the same constructor. equals, hashCode and toString all cover every field in declaration
 * order, so two instances built from the same values work the same as map keys or set members.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class Account {
    private final String id;
    private final String alias;
    private final String planId;
    /**
     * Kept as a plain int and compared with ==; no range is enforced here.
     */
    private final int planLevel;
    private final String planAlias;
    private final String profileLogo;
    private final String profileCover;
    /**
     * Stored separately from firstName and lastName; nothing here builds one from the others or
     * checks that they agree.
     */
    private final String name;
    private final String firstName;
    private final String lastName;
    private final String birthday;
    private final String website;
    private final String bio;
    /**
     * Like planLevel and isMarketplace, this is a primitive, so it takes no null check.
     */
    private final boolean isFree;
    private final boolean isMarketplace;

    public Account(String id, String alias, String planId, int planLevel, String planAlias, String profileLogo, String profileCover, String name, String firstName, String lastName, String birthday, String website, String bio, boolean isFree, boolean isMarketplace) {
        // Each check throws before any field is assigned, so no half-built Account is returned;
        // the name passed with each check is the one that appears in the exception message.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(planAlias, "planAlias");
        Intrinsics.checkNotNullParameter(profileLogo, "profileLogo");
        Intrinsics.checkNotNullParameter(profileCover, "profileCover");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(bio, "bio");
        this.id = id;
        this.alias = alias;
        this.planId = planId;
        this.planLevel = planLevel;
        this.planAlias = planAlias;
        this.profileLogo = profileLogo;
        this.profileCover = profileCover;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.website = website;
        this.bio = bio;
        this.isFree = isFree;
        this.isMarketplace = isMarketplace;
    }

    public final String getId() {
        return this.id;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final int getPlanLevel() {
        return this.planLevel;
    }

    public final String getPlanAlias() {
        return this.planAlias;
    }

    public final String getProfileLogo() {
        return this.profileLogo;
    }

    public final String getProfileCover() {
        return this.profileCover;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final String getBio() {
        return this.bio;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    public final boolean isMarketplace() {
        return this.isMarketplace;
    }

    // Each bit set in mask keeps the value of the matching field of account instead of the argument
    public static Account copy(Account account, String id, String alias, String planId, int planLevel, String planAlias, String profileLogo, String profileCover, String name, String firstName, String lastName, String birthday, String website, String bio, boolean isFree, boolean isMarketplace, int mask) {
        // Bit n, counting from 0, matches the n-th parameter after account, so id is 1 and
        // isMarketplace is 0x4000. For example, mask 0x6 keeps alias and planId from account and
        // takes the other thirteen values from the arguments, while mask 0x7FFF ignores every
        // argument.
        if((mask & 1) != 0) {
            id = account.id;
        }
        if((mask & 2) != 0) {
            alias = account.alias;
        }
        if((mask & 4) != 0) {
            planId = account.planId;
        }
        if((mask & 8) != 0) {
            planLevel = account.planLevel;
        }
        if((mask & 0x10) != 0) {
            planAlias = account.planAlias;
        }
        if((mask & 0x20) != 0) {
            profileLogo = account.profileLogo;
        }
        if((mask & 0x40) != 0) {
            profileCover = account.profileCover;
        }
        if((mask & 0x80) != 0) {
            name = account.name;
        }
        if((mask & 0x100) != 0) {
            firstName = account.firstName;
        }
        if((mask & 0x200) != 0) {
            lastName = account.lastName;
        }
        if((mask & 0x400) != 0) {
            birthday = account.birthday;
        }
        if((mask & 0x800) != 0) {
            website = account.website;
        }
        if((mask & 0x1000) != 0) {
            bio = account.bio;
        }
        if((mask & 0x2000) != 0) {
            isFree = account.isFree;
        }
        if((mask & 0x4000) != 0) {
            isMarketplace = account.isMarketplace;
        }
        // The checks run after the mask is applied, so a null argument is accepted whenever its
        // bit is set, because the field from account replaces it; a null left in place throws
        // here, before the constructor repeats the same checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(planAlias, "planAlias");
        Intrinsics.checkNotNullParameter(profileLogo, "profileLogo");
        Intrinsics.checkNotNullParameter(profileCover, "profileCover");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(bio, "bio");
        return new Account(id, alias, planId, planLevel, planAlias, profileLogo, profileCover, name, firstName, lastName, birthday, website, bio, isFree, isMarketplace);
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        // Identity short-circuits to true; anything that is not an Account, including null, gives
        // false.
        if(this != object) {
            if(object instanceof Account) {
                Account other = (Account)object;
                // Intrinsics.areEqual calls equals on the strings and tolerates null, while
                // primitives are compared with ==; the && chain stops at the first field that
                // differs.
                if(Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.alias, other.alias) && Intrinsics.areEqual(this.planId, other.planId) && this.planLevel == other.planLevel && Intrinsics.areEqual(this.planAlias, other.planAlias) && Intrinsics.areEqual(this.profileLogo, other.profileLogo) && Intrinsics.areEqual(this.profileCover, other.profileCover) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.lastName, other.lastName) && Intrinsics.areEqual(this.birthday, other.birthday) && Intrinsics.areEqual(this.website, other.website) && Intrinsics.areEqual(this.bio, other.bio) && this.isFree == other.isFree && this.isMarketplace == other.isMarketplace) {
                    return true;
                }

                result = false;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right as result = result * 31 + fieldHash, wrapping on int
        // overflow; because this covers the same fields as equals, equal accounts always hash
        // alike.
        byte prime = 31;
        int idHash = this.id.hashCode();
        int result = idHash * prime;
        result += this.alias.hashCode();
        result *= prime;
        result += this.planId.hashCode();
        result *= prime;
        // Integer.hashCode returns the int itself, so a planLevel of 3 adds exactly 3 before the
        // next multiply.
        result += Integer.hashCode(this.planLevel);
        result *= prime;
        result += this.planAlias.hashCode();
        result *= prime;
        result += this.profileLogo.hashCode();
        result *= prime;
        result += this.profileCover.hashCode();
        result *= prime;
        result += this.name.hashCode();
        result *= prime;
        result += this.firstName.hashCode();
        result *= prime;
        result += this.lastName.hashCode();
        result *= prime;
        result += this.birthday.hashCode();
        result *= prime;
        result += this.website.hashCode();
        result *= prime;
        result += this.bio.hashCode();
        result *= prime;
        // Booleans contribute 1 for true and 0 for false; if the running value after the previous
        // line is r, then isFree true and isMarketplace false end at (r + 1) * 31 + 0.
        result += this.isFree ? 1 : 0;
        result *= prime;
        return result + (this.isMarketplace ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; the last boolean and the closing
        // parenthesis are passed to Strings.appendBoolChar together with the builder.
        return Strings.appendBoolChar(Strings.newBuilder("Account(id=").append(this.id).append(", alias=").append(this.alias).append(", planId=").append(this.planId).append(", planLevel=").append(this.planLevel).append(", planAlias=").append(this.planAlias).append(", profileLogo=").append(this.profileLogo).append(", profileCover=").append(this.profileCover).append(", name=").append(this.name).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", birthday=").append(this.birthday).append(", website=").append(this.website).append(", bio=").append(this.bio).append(", isFree=").append(this.isFree).append(", isMarketplace="), this.isMarketplace, ')');
    }
}
