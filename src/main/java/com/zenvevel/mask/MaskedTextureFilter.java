/*
 * Draws an input texture through an OpenGL ES 2 program that also samples a mask texture on
 * texture unit 3, with alpha blending on for the draw. setMaskImage hands over a mask image
 * through a volatile field, so another thread can set it. bindAttributes copies and uploads that
 * image and binds a fixed full-quad mask coordinate buffer. onInit must run before bindAttributes,
 * since it looks up the locations that binding uses. An optional hex colour becomes the clear
 * colour set on each draw.
 */
package com.zenvevel.mask;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;
import com.zenvevel.gl.TextureUtils;
import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeframework.imaging.ImageDetails;
import com.zenvevel.nativeframework.imaging.RawImage;
import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class MaskedTextureFilter extends Filter {
    private int maskCoordAttrib;
    /**
     * Stays -1 until the first mask upload. Each upload passes the current id to loadTexture and
     * stores the id it returns, and release sets it back to -1.
     */
    private int maskTextureId = -1;
    private int maskTextureUniform;
    private ByteBuffer maskBuffer;
    private volatile RawImage maskImage;
    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    /**
     * defaults is a bit mask: 1 drops backgroundColor, 2 swaps in the built-in vertex shader and 4
     * the built-in fragment shader. The shaders are picked in static helpers because they are
     * arguments to super.
     */
    public MaskedTextureFilter(String backgroundColor, String vertexShader, String fragmentShader, int defaults) {
        super(requireVertexShader(vertexShader, defaults), requireFragmentShader(fragmentShader, defaults));
        if ((defaults & 1) != 0) {
            backgroundColor = null;
        }
        // Characters 1 to 6 are read as hex pairs, so "#1A80FF" gives red 26/255≈0.10, green
        // 128/255≈0.50 and blue 1.0. A string shorter than seven characters throws
        // StringIndexOutOfBoundsException, and non-hex digits throw NumberFormatException.
        if (backgroundColor != null) {
            // Parses a "#RRGGBB" color into normalized clear color components
            String redHex = backgroundColor.substring(1, 3);
            Intrinsics.checkNotNullExpressionValue(redHex, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            this.red = ((float) Integer.valueOf(redHex, 16).intValue()) / 255.0f;
            String greenHex = backgroundColor.substring(3, 5);
            Intrinsics.checkNotNullExpressionValue(greenHex, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            this.green = ((float) Integer.valueOf(greenHex, 16).intValue()) / 255.0f;
            String blueHex = backgroundColor.substring(5, 7);
            Intrinsics.checkNotNullExpressionValue(blueHex, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            this.blue = ((float) Integer.valueOf(blueHex, 16).intValue()) / 255.0f;
            this.alpha = 1.0f;
        } else {
            // Without a colour the clear colour is transparent black.
            this.red = 0.0f;
            this.green = 0.0f;
            this.blue = 0.0f;
            this.alpha = 0.0f;
        }
    }

    // Uses the default vertex shader when bit 2 of the defaults mask is set
    private static String requireVertexShader(String vertexShader, int defaults) {
        if ((defaults & 2) != 0) {
            // The built-in vertex shader passes both coordinate sets through unchanged as
            // textureCoordinate and maskCoordinate.
            vertexShader = "attribute vec4 position;\n               attribute vec4 inputTextureCoordinate;\n               attribute vec4 inputMaskCoordinate;\n                \n               varying vec2 textureCoordinate;\n               varying vec2 maskCoordinate;\n                \n               void main()\n               {\n                   gl_Position = position;\n                   textureCoordinate = inputTextureCoordinate.xy;\n                   maskCoordinate = inputMaskCoordinate.xy;\n               }";
        }
        Intrinsics.checkNotNullParameter(vertexShader, "vertexShader");
        return vertexShader;
    }

    // Uses the default fragment shader when bit 4 of the defaults mask is set
    private static String requireFragmentShader(String fragmentShader, int defaults) {
        if ((defaults & 4) != 0) {
            // The built-in fragment shader applies the same 0.5 threshold on mask red as
            // BlendMaskFilter, without the isBlendEnabled switch.
            fragmentShader = "varying highp vec2 textureCoordinate;\n               varying highp vec2 maskCoordinate;\n               \n               uniform sampler2D inputImageTexture;\n               uniform sampler2D inputMaskTexture;\n                 \n               lowp float targetAlpha(lowp float currentAlpha) \n               {\n                   if (currentAlpha < 0.5) \n                   {\n                      return 0.0;\n                   }\n                   return currentAlpha;\n                }          \n            \n               void main()\n               {\n                 lowp vec4 texture = texture2D(inputImageTexture, textureCoordinate);\n                 lowp vec4 mask = texture2D(inputMaskTexture, maskCoordinate);\n                 \n                    \n                 gl_FragColor = vec4(texture.rgb, targetAlpha(mask.r));\n               }";
        }
        Intrinsics.checkNotNullParameter(fragmentShader, "fragmentShader");
        return fragmentShader;
    }

    @Override
    protected void bindAttributes() {
        // 33987 is GL_TEXTURE3, the same unit the inputMaskTexture sampler is set to below, and it
        // is selected before loadTexture runs.
        GLES20.glActiveTexture(33987);
        RawImage rawImage = this.maskImage;
        // maskImage is read once into a local because another thread may replace it. It is not
        // cleared afterwards, so every bind copies and uploads the current mask again.
        if (rawImage != null) {
            SizedBuffer data = rawImage.getData();
            if (data != null) {
                ByteBuffer filledBuffer = ByteBuffer.wrap(data.toByteArray());
                ImageDetails info = rawImage.getInfo();
                Intrinsics.checkNotNullExpressionValue(info, "mask.imageInfo");
                // The size details are read and the bytes copied into the wrapped array before the
                // SizedBuffer is released.
                data.release();
                TextureUtils textureLoader = TextureUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(filledBuffer, "filledBuffer");
                this.maskTextureId = textureLoader.loadTexture(filledBuffer, info.width, info.height, this.maskTextureId, true);
            }
        }
        GLES20.glEnableVertexAttribArray(this.maskCoordAttrib);
        GLES20.glUniform1i(this.maskTextureUniform, 3);
        if (this.maskBuffer == null) {
            // Created once: 8 floats in 32 bytes, holding mask coordinates (0,0), (1,0), (0,1) and
            // (1,1), one per quad corner, in native byte order as GL expects.
            ByteBuffer buffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
            FloatBuffer floatBuffer = buffer.asFloatBuffer();
            floatBuffer.put(new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f});
            ((Buffer) floatBuffer).flip();
            this.maskBuffer = buffer;
        }
        ByteBuffer byteBuffer = this.maskBuffer;
        // The float view's flip does not move the byte buffer's position, but it is reset to 0
        // anyway because glVertexAttribPointer reads from the buffer's current position.
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).position(0);
        }
        // Two floats per vertex (5126 is GL_FLOAT), tightly packed with stride 0.
        GLES20.glVertexAttribPointer(this.maskCoordAttrib, 2, 5126, false, 0, this.maskBuffer);
    }

    @Override
    public void release() {
        // After this, the next mask upload starts again from id -1.
        GLES20.glDeleteTextures(1, new int[]{this.maskTextureId}, 0);
        this.maskTextureId = -1;
    }

    @Override
    public void draw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // 3042 is GL_BLEND, and 770/771 are GL_SRC_ALPHA/GL_ONE_MINUS_SRC_ALPHA, so the alpha the
        // shader takes from the mask mixes the image over what is already in the target. Blending
        // is switched off after the base draw so that later draws are unaffected.
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);
        // This only sets the clear colour, which takes effect on a later glClear.
        GLES20.glClearColor(this.red, this.green, this.blue, this.alpha);
        super.draw(textureId, cubeBuffer, textureBuffer);
        GLES20.glDisable(3042);
    }

    @Override
    public void onInit() {
        super.onInit();
        // GL returns -1 for a name the linked program lacks, so a custom shader needs
        // inputMaskCoordinate and inputMaskTexture.
        this.maskCoordAttrib = GLES20.glGetAttribLocation(getProgram(), "inputMaskCoordinate");
        this.maskTextureUniform = GLES20.glGetUniformLocation(getProgram(), "inputMaskTexture");
        GLES20.glEnableVertexAttribArray(this.maskCoordAttrib);
    }

    public final void setMaskImage(RawImage rawImage) {
        this.maskImage = rawImage;
    }
}
