/*
 * Edits a model's name, SKU, access level, background colour, rotation mode and autorotate time.
 * Each change goes to the presenter, and the form redraws from the presenter's model LiveData.
 * onPostCreate loads the model from the navigation arguments, builds the access adapter and
 * observes the saving state and the saved model. onPostViewCreated then attaches that adapter, so
 * the list gets no adapter if it runs first. The save button is enabled only while the presenter
 * reports changes, and a pending String result is consumed in onStart as the rotation mode.
 */
package com.zenvevel.threedshot.ui.editmodel

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.EditModelBinding
import com.zenvevel.o5.ColorPickerDialog
import com.zenvevel.common.entity.Model
import com.zenvevel.dialog.SaveChangesDialog
import com.zenvevel.extensions.TextChangedWatcher
import com.zenvevel.extensions.clearResult
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.getResultLiveData
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.extensions.makeVisible
import com.zenvevel.extensions.percentOfRange
import com.zenvevel.extensions.percentToRangeValue
import com.zenvevel.extensions.roundToOneDecimal
import com.zenvevel.extensions.setResult
import com.zenvevel.model.AccessType
import com.zenvevel.settingslist.AccessAdapter
import com.zenvevel.settingslist.AccessViewItem
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode
import com.zenvevel.threedshot.util.setViewEnabled
import java.text.DecimalFormat

@SuppressLint("ClickableViewAccessibility")
class EditModelFragment : BaseFragment<EditModelPresenter, EditModelBinding>() {

  override val viewModelClass: Class<EditModelPresenter>
    get() = EditModelPresenter::class.java
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EditModelBinding
    get() = EditModelBinding::inflate
  private val args by navArgs<EditModelFragmentArgs>()

  /**
   * Always prints two decimals, for example 7.5 becomes "7.50", and the decimal separator follows
   * the default locale.
   */
  private val rotationTimePattern = DecimalFormat("##.00")

  private var colorDialog: ColorPickerDialog? = null
  private var accessAdapter: AccessAdapter? = null
  private var pendingDialog: SaveChangesDialog? = null

  /**
   * Set only by the save choice of the unsaved-changes dialog, so that onModelSaved also navigates
   * up once the save comes back.
   */
  private var navigateBackOnSave = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    findHomeFragment()?.setBottomNavVisible(false)
  }

  /**
   * An enabled save button means unsaved changes. The dialog is built lazily once and reused, and
   * its discard branch restores the bottom nav before leaving.
   */
  override fun onBackClick() {
    if (binding?.save?.isEnabled == true) {
      if (pendingDialog == null) {
        pendingDialog = context?.let {
          SaveChangesDialog(
            it,
            {
              navigateBackOnSave = true
              onSaveBtnClick()
            },
            {
              findHomeFragment()?.setBottomNavVisible(true)
              navController.navigateUp()
            }
          )
        }
      }
      pendingDialog?.show()
    } else {
      findHomeFragment()?.setBottomNavVisible(true)
      navController.navigateUp()
    }
  }

  override fun onPostViewCreated() {
    viewModel.model.observe(viewLifecycleOwner) { bindModel(it) }

    binding?.let { b ->
      b.accessList.adapter = accessAdapter
      b.autorotateSeekbar.run {
        setBaseValue(0)

        setOnProgressListener { progress ->
          val time = progress.percentToRangeValue(2f..60f).roundToOneDecimal()
          val timeFormatted = formatRotationTime(time)
          val prefix = getString(R.string.threedshot_elementtitles_full_rotation_time)
          val suffix = getString(R.string.threedshot_elementtitles_sec)
          b.autorotateTimeText.text = "$prefix $timeFormatted $suffix"
          viewModel.setScale(time)
        }
      }

      b.save.setOnClickListener { onSaveBtnClick() }
      b.backgroundColorRow.setOnClickListener { onColorLabelClick(b.tvBackgroundColor.text.toString()) }
      b.tvRotationMode.setOnClickListener { onRotationModeLabelClick() }
      b.tvRotationModeLabel.setOnClickListener { onRotationModeLabelClick() }

      // Keeps the scroll view from stealing drags meant for the seekbar
      b.autorotateTimeArea.setOnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
          MotionEvent.ACTION_DOWN,
          MotionEvent.ACTION_MOVE ->
            b.autorotateTimeArea.parent.requestDisallowInterceptTouchEvent(true)

          MotionEvent.ACTION_UP,
          MotionEvent.ACTION_CANCEL ->
            b.autorotateTimeArea.parent.requestDisallowInterceptTouchEvent(false)
        }

        // The event is forwarded to the seekbar by hand, and returning true makes this area
        // consume every touch.
        b.autorotateSeekbar.onTouchEvent(motionEvent)
        true
      }

      b.name.addTextChangedListener(TextChangedWatcher { newName -> viewModel.setName(newName) })
      b.sku.addTextChangedListener(TextChangedWatcher { newSku -> viewModel.setSku(newSku) })

      // Save stays disabled until the presenter reports a difference from the loaded model.
      viewModel.hasChanges.observe(viewLifecycleOwner) {
        b.save.setViewEnabled(it)
      }
    }
  }

  /**
   * Runs on every originalModel emission and publishes the model under "ARG_SAVED_MODEL_RESULT".
   * It navigates up only when the save was started from the back dialog.
   */
  private fun onModelSaved(model: Model){
    setResult(model, "ARG_SAVED_MODEL_RESULT")
    if(navigateBackOnSave){
      findHomeFragment()?.setBottomNavVisible(true)
      navController.navigateUp()
    }
  }

  override fun onStart() {
    super.onStart()
    // Clearing right after reading makes the result apply once rather than on every later onStart.
    getResultLiveData<String>()?.value?.let {
      clearResult<String>()
      viewModel.setRotationMode(it)
    }
  }

  override fun onPostCreate() {
    viewModel.loadModel(args.model)

    // Observed with the fragment as owner because it is set up outside the view lifecycle. binding
    // may therefore be null here, hence the ?. calls.
    viewModel.saving.observe(this) {
      if (it) {
        binding?.save.makeInvisible()
        binding?.loading.makeVisible()
      } else {
        binding?.save.makeVisible()
        binding?.loading.makeInvisible()
      }
    }

    viewModel.originalModel.observe(this, this::onModelSaved)

    // Matches on the enum name string. Any name other than PRIVATE or UNLISTED falls back to
    // PUBLIC, so exactly one of the three items below starts checked.
    val defaultAccess = when(args.model.access.name){
      "PRIVATE" -> AccessType.PRIVATE
      "UNLISTED" -> AccessType.UNLISTED
      else -> AccessType.PUBLIC
    }

    val items = listOf(
      AccessViewItem(R.string.threedshot_elementtitles_public, AccessType.PUBLIC, defaultAccess == AccessType.PUBLIC),
      AccessViewItem(R.string.threedshot_elementtitles_private, AccessType.PRIVATE, defaultAccess == AccessType.PRIVATE),
      AccessViewItem(R.string.threedshot_elementtitles_unlisted, AccessType.UNLISTED, defaultAccess == AccessType.UNLISTED)
    )

    accessAdapter = AccessAdapter(items).apply {
      setOnAccessSelected(viewModel::setAccessType)
    }

  }

  /**
   * Runs on every model emission, including those caused by the user's own edits.
   */
  private fun bindModel(model: Model) {
    val backgroundColorCode = model.bgColor
    binding?.apply {
      val ratioValue = model.playerSettings.autorotateTime.percentOfRange(2f..60f)
      autorotateSeekbar.setProgress(ratioValue)

      // Text is replaced only when it differs. Otherwise setText would fire the watcher, push the
      // same value back to the presenter and move the cursor while the user types.
      if(name.text.toString() != model.title) name.setText(model.title)
      if(sku.text.toString() != model.sku) sku.setText(model.sku ?: "")
      // "loop" maps to LOOP and "once" to DO_NOT_LOOP. Any other value, including null, shows
      // BOOMERANG.
      tvRotationMode.setText(
        when (model.playerSettings.rotationMode) {
          "loop" -> PlaybackMode.LOOP
          "once" -> PlaybackMode.DO_NOT_LOOP
          else -> PlaybackMode.BOOMERANG
        }.titleRes
      )
      tvBackgroundColor.text = backgroundColorCode
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for example
      // one without the leading '#'.
      colorCard.setCardBackgroundColor(Color.parseColor(backgroundColorCode))

      // Replaces the row listener set in onPostViewCreated, so each emission captures the current
      // colour code rather than the label text.
      backgroundColorRow.setOnClickListener { onColorButtonClick(backgroundColorCode) }
      colorCard.setOnClickListener { onColorPreviewClick(backgroundColorCode) }
      tvBackgroundColor.setOnClickListener { onColorLabelClick(backgroundColorCode) }

      autorotateTimeText.text =
        "${getString(R.string.threedshot_elementtitles_full_rotation_time)} ${formatRotationTime(
          model.playerSettings.autorotateTime
        )} ${getString(R.string.threedshot_elementtitles_sec)}"
    }
  }

  private fun formatRotationTime(time: Float): String = rotationTimePattern.format(time)

  private fun onColorButtonClick(color: String) {
    showColorPicker(color)
  }

  private fun onColorPreviewClick(color: String) {
    showColorPicker(color)
  }

  private fun onColorLabelClick(color: String) {
    showColorPicker(color)
  }

  /**
   * One dialog is created and reused, with its colour callback bound to this fragment. Each
   * opening preselects the passed hex value before showing.
   */
  private fun showColorPicker(colorHex: String) {
    if (colorDialog == null) {
      colorDialog = ColorPickerDialog(context).apply {
        setColorCallback(EditModelColorChangeFunction(this@EditModelFragment))
      }
    }
    colorDialog?.setSelectedColor(colorHex)
    colorDialog?.show()
  }


  private fun onRotationModeLabelClick() {
    viewModel.navigateToNext()
  }

  private fun onSaveBtnClick() {
    viewModel.save()
  }

  companion object{
    const val defaultValue = 0
  }

}
