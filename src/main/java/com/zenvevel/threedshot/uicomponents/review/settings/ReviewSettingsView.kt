/*
 * Lays out a screen for removing a sampled colour from an image: a header with a back button, a
 * picker showing frames over a checkerboard, a hint, an intensity slider and a save button. A
 * short tap on the picker reads the bitmap pixel under the finger into an HSV array. It then tells
 * the intensity control, which enables its seekbar at the default, and applies that default
 * through an EraserFilter. The intensity control's listener is wired back to the picker's
 * applyIntensity, which recomputes the brightness band and the BackgroundEraserFilterParams. Save
 * hands the picker's latest params, possibly null, to the save listener, while bitmap, sizing and
 * playback setup arrive through a global layout listener.
 */
package com.zenvevel.threedshot.uicomponents.review.settings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GestureDetectorCompat
import com.zenvevel.effects.EraserFilter
import com.zenvevel.extensions.dpIntToPixels
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.fitSizeWithin
import com.zenvevel.extensions.getColorCompat
import com.zenvevel.extensions.getStatusBarHeight
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.filter.Filter
import com.zenvevel.gestures.FlingGestureListener
import com.zenvevel.indexing.RetryingIndexing
import com.zenvevel.indexing.BoundedIndexing
import com.zenvevel.indexing.Indexing
import com.zenvevel.indexing.LoopingIndexing
import androidx.core.content.ContextCompat
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams
import com.zenvevel.threedshot.domain.entity.Side
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode
import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar
import com.zenvevel.threedshot.util.applyTextStyle
import com.zenvevel.view.CompressedImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class ReviewSettingsView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {

  private val header: RemoveColorHeader by lazy { RemoveColorHeader(context) }

  private val titleView: AppCompatTextView by lazy { AppCompatTextView(context, null) }

  private val intensityControl: IntensityControl by lazy { IntensityControl(context) }

  private val colorPicker: ColorPickerView by lazy { ColorPickerView(context) }

  private val saveButton: AppCompatButton by lazy {
    AppCompatButton(ContextThemeWrapper(context, R.style.Button_Colored_Dark_Black), null, 0).apply {
      val params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        leftMargin = 12.dpToPx(context)
        rightMargin = 12.dpToPx(context)
      }
      layoutParams = params
      text = context.getText(R.string.threedshot_buttontitles_save)
      setOnClickListener(::onSaveClicked)
    }
  }

  /**
   * Receives null when no colour has been applied yet or intensity was dropped back to 0.
   */
  private var saveListener: ((BackgroundEraserFilterParams?) -> Unit)? = null

  init {
    orientation = VERTICAL
    header.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 56.dpToPx(context))
    addView(header)

    // Wires the two children both ways: a tap in the picker moves the slider, and the slider's
    // listener, set further down, drives the picker's applyIntensity.
    colorPicker.setIntensityListener(intensityControl::onRemoveBackgroundClicked)
    addView(colorPicker)

    val titleParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
      Gravity.START
    ).apply {
      leftMargin = 12.dpToPx(context)
      topMargin = 16.dpToPx(context)
    }

    titleView.apply {
      layoutParams = titleParams
      text = context.getText(R.string.threedshot_hints_remove_color_hint)
      applyTextStyle(R.style.Text_Bold)
    }

    addView(titleView)

    intensityControl.setIntensityListener(colorPicker::applyIntensity)
    addView(intensityControl)
    addView(saveButton)
  }

  internal fun applyParamsWhenLaidOut(
    imageNo: Long,
    poseNo: Int,
    rotationMode: String,
    filterParams: BackgroundEraserFilterParams?
  ) {
    // Setup is deferred to a global layout listener, since the picker's fitting and tap bounds use
    // its measured width and height.
    colorPicker.viewTreeObserver.addOnGlobalLayoutListener(
      LayoutSetupListener(imageNo, poseNo, colorPicker, filterParams, rotationMode)
    )
  }

  internal fun setOnBackClickListener(callback: () -> Unit) {
    header.setOnBackClickListener(callback)
  }

  internal fun setOnSaveListener(callback: (BackgroundEraserFilterParams?) -> Unit) {
    saveListener = callback
  }

  fun onSaveClicked(v: View) {
    // Sends the params as they stand at click time, null if no colour is active.
    saveListener?.invoke(colorPicker.filterParams)
  }

  /**
   * Back icon pinned to the start and a centred title; clicks on the icon go to the stored
   * callback and do nothing while it is unset.
   */
  private class RemoveColorHeader(context: Context) : FrameLayout(context) {

    private var backCallback: (() -> Unit)? = null

    private val backIcon: AppCompatImageView by lazy {
      AppCompatImageView(context, null).apply {
        val padding = 16.dpToPx(context)
        val iconParams = LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          Gravity.START
        ).apply {
          topMargin = 7.dpToPx(context)
        }

        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left))
        setPadding(padding, padding, padding, padding)
        layoutParams = iconParams
        setOnClickListener(::onBackClicked)
      }
    }

    private val titleView: AppCompatTextView by lazy {
      AppCompatTextView(context, null).apply {
        val labelParams = LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          Gravity.CENTER
        ).apply {
          topMargin = 17.dpToPx(context)
          bottomMargin = 17.dpToPx(context)
        }
        layoutParams = labelParams
        text = context.getText(R.string.threedshot_elementtitles_remove_color)
        applyTextStyle(R.style.Text_Bold)
      }
    }

    init {
      addView(backIcon)
      addView(titleView)
    }

    fun onBackClicked(v: View) {
      backCallback?.invoke()
    }

    fun setOnBackClickListener(callback: () -> Unit) {
      backCallback = callback
    }
  }

  /**
   * Draws a square grid of white and gray40 cells behind the player view.
   */
  private class CheckerboardView(context: Context) : View(context) {

    private val whitePaint = Paint()

    private val darkPaint = Paint()

    private val cellSize = 9.dpIntToPixels(context)

    init {
      whitePaint.color = context.getColorCompat(R.color.white)
      darkPaint.color = context.getColorCompat(R.color.gray40)
    }

    override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)

      canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), whitePaint)

      // Cells are counted from the width only; onMeasure keeps the view square, so the same count
      // covers the height. Dark cells go where the two indices sum to an even number, e.g. (0,0),
      // (1,1), (0,2).
      val cellCount = (width / cellSize).roundToInt()

      for (fila in 0 until cellCount) {
        for (col in 0 until cellCount) {
          if ((fila + col) % 2 == 0) {
            val left = fila * cellSize
            val top = col * cellSize
            canvas.drawRect(left, top, left + cellSize, top + cellSize, darkPaint)
          }
        }
      }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
      // Height is forced to the width, whatever the height spec says.
      val size = MeasureSpec.getSize(widthMeasureSpec)
      setMeasuredDimension(size, size)
    }
  }

  /**
   * Shows the frame player over the checkerboard, turns taps into a sampled colour, steps frames
   * by horizontal velocity, and keeps the filter and params for the sampled colour.
   */
  @SuppressLint("ClickableViewAccessibility")
  internal class ColorPickerView(context: Context) : FrameLayout(context) {

    internal var sourceBitmap: Bitmap? = null

    private var frameSequence: Indexing? = null

    internal var currentFilter: EraserFilter? = null

    internal var intensityListener: ((Float) -> Unit)? = null

    /**
     * Current frame index; it survives a playback mode change because the new sequence seeks to
     * it.
     */
    internal var selectedIndex = 0

    internal val playerView: CompressedImageView by lazy { CompressedImageView(context) }

    private val checkerboard: CheckerboardView by lazy { CheckerboardView(context) }

    private val thumbSize = 56.dpToPx(context)

    /**
     * Hue, saturation and value of the last sampled pixel; applyIntensity reads saturation and
     * value.
     */
    internal val hsv = FloatArray(3)

    /**
     * Brightness band limits: the lower edge never falls below minRange, the upper never exceeds
     * maxRange, and each edge sits rangeScale times the intensity away from the sampled
     * brightness.
     */
    private val minRange = 0.07f
    private val maxRange = 1.0f
    private val rangeScale = 0.93f

    private val defaultIntensity = 0.15f

    /**
     * Image area in raw screen coordinates, compared against the raw positions of touch events.
     */
    private val imageBounds = RectF()

    var filterParams: BackgroundEraserFilterParams? = null

    /**
     * Sees every touch event before the tap check, whatever the tap branch later decides.
     */
    private val gestureDetector = GestureDetectorCompat(
      context,
      FlingGestureListener(FlingFunction(this), FlingCallback(this))
    )

    init {
      var startX = 0f
      var startY = 0f

      setOnTouchListener { view, event ->
        var consumed = true
        gestureDetector.onTouchEvent(event)

        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            startX = event.rawX
            startY = event.rawY
          }

          MotionEvent.ACTION_UP -> {
            val dx = abs(startX - event.rawX)
            val dy = abs(startY - event.rawY)

            // A short tap samples the color under the finger and is left unconsumed
            if (event.eventTime - event.downTime < 100) {
              // Movement limit is 50 raw pixels on each axis; a qualifying tap outside imageBounds
              // is still left unconsumed but samples nothing, and every other event is consumed.
              if (dx < 50 && dy < 50) {

                val clickPoint = PointF(event.rawX, event.rawY)
                consumed = false

                if (imageBounds.contains(clickPoint.x, clickPoint.y)) {
                  // Maps the tap to a percent of the image area, then to the same percent of the
                  // bitmap. Example: bounds 1000 px wide starting at 40 and a tap at 540 give 50
                  // percent; a 720 px bitmap then gives column 7.2 * 50 = 360. coerceAtMost keeps
                  // a tap on the right or bottom edge from reaching index width or height.
                  val widthPct = imageBounds.width() / 100f
                  val heightPct = imageBounds.height() / 100f

                  val pctX = (clickPoint.x - imageBounds.left) / widthPct
                  val pctY = (clickPoint.y - imageBounds.top) / heightPct

                  val loadedImage = sourceBitmap
                  val imgX = loadedImage?.let {
                    (it.width / 100f * pctX).roundToInt().coerceAtMost(it.width - 1)
                  } ?: 0
                  val imgY = loadedImage?.let {
                    (it.height / 100f * pctY).roundToInt().coerceAtMost(it.height - 1)
                  } ?: 0

                  // With no bitmap loaded, pixel is null and the tap only leaves the event
                  // unconsumed.
                  val pixel = loadedImage?.getPixel(imgX, imgY)

                  if (pixel != null) {
                    Color.colorToHSV(pixel, hsv)
                    // Notifies the slider first, then filters at the default 0.15, so each newly
                    // sampled colour restarts at that strength.
                    intensityListener?.invoke(defaultIntensity)
                    applyIntensity(defaultIntensity)
                  }
                }
              }
            }
          }
        }
        consumed
      }
    }

    init {
      addView(checkerboard)
      addView(playerView)
    }

    fun updateImageBounds() {
      // Assumes the picker sits right below the status bar and a strip as tall as thumbSize, which
      // matches the 56 dp header set by the outer init; the player is centred inside the picker.
      val toolbarY = getStatusBarHeight(context)
      val imageX = (width - playerView.width) / 2f
      val imageY = (height - playerView.height) / 2f
      val top = toolbarY + thumbSize + imageY
      val bottom = top + playerView.height
      val right = imageX + playerView.width

      imageBounds.top = top
      imageBounds.bottom = bottom
      imageBounds.left = imageX
      imageBounds.right = right
    }

    fun updatePlayerSize(srcSize: Size) {
      // Fits the source into a square of the picker's width, matching the square checkerboard, and
      // passes both sizes to the player.
      val targetSize = fitSizeWithin(Size(width, width), srcSize)
      playerView.applySizes(Size(targetSize.width, targetSize.height), srcSize)
    }

    fun stepFrame(velocityX: Float) {
      // Positive horizontal velocity steps forward, zero or negative velocity steps back; with no
      // sequence yet, the index stays where it is.
      val side = (velocityX > 0f).nullIfFalse(Side.RIGHT) ?: Side.LEFT
      selectedIndex = if (side == Side.RIGHT) {
        this.frameSequence?.nextIndex() ?: selectedIndex
      } else {
        this.frameSequence?.previousIndex() ?: selectedIndex
      }

      playerView.setFrameRate(selectedIndex)
    }

    fun setPlaybackMode(mode: String, poseNo: Int) {
      // Mode strings other than "loop" and "once" fall back to boomerang, which wraps the bounded
      // sequence in RetryingIndexing only when poseNo exceeds 3.
      val boundedIndexing: Indexing = BoundedIndexing(null, null, poseNo, 3)
      val playbackMode = when (mode) {
        "loop" -> PlaybackMode.LOOP
        "once" -> PlaybackMode.DO_NOT_LOOP
        else -> PlaybackMode.BOOMERANG
      }

      val sequence: Indexing = when (playbackMode) {
        PlaybackMode.LOOP -> LoopingIndexing(boundedIndexing)
        PlaybackMode.DO_NOT_LOOP -> boundedIndexing
        PlaybackMode.BOOMERANG ->
          if (poseNo > 3) RetryingIndexing(boundedIndexing) else boundedIndexing
      }

      this.frameSequence = sequence
      // Seeking keeps the frame that was shown before the mode change.
      sequence.seekTo(selectedIndex)
    }

    fun refreshFrame() {
      playerView.setFrameRate(selectedIndex)
    }

    fun applyIntensity(intensity: Float) {
      // Dropping intensity to 0 clears the filter and params, puts a plain Filter on the player
      // and returns early.
      if (intensity == 0f && currentFilter != null) {
        this.filterParams = null
        currentFilter = null
        playerView.setFrame(Filter())
        playerView.stopRendering()
        return
      }

      // The first positive intensity creates the EraserFilter; later calls reuse it and only
      // update its params.
      if (intensity > 0f && currentFilter == null) {
        val eraserFilter = EraserFilter()
        currentFilter = eraserFilter
        playerView.setFrame(eraserFilter)
        playerView.stopRendering()
      }

      val brightness = hsv[2]
      val saturation = hsv[1]
      // Value 0.6 at intensity 0.15 gives a spread of 0.1395 and a band from 0.4605 to 0.7395.
      // Value 0.05 clamps the lower edge up to 0.07, with the upper edge at 0.1895. The upper edge
      // is never below the lower one.
      val minBrightness = min(maxRange, max(minRange, brightness - rangeScale * intensity))
      val maxBrightness = min(maxRange, max(minBrightness, brightness + rangeScale * intensity))

      val params = BackgroundEraserFilterParams(
        brightness,
        saturation,
        minBrightness,
        maxBrightness,
        intensity
      )
      filterParams = params

      currentFilter?.setParams(params)
      playerView.stopRendering()
    }

    fun setIntensityListener(callback: (Float) -> Unit) {
      intensityListener = callback
    }

    // Reached by the Java layout listener, runnables and gesture callbacks, which can't see the
    // internal members.
    companion object {
      @JvmStatic
      fun getPlayerView(picker: ColorPickerView): CompressedImageView = picker.playerView

      @JvmStatic
      fun getCurrentFilter(picker: ColorPickerView): EraserFilter? = picker.currentFilter

      @JvmStatic
      fun setCurrentFilter(picker: ColorPickerView, filter: EraserFilter?) {
        picker.currentFilter = filter
      }

      @JvmStatic
      fun setSourceBitmap(picker: ColorPickerView, bitmap: Bitmap?) {
        picker.sourceBitmap = bitmap
      }

      @JvmStatic
      fun setSelectedIndex(picker: ColorPickerView, index: Int) {
        picker.selectedIndex = index
      }

      @JvmStatic
      fun getHsv(picker: ColorPickerView): FloatArray = picker.hsv

      @JvmStatic
      fun getIntensityListener(picker: ColorPickerView): ((Float) -> Unit)? = picker.intensityListener

      @JvmStatic
      fun setFilterParams(picker: ColorPickerView, params: BackgroundEraserFilterParams?) {
        picker.filterParams = params
      }

      @JvmStatic
      fun updatePlayerSize(picker: ColorPickerView, srcSize: Size) = picker.updatePlayerSize(srcSize)

      @JvmStatic
      fun refreshFrame(picker: ColorPickerView) = picker.refreshFrame()

      @JvmStatic
      fun setPlaybackMode(picker: ColorPickerView, mode: String, poseNo: Int) = picker.setPlaybackMode(mode, poseNo)

      @JvmStatic
      fun stepFrame(picker: ColorPickerView, velocityX: Float) = picker.stepFrame(velocityX)
    }
  }

  internal class IntensityControl(context: Context) : LinearLayout(context) {

    /**
     * Set by the outer view to the picker's applyIntensity and read by ProgressCallback2 through
     * the companion accessor.
     */
    internal var intensityListener: ((Float) -> Unit)? = null

    private val labelView: AppCompatTextView by lazy {
      AppCompatTextView(context, null).apply {
        layoutParams = LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        text = context.getText(R.string.threedshot_filters_chroma_key_intensity)
        applyTextStyle(R.style.Text_Light)
      }
    }

    private val seekbar: ZenvevelSeekbar by lazy {
      val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50.dpToPx(context)).apply {
        leftMargin = 16.dpToPx(context)
        rightMargin = 16.dpToPx(context)
      }

      ZenvevelSeekbar(context, null).apply {
        layoutParams = params
        setOnProgressListener(ProgressCallback2(this@IntensityControl))
        setPercentVisible(false)
        setBaseValue(0)
        setProgress(0f)
        // Starts disabled at 0; only onRemoveBackgroundClicked enables it, after the first sampled
        // colour.
        setInteractive(false)
        isEnabled = false
      }
    }

    init {
      orientation = HORIZONTAL
      gravity = Gravity.CENTER_VERTICAL

      val params = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        topMargin = 26.dpToPx(context)
        bottomMargin = 26.dpToPx(context)
        marginStart = 12.dpToPx(context)
      }

      layoutParams = params
      addView(labelView)
      addView(seekbar)
    }

    fun onRemoveBackgroundClicked(intensity: Float) {
      seekbar.isEnabled = true
      // Converts intensity to seekbar units of 0.005 each, so the default 0.15 becomes 30.
      seekbar.setProgress((intensity / 0.005f).roundToInt().toFloat())
    }

    fun setIntensityListener(callback: (Float) -> Unit) {
      intensityListener = callback
    }

    companion object {
      // Reached by ProgressCallback2, which can't see the internal listener.
      @JvmStatic
      fun getIntensityListener(control: IntensityControl): ((Float) -> Unit)? = control.intensityListener
    }
  }
}
