/*
 * Drives a camera through the Camera2 API by posting numbered messages to a background
 * HandlerThread, whose handleMessage opens the device, sizes the preview and JPEG surfaces, builds
 * a capture session and issues repeating preview or single still requests. open2 has to run first:
 * it starts the thread and handler and records the first front and back camera, reporting hardware
 * support and zoom range through callbacks, and until then every send is dropped because
 * cameraHandler is null. startCamera and restartCamera queue the steps in a fixed order (open,
 * wait for device, preview size, image size, session, start preview), so each step finds the state
 * the previous one left. Device, session, texture and image events come back through separate
 * listener objects that reach internal state via the companion's static accessors, while
 * ResultFuture holders replaced by the handler carry the session, texture and characteristics
 * between steps.
 */
package com.zenvevel.camera2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.TextureView
import com.zenvevel.analytics.CrashlyticsErrorReporter
import com.zenvevel.analytics.ErrorReporter
import com.zenvevel.nativeframework.savephoto.CameraImageSaver
import com.zenvevel.strings.Strings
import com.zenvevel.cleanup.ReflectiveReleaser
import com.zenvevel.threedshot.domain.entity.CalibrationData
import com.zenvevel.threedshot.domain.entity.CapturingType
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements Handler.Callback so the camera thread's Handler delivers every MSG_* code to
 * handleMessage, and AutoCloseable so close can hand the instance to the ReflectiveReleaser.
 */
class CameraController(context: Context) : Handler.Callback, AutoCloseable {

    /**
     * Started in open2 and quit in release or after a failed continuous capture; all message work
     * runs on its looper, one message at a time.
     */
    private var cameraThread: HandlerThread? = null
    /**
     * Stays null before open2 and after release; every sender uses a safe call, so requests made
     * then are silently dropped.
     */
    internal var cameraHandler: Handler? = null
        private set

    /**
     * The front and back fields hold the first camera of each facing found by open2 and are never
     * replaced afterwards.
     */
    internal var frontCameraId: String? = null
        private set
    internal var frontCharacteristics: CameraCharacteristics? = null
        private set
    internal var backCameraId: String? = null
        private set
    internal var backCharacteristics: CameraCharacteristics? = null
        private set
    /**
     * Chosen by startCamera (current, else back, else front) and switched by restartCamera; zoom,
     * flash and output sizing compare it with backCameraId.
     */
    private var currentCameraId: String? = null
    /**
     * Picture sizes of the back camera from the legacy API, or its high-resolution JPEG sizes when
     * that fails; used only for still-image sizing on the back camera.
     */
    private var supportedSizes: List<Size>? = null
    /**
     * Written by the device callback through setCameraDevice on the main thread and polled on the
     * camera thread by MSG_ENSURE_CAMERA_OPEN, so the write has to be visible across threads.
     */
    @Volatile
    internal var cameraDevice: CameraDevice? = null

    private val cameraManager: CameraManager = context.getSystemService(CameraManager::class.java)
    /**
     * Device, session and capture callbacks are dispatched on the main looper, and zoom retries
     * are posted here as well.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Replaced on each MSG_SET_PREVIEW_SIZE, and the old surface is released first; it becomes a
     * session output and a target of both request builders.
     */
    @Volatile
    private var previewSurface: Surface? = null

    @Volatile
    private var imageReader: ImageReader? = null
    @Volatile
    private var imageSurface: Surface? = null
    /**
     * Both builders are created anew on every MSG_ENSURE_CAMERA_OPEN, so zoom and flash settings
     * made on them reset whenever the camera is opened again.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    private var captureRequestBuilder: CaptureRequest.Builder? = null
    private var imageCallback: ((ByteArray) -> Unit)? = null
    private var supportedCallback: ((Boolean) -> Unit)? = null
    private var errorCallback: ((Throwable) -> Unit)? = null
    private var saveCallback: ((String) -> Unit)? = null
    var imageSaver: CameraImageSaver? = null
        private set
    private var zoomRangeCallback: ((Range<Float>) -> Unit)? = null
    internal var paramsCallback: ((CalibrationData) -> Unit)? = null
        private set
    /**
     * Starts true so startCamera works before any preview has run; stopPreview clears it, which
     * makes startCamera return early and makes setZoomRatio and requestParams post delayed
     * retries, and MSG_START_PREVIEW sets it again.
     */
    private val previewRunning = AtomicBoolean(true)
    internal var images: MutableList<Image> = mutableListOf()
        private set
    /**
     * close passes this instance to it.
     */
    private val closer = ReflectiveReleaser(CameraController::class)

    /**
     * Set to PREVIEW, SINGLE_PHOTO, CONTINUOUS_CAPTURING or CALIBRATION by the public methods just
     * before a capture message is queued, and exposed to Java through the companion's
     * getCaptureMode and setCaptureMode.
     */
    internal var captureMode = CaptureMode.PREVIEW

    /**
     * The latest listener and callback objects are kept in fields so they stay referenced while
     * the controller holds them.
     */
    @Volatile
    private var imageListener: ImageAvailableListener? = null
    @Volatile
    private var sessionCallback: CaptureSessionStateCallback? = null
    @Volatile
    private var deviceCallback: CameraDeviceStateCallback? = null
    @Volatile
    private var textureView: TextureView? = null
    @Volatile
    private var textureListener: SurfaceTextureListener? = null
    /**
     * A fresh holder is made just before createCaptureSession and dropped on MSG_CLOSE_SESSION;
     * the preview, stop and capture steps read the session through it.
     */
    internal var sessionRef: ResultFuture<CameraCaptureSession>? = null
        private set
    /**
     * Replaced on every setTextureView; MSG_SET_PREVIEW_SIZE dereferences it with !!, so
     * setTextureView must be called before startCamera.
     */
    internal var textureRef: ResultFuture<SurfaceTexture>? = null
        private set
    /**
     * New for each MSG_OPEN_CAMERA and null after MSG_CLOSE_CAMERA; the sizing, capture and
     * request-default steps all read the open camera's characteristics through it.
     */
    internal var characteristicsRef: ResultFuture<CameraCharacteristics>? = null
        private set

    /**
     * When the reporter instance is missing, Strings.enqueue(null) runs first and the instance is
     * read again; if it is still null, constructing the controller throws.
     */
    internal val logger: ErrorReporter = run {
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null)
        }
        CrashlyticsErrorReporter.getInstance()
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * Every branch returns false, and any Throwable is passed to errorCallback, recorded by the
     * logger and printed, so a failing step does not end the thread and the messages queued after
     * it still run.
     */
    @SuppressLint("MissingPermission")
    override fun handleMessage(msg: Message): Boolean {
        try {
            when (msg.what) {
                MSG_OPEN_CAMERA -> {
                    Log.d(TAG, "Handle message: MSG_OPEN_CAMERA")
                    // A fresh holder is made before opening so the steps that follow cannot read
                    // the previous camera's characteristics.
                    characteristicsRef = ResultFuture()
                    val cameraId = msg.obj as String
                    val callback = CameraDeviceStateCallback(this)
                    this@CameraController.deviceCallback = callback
                    // The open completes asynchronously on the main handler, which is why
                    // startCamera queues MSG_ENSURE_CAMERA_OPEN right after this message.
                    cameraManager.openCamera(cameraId, callback, mainHandler)
                }
                MSG_CLOSE_CAMERA -> {
                    Log.d(TAG, "Handle message: MSG_CLOSE_CAMERA")
                    cameraDevice?.close()
                    // Clearing the device makes stopCamera a no-op and makes the next
                    // MSG_ENSURE_CAMERA_OPEN wait for a new device.
                    cameraDevice = null
                    characteristicsRef = null
                }
                MSG_CREATE_SESSION -> {
                    Log.d(TAG, "Handle message: MSG_CREATE_SESSION")
                    val callback = CaptureSessionStateCallback(this)
                    this@CameraController.sessionCallback = callback
                    // Only surfaces that already exist are added; since both size messages are
                    // queued before this one, preview and JPEG surfaces are normally both present.
                    val surfaces = mutableListOf<Surface>()
                    val preview = previewSurface
                    val imaging = imageSurface
                    if (preview != null) {
                        surfaces.add(preview)
                    }
                    if (imaging != null) {
                        surfaces.add(imaging)
                    }
                    sessionRef = ResultFuture()
                    // When no device is open, no session is created and sessionRef stays an empty
                    // holder for the later steps.
                    cameraDevice?.createCaptureSession(surfaces, callback, mainHandler)
                }
                MSG_CLOSE_SESSION -> {
                    Log.d(TAG, "Handle message: MSG_CLOSE_SESSION")
                    val session = sessionRef?.get()
                    // inputSurface exists only for reprocessable sessions, so for a regular
                    // session the safe call skips the release.
                    session?.inputSurface?.release()
                    session?.close()
                    sessionRef = null
                }
                MSG_SET_PREVIEW_SIZE -> {
                    Log.d(TAG, "Handle message: MSG_SET_PREVIEW_SIZE")
                    // Without characteristics the branch does nothing, and the previous preview
                    // surface stays in use.
                    val characteristics = characteristicsRef?.get()
                    if (characteristics != null) {
                        // Picks the largest SurfaceTexture output with the 4:3 ratio of 1440x1080
                        // that fits inside it, ignoring the back-camera picture list.
                        val size =
                            chooseOutputSize(
                                characteristics,
                                SurfaceTexture::class.java,
                                msg.arg1,
                                msg.arg2,
                                true
                            )!!
                        // Throws when setTextureView was never called; the outer catch reports it
                        // and the later messages still run.
                        val texture = textureRef?.get()!!
                        texture.setDefaultBufferSize(size.width, size.height)
                        previewSurface?.release()
                        previewSurface = Surface(texture)
                    }
                }
                MSG_START_PREVIEW -> {
                    Log.d(TAG, "Handle message: MSG_START_PREVIEW")
                    // A missing device, session or builder ends the message quietly with no
                    // preview.
                    val device = cameraDevice ?: return false
                    val session = sessionRef?.get() ?: return false
                    val previewRequest = previewRequestBuilder ?: return false
                    val captureRequest = captureRequestBuilder ?: return false
                    val preview = previewSurface!!
                    previewRequest.addTarget(preview)
                    // The capture builder also gets the preview target, so later still captures
                    // feed the preview as well as the JPEG reader.
                    captureRequest.addTarget(preview)
                    val request = previewRequest.build()
                    // A new repeating request replaces the running one, which is why zoom and
                    // flash changes resend MSG_START_PREVIEW to take effect.
                    session.setRepeatingRequest(request, null, mainHandler)
                    previewRunning.set(true)
                }
                MSG_STOP_PREVIEW -> {
                    Log.d(TAG, "Handle message: MSG_STOP_PREVIEW")
                    val session = sessionRef?.get()
                    // abortCaptures discards in-flight and pending captures before stopRepeating
                    // ends the repeating preview.
                    session?.abortCaptures()
                    session?.stopRepeating()
                }
                MSG_SET_IMAGE_SIZE -> {
                    Log.d(TAG, "Handle message: MSG_SET_IMAGE_SIZE")
                    val characteristics = characteristicsRef?.get() ?: return false
                    val captureRequest = captureRequestBuilder ?: return false
                    val width = msg.arg1
                    val height = msg.arg2
                    // On the back camera, when supportedSizes is set, this picks from that list;
                    // for example a 4000x3000 entry fits 4032x3024 and has the same 4:3 ratio.
                    val size = chooseOutputSize(
                        characteristics,
                        ImageReader::class.java,
                        width,
                        height,
                        false
                    )!!
                    // The old reader is closed before it is replaced.
                    imageReader?.close()
                    imageReader = ImageReader.newInstance(
                        size.width,
                        size.height,
                        ImageFormat.JPEG, IMAGE_READER_MAX_IMAGES
                    )
                    val listener = ImageAvailableListener(this)
                    imageListener = listener
                    // The image listener runs on the camera thread, so image handling is
                    // serialized with all the other messages.
                    imageReader?.setOnImageAvailableListener(listener, cameraHandler)
                    // The session takes this surface when it is built, so this message has to be
                    // handled before MSG_CREATE_SESSION.
                    imageSurface = imageReader?.surface
                }
                MSG_CAPTURE_SINGLE -> {
                    val characteristics = characteristicsRef?.get() ?: return false
                    val session = sessionRef?.get()
                    val captureRequest = captureRequestBuilder
                    val imaging = imageSurface
                    // If the session, builder or JPEG surface is missing, no capture is made and
                    // no error is reported.
                    if (session != null && captureRequest != null && imaging != null) {
                        captureRequest.set(CaptureRequest.JPEG_QUALITY, 100.toByte())
                        captureRequest.addTarget(imaging)
                        val request = captureRequest.build()
                        // The resulting JPEG arrives through the ImageReader listener, and capture
                        // callbacks are not requested.
                        session.capture(request, null, mainHandler)
                    }
                }
                MSG_ENSURE_CAMERA_OPEN -> {
                    Log.d(TAG, "try to get camera device")
                    // The device is opened asynchronously; wait for it a limited number of times.
                    var attempts = 0
                    while (cameraDevice == null) {
                        if (++attempts > MAX_ATTEMPTS_TO_OPEN_CAMERA) {
                            errorCallback?.invoke(Throwable("Camera device is not created after ${attempts * SLEEP_BETWEEN_CAMERA_ATTEMPTS}ms"))
                            return false
                        }
                        Thread.sleep(SLEEP_BETWEEN_CAMERA_ATTEMPTS)
                    }
                    val device = cameraDevice ?: return false
                    // Preview and still requests start from the platform templates, and only the
                    // still builder is then tuned by configureRequestDefaults.
                    previewRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    captureRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
                    configureRequestDefaults()
                }
            }
            return false
        } catch (error: Throwable) {
            errorCallback?.invoke(error)
            (logger as CrashlyticsErrorReporter).recordException(error)
            error.printStackTrace()
            return false
        }
    }

    /**
     * Uses the back camera's stored picture sizes only for non-preview outputs when the back
     * camera is current; otherwise it asks the stream configuration map for the sizes of the given
     * output class.
     */
    private fun chooseOutputSize(
        characteristics: CameraCharacteristics,
        clazz: Class<*>,
        width: Int, height: Int,
        isPreview: Boolean
    ): Size? {

        if (currentCameraId == backCameraId && backCameraId != null
            && supportedSizes != null && !isPreview
        ) {
            return findLargestSize(supportedSizes?.toTypedArray(), width, height)
        }

        val map = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
        val sizes: Array<Size>? = map?.getOutputSizes(clazz)
        return findLargestSize(sizes, width, height)
    }

    /**
     * Keeps a size only if its ratio equals width/height exactly as floats, it fits inside both
     * bounds, and both its width and height are strictly larger than the best so far. It returns
     * Size(0, 0) when nothing matches and null only for a null list.
     */
    private fun findLargestSize(sizes: Array<Size>?, width: Int, height: Int): Size? {
        val aspectRatio = width.toFloat() / height.toFloat()
        if (sizes == null) {
            return null
        }
        var output = Size(0, 0)
        for (size in sizes) {
            val ratio = size.width.toFloat() / size.height.toFloat()
            // 4032/3024 and 4000/3000 both compute to the same float value for 4/3, so they match,
            // while 1920x1080 (16:9) is skipped.
            if (ratio == aspectRatio) {
                if (size.height <= height && size.width <= width
                    && size.width > output.width && size.height > output.height
                ) {
                    output = size
                }
            }
        }
        return output
    }

    fun startCamera() {
        // After stopPreview this stays false until a preview starts again, so the call does
        // nothing.
        if (!previewRunning.get()) {
            return
        }
        // Returns when no camera was found, or before open2 has filled the ids.
        val cameraId = currentCameraId ?: backCameraId ?: frontCameraId ?: return
        currentCameraId = cameraId
        cameraHandler?.obtainMessage(MSG_OPEN_CAMERA, cameraId)?.sendToTarget()
        cameraHandler?.sendEmptyMessage(MSG_ENSURE_CAMERA_OPEN)
        sendPreviewSizeMessage()
        sendImageSizeMessage()
        cameraHandler?.sendEmptyMessage(MSG_CREATE_SESSION)
        sendStartPreviewMessage()
    }

    /**
     * Acts only when a device is open; the reader is closed right away on the calling thread,
     * while the device close is queued.
     */
    fun stopCamera() {
        cameraDevice ?: return
        sendCloseCameraMessage()
        imageReader?.close()
    }

    internal fun sendCloseCameraMessage() {
        cameraHandler?.sendEmptyMessage(MSG_CLOSE_CAMERA)
    }

    private fun onPhotoSaved(path: String) {
        saveCallback?.invoke(path)
    }

    private fun sendImageSizeMessage() {
        val message = cameraHandler?.obtainMessage(
            MSG_SET_IMAGE_SIZE,
            IMAGE_WIDTH,
            IMAGE_HEIGHT
        )
        message?.sendToTarget()
    }

    private fun sendPreviewSizeMessage() {
        val message = cameraHandler?.obtainMessage(
            MSG_SET_PREVIEW_SIZE,
            PREVIEW_WIDTH,
            PREVIEW_HEIGHT
        )
        message?.sendToTarget()
    }

    /**
     * Sets auto focus, auto exposure and white balance, the steady-photo scene, the FPS range and
     * high-quality shading, edge and noise reduction on the still builder only, and then turns on
     * one kind of stabilization.
     */
    private fun configureRequestDefaults() {
        // The first advertised AE FPS range of the open camera is used, with 0..15 when none is
        // reported.
        val targetFpsRange =
            characteristicsRef?.get()
                ?.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
                ?.getOrNull(0)
                ?: Range(0, 15)
        captureRequestBuilder?.run {
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
            set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO)
            set(
                CaptureRequest.CONTROL_SCENE_MODE, CaptureRequest.CONTROL_SCENE_MODE_STEADYPHOTO
            )
            set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, targetFpsRange)
            set(CaptureRequest.SHADING_MODE, CaptureRequest.SHADING_MODE_HIGH_QUALITY)
            set(CaptureRequest.EDGE_MODE, CaptureRequest.EDGE_MODE_HIGH_QUALITY)
            set(CaptureRequest.NOISE_REDUCTION_MODE, CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY)
            // The distortion-correction key exists only from API 28 and is set only when the
            // camera lists it as a supported request key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && characteristicsRef?.get()?.availableCaptureRequestKeys?.contains(
                    CaptureRequest.DISTORTION_CORRECTION_MODE
                ) == true
            ) {
                set(
                    CaptureRequest.DISTORTION_CORRECTION_MODE,
                    CaptureRequest.DISTORTION_CORRECTION_MODE_HIGH_QUALITY
                )
            }
        }
        // The return inside this inline forEach leaves configureRequestDefaults, so when optical
        // stabilization is available, video stabilization is never set.
        characteristicsRef?.get()
            ?.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION)
            ?.forEach { mode ->
                if (mode == CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                    captureRequestBuilder?.set(
                        CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                        CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON
                    )
                    Log.d(TAG, "Using optical stabilization.")
                    return
                }
            }
        characteristicsRef?.get()
            ?.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES)
            ?.forEach { mode ->
                if (mode == CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                    captureRequestBuilder?.set(
                        CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                        CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_ON
                    )
                    Log.d(TAG, "Using video stabilization.")
                }
            }
    }

    /**
     * Switches to the back camera when the open device is the front one; otherwise, including when
     * no device is open, it switches to the front. Unlike startCamera, it ignores previewRunning.
     */
    fun restartCamera() {
        val cameraId =
            if (cameraDevice?.id == frontCameraId) backCameraId else frontCameraId

        if (cameraId != null) {
            currentCameraId = cameraId
            // The close is queued first, so the old device is closed on the camera thread before
            // the new open message is handled.
            sendCloseCameraMessage()
            cameraHandler?.obtainMessage(MSG_OPEN_CAMERA, cameraId)?.sendToTarget()
            cameraHandler?.sendEmptyMessage(MSG_ENSURE_CAMERA_OPEN)
            sendPreviewSizeMessage()
            sendImageSizeMessage()
            cameraHandler?.sendEmptyMessage(MSG_CREATE_SESSION)
            sendStartPreviewMessage()
        }
    }

    private fun sendStartPreviewMessage() {
        cameraHandler?.sendEmptyMessage(MSG_START_PREVIEW)
    }

    /**
     * Every call makes a new texture holder, so the next preview sizing uses this view's texture;
     * a null view still resets the holder.
     */
    fun setTextureView(textureView: TextureView?) {
        this@CameraController.textureView = textureView
        textureRef = ResultFuture()
        val listener = SurfaceTextureListener(this)
        textureListener = listener
        this@CameraController.textureView?.surfaceTextureListener = listener
    }

    fun getImageCallback(): ((ByteArray) -> Unit)? = imageCallback

    fun setImageCallback(callback: ((ByteArray) -> Unit)?) {
        imageCallback = callback
    }

    fun setSaveCallback(callback: ((String) -> Unit)?) {
        saveCallback = callback
    }

    fun setSupportedCallback(callback: ((Boolean) -> Unit)?) {
        supportedCallback = callback
    }

    fun setZoomRangeCallback(callback: ((Range<Float>) -> Unit)?) {
        zoomRangeCallback = callback
    }

    fun getErrorCallback(): ((Throwable) -> Unit)? = errorCallback

    fun setErrorCallback(callback: ((Throwable) -> Unit)?) {
        errorCallback = callback
    }

    /**
     * When preview is stopped, the back camera is not current, or the builders do not exist yet,
     * it posts a ZoomTask with the value to the main thread after 50 ms instead of applying it.
     */
    fun setZoomRatio(value: Float) {
        if (!previewRunning.get() || currentCameraId != backCameraId || backCameraId == null ||
            previewRequestBuilder == null || captureRequestBuilder == null
        ) {
            mainHandler.postDelayed(ZoomTask(this, value), POST_DELAY)
            return
        }
        // The ratio goes into both builders and is applied by rebuilding the repeating preview
        // request.
        previewRequestBuilder?.set(CaptureRequest.CONTROL_ZOOM_RATIO, value)
        captureRequestBuilder?.set(CaptureRequest.CONTROL_ZOOM_RATIO, value)
        sendStartPreviewMessage()
    }

    fun startPreview() {
        captureMode = CaptureMode.PREVIEW
        sendStartPreviewMessage()
    }

    /**
     * The flag is cleared first, so calls made while the stop and session-close messages wait in
     * the queue already see the preview as stopped.
     */
    fun stopPreview() {
        previewRunning.set(false)
        cameraHandler?.sendEmptyMessage(MSG_STOP_PREVIEW)
        cameraHandler?.sendEmptyMessage(MSG_CLOSE_SESSION)
    }

    /**
     * Works only on the back camera: the torch comes with fluorescent white balance and off comes
     * with daylight, set only on the preview builder and applied by restarting the repeating
     * request.
     */
    fun setFlashEnabled(isEnabled: Boolean) {
        if (currentCameraId != backCameraId || backCameraId == null) return
        if (isEnabled) {
            previewRequestBuilder?.set(
                CaptureRequest.FLASH_MODE,
                CameraCharacteristics.FLASH_MODE_TORCH
            )
            previewRequestBuilder?.set(
                CaptureRequest.CONTROL_AWB_MODE,
                CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT
            )
        } else {
            previewRequestBuilder?.set(
                CaptureRequest.FLASH_MODE,
                CameraCharacteristics.FLASH_MODE_OFF
            )
            previewRequestBuilder?.set(
                CaptureRequest.CONTROL_AWB_MODE,
                CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT
            )
        }
        sendStartPreviewMessage()
    }

    fun startContinuousCapture() {
        captureMode = CaptureMode.CONTINUOUS_CAPTURING
        try {
            // stopRepeating runs directly on the calling thread, not through the camera handler.
            sessionRef?.get()?.stopRepeating()
            // The focus trigger and white-balance lock stay on the still builder after this
            // capture, because the builder is reused until the camera is opened again.
            captureRequestBuilder?.run {
                set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_START
                )
                set(CaptureRequest.CONTROL_AWB_LOCK, true)
            }
            cameraHandler?.sendEmptyMessage(MSG_CAPTURE_SINGLE)
        } catch (error: Throwable) {
            (logger as CrashlyticsErrorReporter).recordException(error)
            // After a failure the camera thread is quit and the handler cleared, so every later
            // request is dropped until open2 runs again.
            errorCallback?.invoke(error)
            cameraThread?.quitSafely()
            cameraThread = null
            cameraHandler = null
        }
    }

    fun captureSinglePhoto() {
        captureMode = CaptureMode.SINGLE_PHOTO
        cameraHandler?.sendEmptyMessage(MSG_CAPTURE_SINGLE)
    }

    fun requestParams(onParamsReceived: (CalibrationData) -> Unit) {
        // While the back camera is unknown or preview is stopped, it posts a ParamsReceivedTask
        // after 50 ms to the caller's looper; Looper.myLooper()!! throws on a thread without a
        // looper.
        if (backCameraId == null || !previewRunning.get()) {
            Handler(Looper.myLooper()!!).postDelayed(
                ParamsReceivedTask(this, onParamsReceived),
                50L
            )
            return
        }
        // The callback and CALIBRATION mode are set on the main thread before the capture message
        // is queued.
        Handler(Looper.getMainLooper()).post {
            paramsCallback = onParamsReceived
            captureMode = CaptureMode.CALIBRATION
            cameraHandler?.sendEmptyMessage(MSG_CAPTURE_SINGLE)
        }
    }

    /**
     * The support and zoom callbacks fire during this call, so they must be set beforehand to be
     * called.
     */
    fun open2(type: CapturingType?, outputPath: String) {
        imageSaver = CameraImageSaver(outputPath)
        imageSaver?.setOnImageSavedCallback { path -> onPhotoSaved(path) }
        cameraThread = HandlerThread("CameraThread")
        cameraThread?.start()
        cameraHandler = Handler(cameraThread!!.looper, this)

        for (cameraId in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING)
            // The first front-facing camera wins, and a camera without a facing value is skipped
            // entirely by the continue below.
            if (cOrientation == CameraCharacteristics.LENS_FACING_FRONT && frontCameraId == null) {
                frontCameraId = cameraId
                frontCharacteristics = characteristics
            }
            if ((characteristics.get(CameraCharacteristics.LENS_FACING) ?: continue) == CameraCharacteristics.LENS_FACING_BACK) {
                // A second back-facing camera is skipped, and the cameras after it are still examined.
                if (backCameraId != null) continue
                backCameraId = cameraId
                backCharacteristics = characteristics

                // Reads picture sizes through the legacy API with the id parsed as an Int; a
                // non-numeric id or an open failure falls back to the high-resolution JPEG sizes,
                // which may be null.
                supportedSizes = try {
                    val camera = Camera.open(cameraId.toInt())
                    val sizes = camera.parameters.supportedPictureSizes.map { Size(it.width, it.height) }
                    camera.release()
                    sizes
                } catch (e: Throwable) {
                    e.printStackTrace()
                    characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                        ?.getHighResolutionOutputSizes(ImageFormat.JPEG)?.toList()
                }

                val level =
                    characteristics[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL]

                // Supported when the hardware level is at least LIMITED.
                var isSupported = true
                val levels = intArrayOf(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED,
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL,
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3
                )
                // Only LEGACY clears the flag: LIMITED skips the loop, the loop breaks at LIMITED
                // before it reaches FULL or LEVEL_3, and a null or EXTERNAL level leaves it true.
                if (level != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED) {
                    for (id in levels) {
                        if (id == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED) break
                        if (level != null && level == id) {
                            isSupported = false
                            break
                        }
                    }
                }
                supportedCallback?.invoke(isSupported)
                // The zoom range is reported only from API 30 and only for a supported back
                // camera; each continue just ends this camera's turn, since nothing follows in the
                // loop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isSupported) {
                    val range = characteristics[CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE]
                        ?: continue
                    val callback = zoomRangeCallback ?: continue
                    callback.invoke(range)
                }
            }
        }
    }

    override fun close() {
        closer.release(this)
    }

    /**
     * quitSafely lets messages that are already due run and drops delayed ones; the device and
     * image reader are not closed here.
     */
    fun release() {
        cameraThread?.quitSafely()
        cameraThread = null
        cameraHandler = null
        imageSurface?.release()
        previewSurface?.release()
        imageSaver?.clearOnImageSavedCallback()
    }

    companion object {
        private const val TAG = "CameraController"
        /**
         * Up to 10 JPEG images can be held by the reader at once.
         */
        private const val IMAGE_READER_MAX_IMAGES: Int = 10

        /**
         * Upper bound and 4:3 aspect for the still JPEG size sent with MSG_SET_IMAGE_SIZE.
         */
        private const val IMAGE_WIDTH = 4032
        private const val IMAGE_HEIGHT = 3024

        /**
         * Upper bound and 4:3 aspect for the preview buffer size sent with MSG_SET_PREVIEW_SIZE.
         */
        private const val PREVIEW_WIDTH = 1440
        private const val PREVIEW_HEIGHT = 1080

        /**
         * The device wait gives up after 10 polls of 100 ms each.
         */
        private const val MAX_ATTEMPTS_TO_OPEN_CAMERA = 10
        private const val SLEEP_BETWEEN_CAMERA_ATTEMPTS = 100L

        private const val POST_DELAY = 50L

        /**
         * Codes in msg.what that select a branch of handleMessage; arg1 and arg2 carry width and
         * height only for the two size messages.
         */
        private const val MSG_OPEN_CAMERA = 1
        private const val MSG_CLOSE_CAMERA = 2
        private const val MSG_CREATE_SESSION = 3
        private const val MSG_CLOSE_SESSION = 4
        private const val MSG_SET_PREVIEW_SIZE = 5
        private const val MSG_START_PREVIEW = 6
        private const val MSG_STOP_PREVIEW = 7
        private const val MSG_SET_IMAGE_SIZE = 8
        private const val MSG_CAPTURE_SINGLE = 9
        private const val MSG_ENSURE_CAMERA_OPEN = 10

        // Static accessors for the Java callbacks of this package (device, session, texture and
        // image listeners), which reach the controller's internal state through them.
        @JvmStatic
        fun setCameraDevice(owner: CameraController, device: CameraDevice?) {
            owner.cameraDevice = device
        }

        @JvmStatic
        fun triggerCloseCamera(owner: CameraController) = owner.sendCloseCameraMessage()

        @JvmStatic
        fun getCharacteristicsRef(owner: CameraController) = owner.characteristicsRef

        @JvmStatic
        fun getSessionRef(owner: CameraController) = owner.sessionRef

        @JvmStatic
        fun getTextureRef(owner: CameraController) = owner.textureRef

        @JvmStatic
        fun getFrontCameraId(owner: CameraController) = owner.frontCameraId

        @JvmStatic
        fun getBackCameraId(owner: CameraController) = owner.backCameraId

        @JvmStatic
        fun getFrontCharacteristics(owner: CameraController) = owner.frontCharacteristics

        @JvmStatic
        fun getBackCharacteristics(owner: CameraController) = owner.backCharacteristics

        @JvmStatic
        fun getLogger(owner: CameraController) = owner.logger

        @JvmStatic
        fun getImages(owner: CameraController) = owner.images

        @JvmStatic
        fun getCameraHandler(owner: CameraController) = owner.cameraHandler

        @JvmStatic
        fun getParamsCallback(owner: CameraController) = owner.paramsCallback

        @JvmStatic
        @JvmName("getCaptureMode")
        internal fun getCaptureMode(owner: CameraController) = owner.captureMode

        @JvmStatic
        @JvmName("setCaptureMode")
        internal fun setCaptureMode(owner: CameraController, mode: CaptureMode) {
            owner.captureMode = mode
        }
    }
}
