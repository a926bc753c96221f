/*
 * Shows and edits the account profile (name, website, bio, avatar and cover image), driven by view
 * model LiveData. Observers set in onPostViewCreated fill the views and toggle the save controls.
 * Text watchers push each edit back to the view model, and the done button normalizes the website
 * and saves. The fields profileBitmap and coverBitmap hold pending images: onStop hands copies of
 * the view bitmaps to the view model, the accountState observer writes images back into these
 * fields, and bindProfile shows them instead of the account's stored images. Image dialogs reach
 * the picker through the companion bridges, and crop results are read in onStart.
 */
package com.zenvevel.threedshot.ui.account

import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.AccountBinding
import com.zenvevel.dialog.LogoutDialog
import com.zenvevel.dialog.UpdateProfileLogoDialog
import com.zenvevel.extensions.TextChangedWatcher
import com.zenvevel.extensions.clearResult
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.getResultLiveData
import com.zenvevel.extensions.hideView
import com.zenvevel.extensions.isUsable
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.openUrl
import com.zenvevel.extensions.setClickAction
import com.zenvevel.links.ActionLinkSpan
import com.zenvevel.model.Account
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams
import com.zenvevel.threedshot.domain.entity.PhotoType
import com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker.ImagePickerBottomSheet
import com.zenvevel.threedshot.util.setViewEnabled
import com.zenvevel.threedshot.util.showDialog
import com.zenvevel.functions.Function0
import com.zenvevel.functions.Function1

class AccountFragment : BaseFragment<AccountViewModel, AccountBinding>() {

  private var imageUploader: LogoutDialog? = null
  private var profileImageController: UpdateProfileLogoDialog? = null
  private var coverImageController: UpdateProfileLogoDialog? = null
  private var imagePickerDialog: ImagePickerBottomSheet? = null
  /**
   * Pending images. When either is usable, bindProfile shows these in place of the account's
   * images. Refresh, cancel and done all set them to null.
   */
  private var profileBitmap: Bitmap? = null
  private var coverBitmap: Bitmap? = null

  override val viewModelClass: Class<AccountViewModel> get() {
    return AccountViewModel::class.java
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AccountBinding get() {
    return AccountBindingInflater
  }

  override fun onPostViewCreated() {
    findHomeFragment()?.setBottomNavVisible(true)

    // Only stores the images here; the views are updated on the next bindProfile call.
    viewModel.accountState.observe(viewLifecycleOwner) { accountImages ->
      this.profileBitmap = accountImages.accountImage
      this.coverBitmap = accountImages.accountCover
    }

    viewModel.canSave.observe(viewLifecycleOwner) { canSave ->
      binding?.doneImage.setViewEnabled(canSave)
      binding?.cancelImage.setViewEnabled(canSave)
    }

    // While loading, the progress bar replaces the done and cancel controls; the pull-to-refresh
    // spinner is stopped only when loading ends.
    viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
      binding?.run {
        if (isLoading) {
          doneImage.makeInvisible()
          cancelImage.hideView()
          loadingProgressBar.makeVisible()
        } else {
          doneImage.makeVisible()
          cancelImage.makeVisible()
          refreshLayout.isRefreshing = false
          loadingProgressBar.hideView()
        }
      }
    }

    viewModel.getAccountLiveData().observe(viewLifecycleOwner) { account: Account ->
      bindProfile(account)
    }

    // Pending images are dropped in both the fragment and the view model before reloading, so
    // bindProfile falls back to the account's stored images.
    binding?.refreshLayout?.setOnRefreshListener {
      coverBitmap = null
      profileBitmap = null
      viewModel.clearImages()
      viewModel.refreshAccount()
    }

    binding?.versionTextView?.text =
      getString(R.string.threedshot_elementtitles_app_version, "1.0.22")

    setupLinkText()
    setupClickListeners()
    setupTextWatchers()

    // Prepends a scheme to the website once the field loses focus
    binding?.websiteEditText?.setOnFocusChangeListener { v, hasFocus ->
      if (!hasFocus) {
        val value = binding?.websiteEditText?.text?.toString()
        if (!value.isNullOrEmpty() && !value.contains("http://") && !value.contains("https://")) {
          val updatedValue = "http://$value"
          binding?.websiteEditText?.setText(updatedValue)
        }
      }
    }

    imageUploader = LogoutDialog(context, LogOutClickAdapter(viewModel) as Function0<Unit>)

    // Stays null when there is no context, and the click handlers then show nothing because they
    // use safe calls.
    profileImageController = context?.let {
      UpdateProfileLogoDialog(
          it,
          ClearAccountAction(this) as Function0<Unit>,
          ProfileCropHandler(this) as Function1<CropCoverViewParams, Unit>,
          ProfileCropResultHandler(this) as Function1<CropCoverViewParams, Unit>
      )
    }

    coverImageController = context?.let {
      UpdateProfileLogoDialog(
          it,
          ResetAccountAction(this),
          CropCoverResultAction(this),
          CropCoverLaunchAction(this)
      )
    }

    binding?.userImage?.setErrorCallback {
      showSnackbar(getString(R.string.threedshot_messages_something_went_wrong))
    }
  }

  private fun bindProfile(account: Account) {

    binding?.openInWebButton?.setClickAction { openUrl("https://3d.viewer.example/u/${account.alias}") }

    // If either pending bitmap is usable, both views take the pending path. For example, with a
    // usable profileBitmap and a null coverBitmap, the avatar shows the bitmap and the cover is
    // cleared rather than loaded from the account.
    val needUpdate = profileBitmap.isUsable() || coverBitmap.isUsable()

    binding?.userCover?.apply {
      if (needUpdate) {
        if (coverBitmap.isUsable()) {
          coverBitmap?.let { replaceBitmap(it) }
        } else {
          clear()
        }
      } else {
        loadImage(account.profileCover, "/imagesCache/const")
      }
    }

    binding?.userImage?.apply {
      if (needUpdate) {
        if (profileBitmap.isUsable()) {
          setPreviewBitmap(profileBitmap!!)
        } else {
          resetImage()
        }
      } else {
        loadImage(account.profileLogo, "/imagesCache/const")
      }
    }

    // Rebound on every account emission so the dialogs get the latest account.
    binding?.userImage?.setClickAction { applyProfileUpdate(account) }
    binding?.userCover?.setClickAction { applyCoverUpdate(account) }

    // Text fields are overwritten only when canSave is exactly false, so unsaved edits survive a
    // new account emission. A null canSave (no value yet) also skips filling. These setText calls
    // fire the text watchers.
    if (viewModel.canSave.value == false) {
      binding?.nameEditText?.setText(account.name)
      binding?.websiteEditText?.setText(account.website)
      binding?.bioEditText?.setText(account.bio)

      findHomeFragment()?.loadUserIcon(account.profileLogo)
    }
  }

  /**
   * Each change is written to the matching view model LiveData, which canSave is expected to
   * follow.
   */
  private fun setupTextWatchers() {
    binding?.nameEditText?.addTextChangedListener(TextChangedWatcher { newName ->
      viewModel.nameText.setValue(newName)
    })
    binding?.websiteEditText?.addTextChangedListener(TextChangedWatcher { newWebSite ->
      viewModel.websiteText.setValue(newWebSite)
    })
    binding?.bioEditText?.addTextChangedListener(TextChangedWatcher { newBio ->
      viewModel.bioText.setValue(newBio)
    })
  }

  private fun setupClickListeners() {
    binding?.personalInformationButton?.setClickAction { viewModel.onNavigationClicked() }
    binding?.logoutButton?.setClickAction { imageUploader?.show() }
    binding?.advancedSettingsButton?.setClickAction { viewModel.onEditAccount() }
    binding?.changePasswordButton?.setClickAction { viewModel.onOpenProfile() }
    // Cancel drops pending images the same way refresh does before the edit is cancelled.
    binding?.cancelImage?.setClickAction {
      profileBitmap = null
      coverBitmap = null
      viewModel.clearImages()
      viewModel.cancelEdit()
    }

    binding?.doneImage?.setClickAction {
      coverBitmap = null
      profileBitmap = null
      viewModel.clearImages()

      var website = binding?.websiteEditText?.text.toString()
      val name = binding?.nameEditText?.text.toString()

      // A valid address without a scheme gets "http://" prepended
      if (Patterns.WEB_URL.matcher(website).matches()
          && !website.contains("https://") && !website.contains("http://")) {
        website = "http://$website"
      }

      val bio = binding?.bioEditText?.text

      viewModel.saveProfile(name, website, bio.toString())
    }
  }

  /**
   * Turns the first anchor-tagged phrase in linkTextView into a clickable span. TAG_REGEX is
   * matched as a literal string, not as a regular expression.
   */
  private fun setupLinkText() {
    val fullText = binding?.linkTextView?.text.toString()
    val TAG_REGEX = "<a href=%s>"

    val setLinkText = { linkText: String, pars: List<String> ->
      val styledText = linkText
      val spannableString = SpannableString.valueOf(styledText)

      val linkSpan = context?.let { ActionLinkSpan(it, OpenWebsiteAction(this)) }
      spannableString.setSpan(linkSpan, spannableString.indexOf(pars[0]),
          spannableString.indexOf(pars[0]) + pars[0].length,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

      binding?.linkTextView?.text = spannableString
      binding?.linkTextView?.movementMethod = LinkMovementMethod()
    }

    // Strips the anchor tags and collects the link texts
    val listArgs = mutableListOf<String>()
    var remainedText = fullText
    // Because replace removes every tag and every "</a>" at once, the body runs at most once.
    // Tracing "Read <a href=%s>terms</a> now": firstIndex 5, stripped "Read terms</a> now",
    // lastIndex 10, final text "Read terms now", collected "terms".
    while (remainedText.contains(TAG_REGEX)) {
      val firstIndex = remainedText.indexOf(TAG_REGEX)
      var strippedText = remainedText.replace(TAG_REGEX, "")
      val lastIndex = strippedText.indexOf("</a>")
      strippedText = strippedText.replace("</a>", "")
      val subStr: String = strippedText.substring(firstIndex, lastIndex)
      listArgs.add(subStr)
      remainedText = strippedText
    }
    setLinkText(remainedText, listArgs)
  }

  private fun applyProfileUpdate(account: Account) {
    // The remove option appears if the account already has a logo or the view model holds a
    // pending avatar.
    val hasProfileImage = account.profileLogo.isNotBlank()
        || viewModel.profileImage.value != null

    profileImageController?.apply {
      setParams(CropCoverViewParams(account.name, account.profileLogo))
      setRemoveCurrentVisible(hasProfileImage)
      show()
    }
  }

  private fun applyCoverUpdate(account: Account) {
    // Same rule for the cover: a stored cover or a pending one enables removal.
    val hasCover = account.profileCover.isNotBlank()
        || viewModel.profileCover.value != null

    coverImageController?.apply {
      setParams(CropCoverViewParams(account.name, account.profileLogo))
      setRemoveCurrentVisible(hasCover)
      show()
    }
  }

  /**
   * The picker instance is reused, but both listeners are reset on every call so they carry the
   * current photoType and params.
   */
  private fun showImagePicker(photoType: PhotoType, params: CropCoverViewParams) {
    if (imagePickerDialog == null) {
      imagePickerDialog = ImagePickerBottomSheet()
    }

    imagePickerDialog?.setOnItemSelectedListener(ImageSelectedHandler(this, photoType, params) as Function1<Uri, Unit>)
    imagePickerDialog?.setOnBackListener(ChangePhotoAction(this, photoType, params) as Function0<Unit>)

    when (photoType) {
      PhotoType.Profile -> {
        // Profile previews are square (400×400); cover previews are 800×450, a 16:9 ratio.
        imagePickerDialog?.setPreviewSize(Size(400, 400))
        imagePickerDialog?.setMinimumSize(R.string.threedshot_messages_photo_size)
      }
      PhotoType.Cover -> {
        imagePickerDialog?.setPreviewSize(Size(800, 450))
        imagePickerDialog?.setMinimumSize(R.string.threedshot_messages_cover_size)

      }
    }
    imagePickerDialog?.let {
      it.showDialog(activity?.supportFragmentManager, lifecycleScope, false)
    }
  }

  override fun onStart() {
    super.onStart()

    // Each crop result is consumed once and then cleared, so a later onStart does not apply it
    // again. The bitmap goes to the view model, and the onPostCreate observers update the views.
    getResultLiveData<Bitmap>(ARG_CROP_IMAGE_RESULT)?.value?.let { extra ->
      clearResult<Bitmap>(ARG_CROP_IMAGE_RESULT)
      viewModel.setProfileImage(extra)
    }

    getResultLiveData<Bitmap>(ARG_CROP_COVER_RESULT)?.value?.let { extra ->
      clearResult<Bitmap>(ARG_CROP_COVER_RESULT)
      viewModel.setProfileCover(extra)

    }
  }

  /**
   * A null bitmap resets the avatar instead of keeping the previous image.
   */
  private fun updateProfileImage(bitmap: Bitmap?) {
    if (bitmap != null) {
      binding?.userImage?.setPreviewBitmap(bitmap)
    } else {
      binding?.userImage?.resetImage()
    }
  }

  private fun updateCover(bitmap: Bitmap?) {
    if (bitmap != null) {
      binding?.userCover?.replaceBitmap(bitmap)
    } else {
      binding?.userCover?.clear()
    }
  }

  override fun onBackClick() {
    activity?.finish()
  }

  override fun onPostCreate() {
    // These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
    viewModel.profileImage.observe(this) { updateProfileImage(it) }
    viewModel.profileCover.observe(this) { updateCover(it) }
  }

  override fun onStop() {
    binding?.run {
      // The view bitmaps are copied as immutable bitmaps before super.onStop(), so the view model
      // never holds the instances the views draw.
      val bitmapCover = if (userCover.bitmap.isUsable()) {
        userCover.bitmap?.let { bitmap ->
          bitmap.copy(bitmap.config, false)
        }
      } else {
        null
      }

      val bitmapImage = if (userImage.bitmap.isUsable()) {
        userImage.bitmap.let { bitmap ->
          bitmap!!.copy(bitmap.config, false)
        }
      } else {
        null
      }

      viewModel.setProfileImages(bitmapCover, bitmapImage)
    }
    super.onStop()
  }

  companion object {

    // Bridges for the Java click actions of the profile and cover dialogs.
    @JvmStatic
    fun clearProfileBitmap(fragment: AccountFragment, bitmap: Bitmap?) {
      fragment.profileBitmap = bitmap
    }

    @JvmStatic
    fun clearCoverBitmap(fragment: AccountFragment, bitmap: Bitmap?) {
      fragment.coverBitmap = bitmap
    }

    @JvmStatic
    fun showImagePicker(fragment: AccountFragment, photoType: PhotoType, params: CropCoverViewParams) {
      fragment.showImagePicker(photoType, params)
    }

    /**
     * Keys under which crop results are read and cleared in onStart.
     */
    private const val ARG_CROP_IMAGE_RESULT = "arg_crop_image_result"
    private const val ARG_CROP_COVER_RESULT = "arg_crop_cover_result"

    /**
     * Returned by bindingInflater so the base class can inflate AccountBinding.
     */
    private val AccountBindingInflater = { inflater: LayoutInflater,
      viewGroup: ViewGroup?,
      attachToRoot: Boolean ->
      AccountBinding.inflate(inflater, viewGroup, attachToRoot)
    }
  }
}
