package com.zenvevel.threedshot.ui.account

import android.graphics.Bitmap
import com.zenvevel.model.Account

/**
 * Copy of the account with the named fields replaced, the others kept.
 */
internal fun Account.copy(
    profileLogo: String? = this.profileLogo,
    profileCover: String? = this.profileCover,
    name: String? = this.name,
    website: String? = this.website,
    bio: String? = this.bio
): Account = Account(id, alias, planId, planLevel, planAlias, profileLogo, profileCover, name,
    firstName, lastName, birthday, website, bio, isFree, isMarketplace)

/**
 * Copy of the images with the named ones replaced, the others kept.
 */
internal fun AccountImages.copy(
    accountImage: Bitmap? = this.accountImage,
    accountCover: Bitmap? = this.accountCover
): AccountImages = AccountImages(accountImage, accountCover)
