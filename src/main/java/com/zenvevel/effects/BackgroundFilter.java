/*
 * Composites the filtered image over a background bitmap in one GL pass: the fragment shader mixes
 * background and image colours by the image's alpha and writes opaque output. The constructor
 * keeps an ARGB_8888 copy of the background, resizeBackground scales and center-crops it to the
 * output size, and uploadImage sends the cropped bitmap to a texture on unit 4. The texture is
 * created on the first upload and rewritten in place afterwards.
 */
package com.zenvevel.effects;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Size;

import com.zenvevel.filter.Filter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// Blends the filtered image over a background bitmap bound to texture unit 4.
public final class BackgroundFilter extends Filter {
    private Bitmap background;
    private int backgroundCoordinateLocation;
    private int backgroundTextureLocation;
    private Bitmap croppedBackground;
    /**
     * GL texture name of the background, or -1 while none exists.
     */
    private int textureId;
    /**
     * Direct buffer of four (s,t) pairs, built on the first bindAttributes and reused after.
     */
    private ByteBuffer texCoordBuffer;

    private final void uploadImage() {
        // 33988 is GL_TEXTURE4, the unit that inputBackgroundTexture is told to read in
        // bindAttributes.
        GLES20.glActiveTexture(33988);
        Bitmap bitmap = this.croppedBackground;
        int currentId = this.textureId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "img");
        int[] ids = {0};
        // First upload: create the texture, set linear filtering and clamp-to-edge wrapping, and
        // allocate storage sized to this bitmap.
        if (currentId == -1) {
            GLES20.glGenTextures(1, ids, 0);
            GLES20.glBindTexture(3553, ids[0]);
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            GLUtils.texImage2D(3553, 0, bitmap, 0);
        } else {
            // Later uploads overwrite the existing storage from the origin, so the cropped bitmap
            // must fit within the size allocated on the first upload.
            GLES20.glBindTexture(3553, currentId);
            GLUtils.texSubImage2D(3553, 0, 0, 0, bitmap);
            ids[0] = currentId;
        }
        this.textureId = ids[0];
    }

    @Override // com.zenvevel.filter.Filter
    protected void bindAttributes() {
        uploadImage();
        GLES20.glEnableVertexAttribArray(this.backgroundCoordinateLocation);
        GLES20.glUniform1i(this.backgroundTextureLocation, 4);
        if (this.texCoordBuffer == null) {
            // 32 bytes hold 8 native-order floats: corners (0,0), (1,0), (0,1), (1,1), spanning
            // the whole background texture.
            ByteBuffer order = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
            FloatBuffer asFloatBuffer = order.asFloatBuffer();
            asFloatBuffer.put(new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f});
            ((Buffer) asFloatBuffer).flip();
            this.texCoordBuffer = order;
        }
        ByteBuffer byteBuffer = this.texCoordBuffer;
        // Rewinds to the first coordinate, since the GL call reads from the buffer's current
        // position.
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).position(0);
        }
        // Two floats per vertex, tightly packed, not normalized.
        GLES20.glVertexAttribPointer(this.backgroundCoordinateLocation, 2, 5126, false, 0, this.texCoordBuffer);
    }

    @Override // com.zenvevel.filter.Filter
    public void destroy() {
        // Resetting to -1 makes the next uploadImage generate a new texture instead of updating
        // the deleted one.
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        this.textureId = -1;
    }

    public final Bitmap getBackground() {
        return this.background;
    }

    @Override // com.zenvevel.filter.Filter
    public void onInit() {
        super.onInit();
        // Looked up after super.onInit(); a location of -1 means the name is not an active
        // variable in the program.
        this.backgroundCoordinateLocation = GLES20.glGetAttribLocation(getProgram(), "inputBackgroundCoordinate");
        this.backgroundTextureLocation = GLES20.glGetUniformLocation(getProgram(), "inputBackgroundTexture");
        GLES20.glEnableVertexAttribArray(this.backgroundCoordinateLocation);
    }

    @Override // com.zenvevel.filter.Filter
    public void onUpdateValues() {
        // Re-uploads so a bitmap set by resizeBackground reaches the texture.
        uploadImage();
    }

    public final void resizeBackground(Size size) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(size, "newSize");
        int width = size.getWidth();
        int height = size.getHeight();
        // Example: 1080x1920 gives a 1920x1920 square; the crop starts at (960-540, 960-960) =
        // (420, 0) and is 1080x1920.
        int max = Integer.max(width, height);
        // Stretches to a square whatever the source aspect ratio, and replaces background, so
        // repeated calls rescale the previous result.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(this.background, max, max, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(backg\u2026, maxSide, maxSide, true)");
        this.background = createScaledBitmap;
        float width2 = ((float) createScaledBitmap.getWidth()) / 2.0f;
        float f = (float) width;
        float f2 = width2 - (f / 2.0f);
        float height2 = (((float) createScaledBitmap.getHeight()) / 2.0f) - (((float) height) / 2.0f);
        Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap, (int) f2, (int) height2, width, height);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          \u2026         height\n        )");
        this.croppedBackground = createBitmap;
    }

    public BackgroundFilter(Bitmap background) {
        super("attribute vec4 position;\n               attribute vec4 inputTextureCoordinate;\n               attribute vec4 inputBackgroundCoordinate;\n                \n               varying vec2 textureCoordinate;\n               varying vec2 backgroundCoordinate;\n                \n               void main()\n               {\n                   gl_Position = position;\n                   textureCoordinate = inputTextureCoordinate.xy;\n                   backgroundCoordinate = inputBackgroundCoordinate.xy;\n               }", "varying highp vec2 textureCoordinate;\n               varying highp vec2 backgroundCoordinate;\n               \n               uniform sampler2D inputImageTexture;\n               uniform sampler2D inputBackgroundTexture;\n                              \n               void main()\n               {\n                 lowp vec4 texture = texture2D(inputImageTexture, textureCoordinate);\n                 lowp vec4 background = texture2D(inputBackgroundTexture, backgroundCoordinate);\n                 gl_FragColor = vec4(mix(background.rgb, texture.rgb, texture.a), 1.0);\n               }");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(background, "background");
        this.background = background;
        this.textureId = -1;
        // Until resizeBackground runs, the uncropped caller bitmap is what gets uploaded.
        this.croppedBackground = background;
        Bitmap copy = background.copy(Bitmap.Config.ARGB_8888, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copy, "background.copy(Bitmap.Config.ARGB_8888, false)");
        this.background = copy;
    }
}
