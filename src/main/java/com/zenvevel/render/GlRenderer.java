/*
 * Renders frames of a compressed image sequence on a GLSurfaceView's GL thread. Other threads
 * choose a frame with setFrameIndex or markDirty and queue GL work such as texture uploads and
 * deletes. onDrawFrame decodes the chosen frame only when it is flagged dirty and loads it into a
 * texture. It then runs the queued tasks, draws that texture over a full-viewport quad through the
 * current filter, and finally runs the post-draw tasks. The filter is initialised in
 * onSurfaceCreated and sized in onSurfaceChanged, and applyFilter swaps it on the GL thread.
 */
package com.zenvevel.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;
import com.zenvevel.filter.FilterGroup;
import com.zenvevel.filter.FrameFilter;
import com.zenvevel.filter.ImageFilter;
import com.zenvevel.gl.TextureUtils;
import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.DecodeOptions;
import com.zenvevel.nativeframework.imaging.RawImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws frames decoded from a {@link CompressedImageContainer} through an {@link ImageFilter}.
 */
public final class GlRenderer implements GLSurfaceView.Renderer {

  /**
   * Full-viewport quad in clip space, two floats per vertex.
   */
  @NonNull private static final float[] QUAD_VERTICES = {
      -1.0f, -1.0f, // 0 bottom left
      1.0f, -1.0f, // 1 bottom right
      -1.0f, 1.0f, // 2 top left
      1.0f, 1.0f, // 3 top right
  };

  /**
   * One texture coordinate per vertex above, in the same order; the constructor inverts the y
   * values before use.
   */
  @NonNull private static final float[] TEXTURE_COORDS = {
      0.0f, 1.0f,
      1.0f, 1.0f,
      0.0f, 0.0f,
      1.0f, 0.0f
  };

  /**
   * Written from any thread by setFrameIndex, markDirty and applyFilter and read on the GL thread,
   * hence volatile; true makes the next onDrawFrame decode frameIndex again.
   */
  private volatile boolean frameDirty;
  private volatile int frameIndex;
  /**
   * Current GL texture name, or -1 when none exists; -1 makes the next upload generate a new
   * texture.
   */
  private int textureId = -1;
  /**
   * Last surface size from onSurfaceChanged, reused by applyFilter to size a new filter; zero
   * until the surface is first sized.
   */
  private int viewWidth;
  private int viewHeight;
  private CompressedImageContainer imageContainer;
  private Runnable afterDrawTask;
  private ImageFilter filter;
  /**
   * Runs on the GL thread before the filter draws; with a capacity of five, putLast blocks the
   * caller while five tasks are already waiting.
   */
  @NonNull private final LinkedBlockingDeque<Runnable> queuedTasks = new LinkedBlockingDeque<>(5);
  @NonNull private final LinkedBlockingDeque<Runnable> postDrawTasks = new LinkedBlockingDeque<>(5);
  @NonNull private FloatBuffer vertexBuffer;
  @NonNull private FloatBuffer texCoordBuffer;

  public GlRenderer(@NonNull ImageFilter filter) {

    this.filter = filter;

    // Direct buffer in native byte order at 4 bytes per float (8 floats, 32 bytes), because GL
    // reads vertex data from native memory.
    vertexBuffer = ByteBuffer
        .allocateDirect(QUAD_VERTICES.length * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer();

    // Rewind to 0 after the put so reading starts at the first vertex.
    vertexBuffer.put(QUAD_VERTICES).position(0);

    // Flip the texture vertically.
    float[] rotatedTextureCoords = new float[TEXTURE_COORDS.length];

    // Each x is kept and each y, always 0 or 1 here, is inverted: the bottom-left vertex's (0,1)
    // becomes (0,0), and the top-left vertex's (0,0) becomes (0,1).
    for (int i = 0; i < TEXTURE_COORDS.length; i += 2) {
      rotatedTextureCoords[i] = TEXTURE_COORDS[i];
      rotatedTextureCoords[i + 1] = TEXTURE_COORDS[i + 1] == 0 ? 1 : 0;
    }

    texCoordBuffer = ByteBuffer
        .allocateDirect(rotatedTextureCoords.length * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer();

    texCoordBuffer.put(rotatedTextureCoords).position(0);
  }

  @Nullable
  private List<FrameFilter> getTargetFilters() {
    // For a group, returns its FrameFilter members in group order, or null if the group has no
    // list; otherwise returns a one-element list holding the filter, or null when it is not a
    // FrameFilter, so callers skip null elements.
    if (filter instanceof FilterGroup) {
      Iterable<?> groupFilters = ((FilterGroup) filter).getFilters();
      if (groupFilters == null) {
        return null;
      }
      List<FrameFilter> result = new ArrayList<>();
      for (Object elem : groupFilters) {
        if (elem instanceof FrameFilter) {
          result.add((FrameFilter) elem);
        }
      }
      return result;
    }
    return CollectionsKt.listOf((filter instanceof FrameFilter) ? (FrameFilter) filter : null);
  }

  /**
   * pollFirst takes the oldest task first, so tasks run in queue order. Tasks added while
   * draining also run before this returns.
   */
  private void drainTasks(
      @SuppressWarnings("SameParameterValue") @Nullable LinkedBlockingDeque<Runnable> queue) {
    if (queue != null) {
      while (!queue.isEmpty()) {
        Runnable task = queue.pollFirst();
        // pollFirst returns null if another thread, for example through clearTasks, empties the
        // queue after the isEmpty check.
        if (task == null) {
          continue;
        }
        task.run();
      }
    }
  }

  /**
   * Drops all pending tasks.
   */
  public void clearTasks() {
    // A task already taken by drainTasks still runs; only the tasks still waiting are dropped.
    queuedTasks.clear();
    postDrawTasks.clear();
  }

  /**
   * Schedule deleting texture on next frame.
   */
  public void scheduleTextureDelete() {
    // Runs on the GL thread because the texture belongs to the GL context; until the next upload
    // creates a fresh texture, draw receives -1.
    Runnable runnable = () -> {
      // delete texture called from within the context of renderer.
      GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
      textureId = -1; // force regenerating texture
    };
    // putLast waits while the queue is full; an interrupt is rethrown unchecked instead of being
    // swallowed.
    try {
      queuedTasks.putLast(runnable);
    } catch (InterruptedException ex) {
      throw sneakyThrow(ex);
    }
  }

  /**
   * Set next frame index to render and mark the frame for redraw.
   */
  public void setFrameIndex(int frameIndex) {
    // frameDirty is set even when the index is unchanged, so calling this again forces a
    // re-decode.
    if (frameIndex != this.frameIndex) {
      this.frameIndex = frameIndex;
    }
    frameDirty = true;
  }

  /**
   * Redraw frame.
   */
  public void markDirty() {
    frameDirty = true;
  }

  /**
   * Queue single task to execute *after* filters have run.
   */
  public void queueAfterDraw(@NonNull Runnable runnable) {
    // Pending queuedTasks, such as uploads or deletes that have not run yet, are discarded before
    // the task is added.
    queuedTasks.clear();
    try {
      postDrawTasks.putLast(runnable);
    } catch (InterruptedException ex) {
      throw sneakyThrow(ex);
    }
  }

  /**
   * Setup current image container.
   */
  public void setImageContainer(@NonNull CompressedImageContainer imageContainer) {
    this.imageContainer = imageContainer;
  }

  /**
   * Queues an upload of the bitmap for the next frame; the bitmap must stay valid until then and
   * is recycled after the upload when recycle is true.
   */
  public void queueTextureUpload(@NonNull Bitmap img, boolean recycle) {
    Runnable runnable = () -> {
      // Safe to do unmanaged synchronous GL bindings because already in GL dispatcher thread
      int type = GLES20.GL_TEXTURE_2D;
      int[] textureIds = new int[1];
      // No texture yet: create one with linear filtering and edge clamping, and allocate it at the
      // bitmap's size.
      if (textureId == -1) {
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindTexture(type, textureIds[0]);
        GLES20.glTexParameteri(type, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(type, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(type, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(type, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(type, 0, img, 0);
      } else {
        // Existing texture: overwrite it in place from the origin, which keeps its size, so the
        // bitmap must fit inside the texture that was first allocated.
        GLES20.glBindTexture(type, textureId);
        GLUtils.texSubImage2D(type, 0, 0, 0, img);
        textureIds[0] = textureId;
      }
      if (recycle) {
        img.recycle();
      }
      // Record the name so that later uploads reuse this texture.
      textureId = textureIds[0];
    };

    try {
      queuedTasks.putLast(runnable);
    } catch (InterruptedException ex) {
      throw sneakyThrow(ex);
    }
  }

  /**
   * Re-queued after every draw, so it runs once per frame until it is replaced.
   */
  public void setAfterDrawTask(@NonNull Runnable runnable) {
    afterDrawTask = runnable;
  }

  @Override
  public void onDrawFrame(GL10 gl) {

    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

    // Decode only when the frame has changed.
    final CompressedImageContainer container = imageContainer;
    // The field is read once into container so that decoding uses one object; nothing is decoded
    // until a container is set.
    if (frameDirty && container != null) {
      // Decoding holds the container's lock, so it does not overlap other code that synchronizes
      // on the same container.
      synchronized (container) {
        // Cleared before decoding, so a setFrameIndex arriving during the decode sets it again and
        // the next frame picks it up.
        frameDirty = false;
        RawImage image;

        // Snapshot of the volatile index, so the decode and the filters use the same frame even if
        // frameIndex changes meanwhile.
        final int renderedFrameIndex = frameIndex;
        try {
          image = container.decode(
              renderedFrameIndex, new DecodeOptions(3, true));
        } catch (Throwable ignored) {
          // Any decode failure counts as no image, and the previous texture is drawn again.
          image = null;
        }

        if (image != null) {
          final int width = image.getInfo().width;
          final int height = image.getInfo().height;
          final SizedBuffer buff = image.getData();
          if (buff == null) {
            image.release();
          } else {
            // Take a plain byte array, then release the native buffer.
            @SuppressWarnings("resource") final ByteBuffer rawBuff = ByteBuffer.wrap(buff.toByteArray());

            buff.release();
            image.release();

            // Frame-aware filters are told which frame they are drawing.
            List<FrameFilter> tFilters = getTargetFilters();
            if (tFilters != null) {
              for (FrameFilter targetFilter : tFilters) {
                if (targetFilter == null) {
                  continue;
                }
                targetFilter.setFrameIndex(renderedFrameIndex);
              }
            }

            // Passes the current texture name (-1 if there is none) and keeps the name that comes
            // back.
            textureId = TextureUtils.INSTANCE
                .loadTexture(rawBuff, width, height, textureId, false);
          }
        }
      }
    }

    // Runs after the decode, so a queued upload overwrites the decoded pixels before this draw.
    drainTasks(queuedTasks);

    // Draws whatever texture is current, which is -1 if none has been made yet.
    filter.draw(textureId, vertexBuffer, texCoordBuffer);

    final Runnable task = afterDrawTask;
    if (task != null) {
      // Going through queueAfterDraw also clears any queuedTasks added since the drain above.
      queueAfterDraw(task);
    }

    drainTasks(postDrawTasks);
  }

  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    viewWidth = width;
    viewHeight = height;

    GLES20.glViewport(0, 0, width, height);

    // The filter's program is made current before the filter is told the new size.
    GLES20.glUseProgram(filter.getProgram());

    filter.onOutputSizeChanged(width, height);
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
    // Depth testing stays off because only one flat quad is drawn.
    GLES20.glDisable(GLES20.GL_DEPTH_TEST);

    filter.init();
  }

  /**
   * Replaces the renderer's filter; must run on the GL thread.
   */
  public static void applyFilter(@NonNull GlRenderer renderer, @NonNull ImageFilter filter) {
    final ImageFilter oldFilter = renderer.filter;
    renderer.filter = filter;
    // The old filter is destroyed before the new one is initialised, and both calls touch GL
    // state.
    oldFilter.destroy();

    renderer.filter.init();
    GLES20.glUseProgram(renderer.filter.getProgram());
    // Uses the size from the last onSurfaceChanged; frameDirty then forces a decode so the current
    // frame is redrawn with the new filter.
    renderer.filter.onOutputSizeChanged(renderer.viewWidth, renderer.viewHeight);
    renderer.frameDirty = true;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the checked exception is thrown unchanged; the RuntimeException
    // return type lets callers write throw sneakyThrow(ex).
    throw (T) thrown;
  }
}
