/*
 * Drives a frame-based turntable with two animators over frames 0..frameCount-1 that share one
 * update callback: SIMPLE follows drags and AUTO_ROTATE spins. While auto-rotation is enabled, a
 * drag suspends the spin and arms a one-shot Timer. When the timer fires, RotationTimerTask
 * resumes the spin, posting it to the handler from the current frame. Each spin leg animates one
 * full turn, and its end callback posts the next leg, so the chain continues until the player is
 * suspended, disabled or stopped. The player must be built on a thread that has a Looper.
 */
package com.zenvevel.rotation;

import android.os.Handler;
import android.os.Looper;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

import java.util.Timer;
import java.util.TimerTask;

public final class RotationPlayer {
    private final RotateOptions options;
    private final RotationManager rotationManager;
    private final Handler handler;
    private final PlaybackMode rotationMode;
    private final PlaybackMode effectiveMode;
    /**
     * Set between startDrag and endDrag; drag ignores movement while it is false.
     */
    private boolean dragging;
    /**
     * When true, both the spin and drag mapping run with direction -1 instead of +1.
     */
    private boolean looping;
    private float startValue;
    private float dragStartX;
    private Timer autoRotateTimer;
    /**
     * True from the first drag while enabled until the timer resumes rotation; it stops
     * advanceAutoRotate from chaining further legs.
     */
    private boolean suspended;
    /**
     * Set only by setAutoRotateEnabled.
     */
    private boolean running;
    private final float sensitivity;
    private int frameCount;

    public RotationPlayer(int frameCount, int initialFrame, RotateOptions options, Function1<? super Integer, Unit> updateCallback) {

        this.frameCount = frameCount;
        this.options = options;
        // For example, rate 0.54 and ttc 1.0 give a sensitivity of 0.54. A ttc of 0 makes it
        // infinite.
        this.sensitivity = this.options.getRotateRate() / this.options.getTtc();
        PlaybackMode mode = this.options.getRotationMode();
        // A missing mode falls back to LOOP.
        if (mode == null) {
            mode = PlaybackMode.LOOP;
        }

        this.rotationMode = mode;
        // the mode with ordinal 1 auto-rotates as a boomerang
        switch(this.rotationMode.ordinal()) {
            case 1:
                mode = PlaybackMode.BOOMERANG;
                break;
            default:
                mode = this.rotationMode;
        }

        this.effectiveMode = mode;
        this.rotationManager = new RotationManager();
        Looper looper = Looper.myLooper();
        // Throws on a thread without a Looper, because the handler needs one to post auto-rotate
        // legs.
        kotlin.jvm.internal.Intrinsics.checkNotNull(looper);
        handler = new Handler(looper);
        // SIMPLE uses rotateDelay as its duration. AUTO_ROTATE uses autoRotateTime, the derived
        // mode and the identity float transform.
        this.rotationManager.register(RotationType.SIMPLE, this.rotationMode, initialFrame, 0, this.frameCount - 1, this.options.getRotateDelay(), updateCallback, null);
        this.rotationManager.register(RotationType.AUTO_ROTATE, this.effectiveMode, initialFrame, 0, this.frameCount - 1, this.options.getAutoRotateTime(), updateCallback, ToFloatFunction.INSTANCE);
        if (this.options.isAutoRotate()) {
            setAutoRotateEnabled(true);
        }

    }

    /**
     * Runs on the Timer's background thread; the leg that resumeAutoRotate starts is then posted
     * to the handler.
     */
    public static void onTimerTick(RotationPlayer this$0) {
        this$0.resumeAutoRotate();
    }

    public static void postFrame(RotationPlayer controller, float v) {
        // Used by RotationStepAction to queue the next leg on the handler's looper.
        controller.handler.post(() -> advanceAutoRotate(controller, v));
    }

    /**
     * Copies the value AUTO_ROTATE reports through getFrameCount (or 0 if there is none) into both
     * animators, so switching between drag and spin starts from the same frame.
     */
    private final void syncFrames() {
        RotationType autoRotate = RotationType.AUTO_ROTATE;
        Integer currentFrame = this.rotationManager.getFrameCount(autoRotate);
        int frameIndex = currentFrame == null ? 0 : currentFrame;
        float frame = frameIndex;

        this.rotationManager.setCurrentValue(RotationType.SIMPLE, frame);
        this.rotationManager.setCurrentValue(autoRotate, frame);
    }

    /**
     * With a delay of 0 or less no timer is armed, so the spin stays suspended until
     * setAutoRotateEnabled(true) resumes it.
     */
    private final void scheduleAutoRotate(long delay) {
        Timer currentTimer = this.autoRotateTimer;
        if (currentTimer != null) {
            if (currentTimer != null) {
                currentTimer.cancel();
            }

            this.autoRotateTimer = null;
        }

        // Frames are aligned only on the first suspension, so repeated drag events do not snap
        // SIMPLE back to the spin position.
        if (!this.suspended) {
            this.syncFrames();
        }

        this.suspended = true;
        if (delay > 0L) {
            // A new Timer is created each time because a cancelled java.util.Timer cannot schedule
            // again.
            this.autoRotateTimer = new Timer();
            Timer timer = this.autoRotateTimer;
            if (timer != null) {
                TimerTask task = new RotationTimerTask(this);
                timer.schedule(task, delay);
            }
        }

    }

    /**
     * Only runs while the player is enabled and not suspended, so a drag or disable breaks the
     * chain between legs.
     */
    public static void advanceAutoRotate(RotationPlayer this$0, float value) {
        if (this$0.running && !this$0.suspended) {
            Integer loopDirection = ViewExtensionsKt.nullIfFalse(this$0.looping, -1);
            int direction = loopDirection == null ? 1 : loopDirection;
            int target = this$0.frameCount - 1;
            // One leg covers frameCount-1 frames in the current direction. For example, frameCount
            // 36 and value 10 give an end of 45, or -25 when looping.
            float endValue = target * direction + value;
            this$0.rotationManager.setCurrentValue(RotationType.AUTO_ROTATE, value);


            // The animator is reset to value before animating. On completion, RotationStepAction
            // posts endValue plus direction, which starts the next leg.
            this$0.rotationManager.animateTo(RotationType.AUTO_ROTATE, endValue, new RotationStepAction(this$0, endValue, direction));
        }
    }

    private final void resumeAutoRotate() {
        this.suspended = false;
        Integer simpleFrame = this.rotationManager.getFrameCount(RotationType.SIMPLE);
        // SIMPLE's frame is the fallback when AUTO_ROTATE resolves to nothing or to zero.
        float frame = simpleFrame == null ? (float)0.0 : (float)simpleFrame ;
        float currentPosition = this.rotationManager.getProgressOrDefault(RotationType.AUTO_ROTATE, frame);
        // Posting keeps the animation start on the looper thread, even when this is called from
        // the Timer thread.
        this.handler.post(() -> advanceAutoRotate(this, currentPosition));
    }

    /**
     * Also removes every queued post, including pending legs. The running and suspended flags are
     * left as they are.
     */
    public final void stop() {
        Timer timer = this.autoRotateTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.autoRotateTimer = null;
        this.rotationManager.cancelAll();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * When disabled, the chain stops at the next leg because advanceAutoRotate checks running, and
     * both animators are aligned to the spin's frame.
     */
    public final void setAutoRotateEnabled(boolean enabled) {
        this.running = enabled;


        if (enabled)
        {
            this.resumeAutoRotate();
        }

        else
        {
            this.syncFrames();
        }
    }

    /**
     * The timer armed during the drag still fires, so auto-rotation resumes after the delay.
     */
    public final void endDrag() {
        this.dragging = false;
    }

    public final void drag(float x) {

        if (this.dragging)
        {
            if (this.running)
            {
                // Each move re-arms the timer, so the spin resumes autoRotateDelay after the last
                // movement, not after the first.
                this.scheduleAutoRotate(this.options.getAutoRotateDelay());
            }

            Integer loopDirection = ViewExtensionsKt.nullIfFalse(this.looping, -1);
            int direction = loopDirection == null ? 1 : loopDirection;
            // Horizontal movement becomes a frame offset: pixels times sensitivity, divided by
            // 360/frameCount. For example, 36 frames, dx 100 and sensitivity 0.54 give 5.4 frames,
            // so a start of 12 moves to 6.6.
            float toRadians = 360.0F / (float)this.frameCount;
            float delta = (x - this.dragStartX) * this.sensitivity / toRadians;
            float value = this.startValue - delta * (float)direction;
            RotationManager.setProgress(this.rotationManager, RotationType.SIMPLE, value, null, 4);
        }
    }

    public final void setAutoRotateTime(long time) {
        this.rotationManager.setDuration(RotationType.AUTO_ROTATE, time);
    }

    /**
     * Sets both animators so that drag and spin agree. If a spin is running, it restarts from the
     * new frame.
     */
    public final void setCurrentFrame(int frame) {
        float frameValue = (float)frame;
        this.rotationManager.setCurrentValue(RotationType.SIMPLE, frameValue);
        this.rotationManager.setCurrentValue(RotationType.AUTO_ROTATE, frameValue);
        if (this.running && !this.suspended) {
            this.resumeAutoRotate();
        }

    }

    /**
     * Takes effect on the next drag event or the next leg, not on a leg already animating.
     */
    public final void setLooping(boolean looping) {
        this.looping = looping;
    }

    public final void setFrameRange(int first, int last) {

        // The range is inclusive, so 5..40 gives 36; drag scaling and leg length use the new count
        // from then on.
        this.frameCount = last - first + 1;
        this.rotationManager.setRange(RotationType.SIMPLE, first, last);
        this.rotationManager.setRange(RotationType.AUTO_ROTATE, first, last);
    }

    /**
     * The order matters: suspending first syncs frames, then SIMPLE starts, and only then is its
     * progress read as the drag origin.
     */
    public final void startDrag(float x) {
        if (this.running) {
            this.scheduleAutoRotate(this.options.getAutoRotateDelay());
        }

        RotationType simple = RotationType.SIMPLE;
        this.rotationManager.start(simple);
        this.dragging = true;
        this.dragStartX = x;
        this.startValue = this.rotationManager.getProgress(simple);
    }
}
