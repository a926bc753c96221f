/*
 * Drives an account screen: it loads the account on creation, tracks edits to name, website, bio
 * and the two profile pictures, and saves them back. Text edits feed canSave through its sources,
 * while picture changes set canSave directly. Saving without new bitmaps sends one update; with
 * bitmaps it writes each to a JPEG, gets an upload link, uploads it through FileUploader, waits
 * for the uploaded file's link with retries, and only then updates the account. Each successful
 * load or save goes through onAccountSaved, which resets pending state and posts the account on
 * the default EventBus, and each failure handled here goes through handleError.
 */
package com.zenvevel.threedshot.ui.account

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvevel.account.AccountParams
import com.zenvevel.action.ActionMapper
import com.zenvevel.account.CacheFlagParams
import com.zenvevel.account.GetAccountUseCase
import com.zenvevel.account.UpdateProfileUseCase
import com.zenvevel.common.exception.ZenvevelPreconditionFailedException
import com.zenvevel.common.exception.ZenvevelUnexpectedException
import com.zenvevel.common.exception.ZenvevelUserCanceledUploadException
import com.zenvevel.extensions.saveBitmap
import com.zenvevel.model.Account
import com.zenvevel.model.FileWithLink
import com.zenvevel.profileimage.ProfileImageParams
import com.zenvevel.profileimage.UploadFileUseCase
import com.zenvevel.state.BaseViewModel
import com.zenvevel.threedshot.App
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams
import com.zenvevel.threedshot.domain.entity.PhotoType
import com.zenvevel.threedshot.util.uploader.FileUploader
import com.zenvevel.usecase2.FetchModelUseCase
import com.zenvevel.usecase2.ModelId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The router is cast to ActionMapper<AccountAction> for BaseViewModel, which receives every
 * navigate call made here.
 */
class AccountViewModel(
    private val getAccountUseCase: GetAccountUseCase,
    private val updateAccountUseCase: UpdateProfileUseCase,
    private val getProfileImageUploadLinkUseCase: UploadFileUseCase,
    private val fileUploader: FileUploader,
    private val getModelLinkUseCase: FetchModelUseCase,
    router: AccountActionMapper
) : BaseViewModel<AccountAction>(router as ActionMapper<AccountAction>) {

    /**
     * Bitmaps shown for the avatar and cover, built by setProfileImages and cleared by clearImages
     * or the clear methods.
     */
    val accountState = MutableLiveData<AccountImages>()
    private val accountLiveData: MutableLiveData<Account> = MutableLiveData()
    /**
     * Starts true because init fires the account load at once; onAccountSaved or handleError sets
     * it back to false.
     */
    val isLoading = MutableLiveData<Boolean>(true)


    /**
     * Holds a newly picked avatar that is not yet saved; while it or profileCover is non-null,
     * saveProfile takes the upload path.
     */
    val profileImage = MutableLiveData<Bitmap>()
    val profileCover = MutableLiveData<Bitmap>()

    val nameText = MutableLiveData("")
    val websiteText = MutableLiveData("")
    val bioText = MutableLiveData("")

    /**
     * Recomputed from hasUnsavedChanges whenever any of the three text fields changes; bitmap
     * changes and clears set it directly, because it has no bitmap sources.
     */
    val canSave = DistinctBooleanLiveData()

    /**
     * Holds the profileLogo link removed by clearProfileImage, so cancelEdit can restore it; while
     * non-null it counts as an unsaved change.
     */
    private var pendingName: String? = null
    /**
     * Holds the profileCover link removed by clearCover, so cancelEdit can restore it.
     */
    private var pendingWebsite: String? = null

    init {
        canSave.addSource(nameText) {
            canSave.value = hasUnsavedChanges()
        }
        canSave.addSource(websiteText) {
            canSave.value = hasUnsavedChanges()
        }
        canSave.addSource(bioText) {
            canSave.value = hasUnsavedChanges()
        }
        // The result goes to onAccountSaved, which fills accountLiveData; until then
        // hasUnsavedChanges returns false.
        getAccountUseCase.run(
            CacheFlagParams(false),
            onSuccess = { onAccountSaved(it) },
            onFailure = { handleError(it) }
        )
    }


    /**
     * The file name is the current time in milliseconds, written at JPEG quality 100; the callback
     * gets the FileWithLink for the upload, and a failure goes to handleError.
     */
    private fun uploadBitmap(bitmap: Bitmap, callback: (FileWithLink) -> Unit) {
        bitmap.saveBitmap(
            "${App.getStoragePath()}/${System.currentTimeMillis()}",
            Bitmap.CompressFormat.JPEG,
            100,
            false
        ).let { file ->
            getProfileImageUploadLinkUseCase.run(
                ProfileImageParams(file),
                onSuccess = callback,
                onFailure = { handleError(it) }
            )
        }
    }


    private fun getUploadedFileLink(
        profilePhoto: FileWithLink,
        callback: (link: String) -> Unit
    ) {
        // A precondition failure retries, at most three times, with the wait grown by 1000 ms: the first
        // request waits 0 ms, then 1000, 2000, 3000. Any other error ends the chain through handleError.
        fun getLink(retryCount: Int, delayMs: Long) {
            // Launched in viewModelScope, so the delays and retries stop when the ViewModel is
            // cleared.
            viewModelScope.launch {
                // Задержка перед запросом ссылки
                delay(delayMs)
                getModelLinkUseCase.run(
                    params = ModelId(profilePhoto.id),
                    onSuccess = callback,
                    onFailure = {
                        if (it is ZenvevelPreconditionFailedException && retryCount < 3) {
                            getLink(retryCount.plus(1), delayMs.plus(1000))
                        } else {
                            handleError(it)
                        }
                    }
                )
            }
        }
        // Starts with no retries and no wait.
        getLink(0, 0L)
    }

    /**
     * Возвращает true если есть несохраненные изменения
     */
    private fun hasUnsavedChanges(): Boolean =
        accountLiveData.value != null && !(
            pendingName == null
                && pendingWebsite == null
                && profileImage.value == null
                && profileCover.value == null
                && nameText.value == accountLiveData.value?.name
                && websiteText.value == accountLiveData.value?.website
                && bioText.value == accountLiveData.value?.bio
    )

    fun onEditAccount() {
        navigate(EmptyAccountState.INSTANCE)
    }

    /**
     * Drops the picked bitmaps and puts back any link taken by the clear methods, so the screen
     * returns to the loaded account.
     */
    fun cancelEdit() {
        profileImage.value = null
        profileCover.value = null
        if (pendingName != null || pendingWebsite != null) {
            accountLiveData.value?.let {
                // For example, if clearProfileImage moved link "a" into pendingName, the restored
                // account has profileLogo "a" again.
                val account = pendingName?.let { pendingName -> it.copy(profileLogo = pendingName) } ?: it
                val restored = pendingWebsite?.let { account.copy(profileCover = it) } ?: account
                pendingName = null
                pendingWebsite = null
                canSave.value = false
                accountLiveData.value = restored
            }
        } else {
            canSave.value = false
            // Setting the same value again notifies observers, so the view rebinds the stored
            // values over any edits.
            accountLiveData.value = accountLiveData.value
        }
    }

    fun onOpenProfile() {
        navigate(ChangePasswordAction.INSTANCE)
    }

    fun onPhotoSelected(photoType: PhotoType, image: Uri, cropParams: CropCoverViewParams?) {
        when (photoType) {
            PhotoType.Profile -> navigate(CropImageAction(image))
            // A cover pick without cropParams does nothing.
            PhotoType.Cover -> cropParams?.let {
                navigate(CropCoverAction(it.copy(newCoverUri = image)))
            }
        }
    }

    fun onTokenInvalid() {
        notifyTokenInvalid()
    }

    fun onNavigationClicked() {
        navigate(EditPersonalInfoAction.INSTANCE)
    }

    fun setProfileCover(profileCover: Bitmap) {
        // postValue lets this be called off the main thread; the value arrives later on the main
        // thread.
        this.profileCover.postValue(profileCover)
        // Forced true because canSave does not observe the bitmaps.
        canSave.postValue(true)
    }

    fun setProfileImage(profileImage: Bitmap) {
        this.profileImage.postValue(profileImage)
        canSave.postValue(true)
    }

    fun refreshAccount() {
        isLoading.value = true
        // Only pendingName and profileImage are reset here; pendingWebsite and profileCover stay
        // until the load succeeds and onAccountSaved clears them.
        pendingName = null
        profileImage.value = null
        getAccountUseCase.run(
            CacheFlagParams(false),
            onSuccess = { onAccountSaved(it) },
            onFailure = { handleError(it) }
        )
    }

    fun clearCover() {
        profileCover.value = null
        canSave.value = true
        accountState.value?.let {
            // The copy drops only the cover bitmap and keeps the avatar.
            accountState.postValue(it.copy(accountCover = null))
        }
        // Must read the old link before the next line blanks it in the account.
        pendingWebsite = accountLiveData.value?.profileCover
        accountLiveData.value = accountLiveData.value?.copy(profileCover = "")
    }

    fun clearProfileImage() {
        profileImage.value = null
        canSave.value = true
        accountState.value?.let {
            accountState.postValue(it.copy(accountImage = null))
        }
        // The old image link is kept in pendingName so cancelEdit can put it back. profileLogo and
        // profileCover are cleared to hide the pictures until a save or cancel.
        pendingName = accountLiveData.value?.profileLogo
        accountLiveData.value = accountLiveData.value?.copy(profileLogo = "")
    }

    /**
     * The arguments are used only when no bitmap is pending; the upload path reads nameText,
     * websiteText and bioText in saveAccount instead.
     */
    fun saveProfile(name: String, website: String, bio: String) {
        val image = profileImage.value
        val cover = profileCover.value

        if (cover == null && image == null) {
            accountLiveData.value?.let {
                isLoading.value = true
                val newAccount = it.copy(
                    name = name,
                    website = website,
                    bio = bio
                )
                // On success the locally built account, not a server response, becomes the new
                // state.
                updateAccountUseCase.run(
                    AccountParams(newAccount),
                    onSuccess = {
                        onAccountSaved(newAccount)
                    },
                    onFailure = { handleError(it) }
                )
            }
        } else {
            isLoading.value = true
            when {
                // The image's upload link is fetched first and the cover's inside its callback, so
                // configureUploadCallbacks gets both files together.
                image != null && cover != null -> uploadBitmap(image) { profilePhoto ->
                    uploadBitmap(cover) {
                        configureUploadCallbacks(profilePhoto, it)
                    }
                }
                image != null -> uploadBitmap(image) {
                    configureUploadCallbacks(it, null)
                }
                cover != null -> uploadBitmap(cover) {
                    configureUploadCallbacks(null, it)
                }
                else -> {}
            }
        }
    }

    fun onCropRequested(photoType: PhotoType, params: CropCoverViewParams?) {
        navigate(TakePhotoAction(photoType, params))
    }

    /**
     * AccountImages takes the avatar first and the cover second, the reverse of this method's
     * parameters.
     */
    fun setProfileImages(profileCover: Bitmap?, profileImage: Bitmap?) {
        accountState.postValue(AccountImages(profileImage, profileCover))
    }

    override fun handleError(throwable: Throwable) {
        isLoading.value = false
        // If the account never loaded, saving stays off, since saveAccount and saveProfile need
        // it.
        if (accountLiveData.value == null) {
            canSave.postValue(false)
        }
        // A canceled upload only ends loading and does not reach the base handler.
        if (throwable !is ZenvevelUserCanceledUploadException) {
            super.handleError(throwable)
        }
    }

    fun clearImages() {
        accountState.postValue(AccountImages(null, null))
    }


    fun getAccountLiveData(): LiveData<Account> = accountLiveData

    /**
     * Shared end of every successful load or save; it clears bitmaps and pending links so
     * hasUnsavedChanges is false again. It uses setValue for most fields, so it must run on the
     * main thread.
     */
    private fun onAccountSaved(account: Account) {
        profileImage.value = null
        profileCover.value = null
        pendingName = null
        pendingWebsite = null
        canSave.value = false
        accountLiveData.postValue(account)
        isLoading.value = false
        // Any EventBus subscriber receives the saved account.
        EventBus.getDefault().post(account)
    }

    /**
     * A null link argument to saveAccount keeps the stored link.
     */
    private fun configureUploadCallbacks(photoFile: FileWithLink?, coverFile: FileWithLink?) {
        // FileUploader keeps one pair of callbacks, so each call here replaces the handlers set by
        // an earlier save.
        fileUploader.onErrorCallback = { throwable ->
            handleError(throwable)
        }
        // With both files, the handler is set again inside the image branch before uploading
        // coverFile, so the cover's success reaches the inner handler. The cover upload starts only
        // after the image link resolves, and saveAccount runs once with both links.
        if (photoFile != null && coverFile != null) {
            fileUploader.onSuccessCallback = { profilePhoto ->
                getUploadedFileLink(profilePhoto) { imageLink ->
                    fileUploader.onSuccessCallback = { cover ->
                        getUploadedFileLink(cover) { coverLink ->
                            saveAccount(
                                logoLink = imageLink,
                                coverLink = coverLink
                            )
                        }
                    }
                    fileUploader.uploadSingle(coverFile)
                }
            }
            fileUploader.uploadSingle(photoFile)
        } else if (photoFile != null) {
            fileUploader.onSuccessCallback = { profilePhoto ->
                getUploadedFileLink(profilePhoto) { imageLink ->
                    saveAccount(
                        logoLink = imageLink,
                        coverLink = null
                    )
                }
            }
            fileUploader.uploadSingle(photoFile)
        } else if (coverFile != null) {
            fileUploader.onSuccessCallback = { cover ->
                getUploadedFileLink(cover) { coverLink ->
                    saveAccount(
                        coverLink = coverLink,
                        logoLink = null
                    )
                }
            }
            fileUploader.uploadSingle(coverFile)
        }
    }

    /**
     * Text comes from the LiveData fields, with null read as an empty string.
     */
    private fun saveAccount(
        logoLink: String?, coverLink: String?
    ) {
        val newName = nameText.value ?: ""
        val newWebsite = websiteText.value ?: ""
        val newBio = bioText.value ?: ""
        val account = accountLiveData.value
        if (account == null) {
            // Reached only if the account never loaded or was cleared; the save is dropped and
            // loading ends.
            handleError(ZenvevelUnexpectedException("wtf? mutableAccount value is null"))
        } else {
            isLoading.value = true
            // A null link keeps the stored value, so uploading only one picture leaves the other
            // unchanged.
            val copyWithImages = account.copy(
                profileLogo = logoLink ?: account.profileLogo,
                profileCover = coverLink ?: account.profileCover,
                name = newName,
                website = newWebsite,
                bio = newBio
            )
            updateAccountUseCase.run(
                AccountParams(copyWithImages),
                onSuccess = {
                    onAccountSaved(copyWithImages)
                },
                onFailure = { throwable ->
                    handleError(throwable)
                }
            )
        }
    }

    /**
     * These getters expose the mutable fields as read-only LiveData for observers.
     */
    fun getProfileCoverLiveData(): LiveData<Bitmap> = profileCover

    fun getProfileImageLiveData(): LiveData<Bitmap> = profileImage

    fun getAccountStateLiveData(): LiveData<AccountImages> = accountState

    fun getLoadingLiveData(): LiveData<Boolean> = isLoading

    fun getCanSaveLiveData(): LiveData<Boolean> = canSave
}
