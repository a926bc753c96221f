/*
 * Draws the input image with a mask image as its alpha. When blending is on, the fragment shader
 * takes colour from the input texture and alpha from the mask's red channel, and GL source-alpha
 * blending is enabled around the draw. The list of raw masks acts as frames: setFrameIndex picks
 * one and marks it dirty, and the next bindAttributes uploads that mask into texture unit 3 before
 * binding the mask coordinates. onInit resolves the attribute and uniform locations, and
 * onUpdateValues forces an upload and turns blending on.
 */
package com.zenvevel.filter;

import android.opengl.GLES20;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.gl.TextureUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class MaskBlendFilter extends Filter implements FrameFilter {
    private static final String DEFAULT_VERTEX_SHADER = "attribute vec4 position;\n               attribute vec4 inputTextureCoordinate;\n               attribute vec4 inputMaskCoordinate;\n                \n               varying vec2 textureCoordinate;\n               varying vec2 maskCoordinate;\n                \n               void main()\n               {\n                   gl_Position = position;\n                   textureCoordinate = inputTextureCoordinate.xy;\n                   maskCoordinate = inputMaskCoordinate.xy;\n               }";
    /**
     * With isBlendEnabled equal to 1 the output alpha is the mask's red value; any other value
     * gives fully opaque pixels.
     */
    private static final String DEFAULT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n               varying highp vec2 maskCoordinate;\n               \n               uniform sampler2D inputImageTexture;\n               uniform sampler2D inputMaskTexture;\n               uniform int isBlendEnabled;\n                              \n               void main()\n               {\n                 lowp vec4 texture = texture2D(inputImageTexture, textureCoordinate);\n                 lowp vec4 mask = texture2D(inputMaskTexture, maskCoordinate);\n                \n                 if (isBlendEnabled == 1)\n                 {\n                    gl_FragColor = vec4(texture.rgb, mask.r);\n\n                 } else {\n                    gl_FragColor = vec4(texture.rgb, 1.0);\n                 }\n               }";

    /**
     * The first mask's width and height set the texture size for every upload, whichever frame is
     * shown.
     */
    private final List<RawImage> masks;
    private final float red;
    private final float blue;
    private final float green;
    private final float alpha;
    /**
     * Built on first use: a direct buffer of eight floats holding the mask coordinates for the
     * quad's four corners.
     */
    private ByteBuffer vertexBuffer;
    private final Size size;
    private final AtomicInteger frameIndex;
    private final AtomicBoolean frameDirty;
    private int positionAttr;
    /**
     * GL name of the mask texture. It is -1 before the first upload and after release, and each
     * upload passes it back to the loader.
     */
    private int textureId;
    private int maskUniform;
    private int blendUniform;

    private final void uploadMaskTexture() {
        // 33987 is GL_TEXTURE3, the same unit number 3 that bindAttributes assigns to
        // inputMaskTexture.
        GLES20.glActiveTexture(33987);
        int width = this.size.getWidth();
        int height = this.size.getHeight();

        SizedBuffer maskBuffer = ((RawImage)this.masks.get(this.frameIndex.get())).getData();
        // A null data buffer leaves the earlier texture in place. Otherwise the bytes are copied
        // into a heap array before the native buffer is released.
        if(maskBuffer == null) {
            return;
        } else {
            ByteBuffer filledBuffer = ByteBuffer.wrap(maskBuffer.toByteArray());
            maskBuffer.release();
            TextureUtils loader = TextureUtils.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(filledBuffer, "filledBuffer");
            // The loader receives the current id, and its return value replaces it, so later
            // uploads pass the id created here.
            this.textureId = loader.loadTexture(filledBuffer, width, height, this.textureId, true);
        }
    }

    @Override
    protected void bindAttributes() {
        // getAndSet clears the flag in the same step that reads it, so one index change causes one
        // upload.
        if(this.frameDirty.getAndSet(false)) {
            this.uploadMaskTexture();
        }

        GLES20.glEnableVertexAttribArray(this.positionAttr);
        GLES20.glUniform1i(this.maskUniform, 3);
        if(this.vertexBuffer == null) {
            // 32 bytes hold eight 4-byte floats: (0,0), (1,0), (0,1), (1,1), the corners of the
            // unit square.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
            FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
            float[] tex = new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};
            floatBuffer.put(tex);
            ((Buffer)floatBuffer).flip();
            this.vertexBuffer = byteBuffer;
        }

        // The position is reset to 0 before the pointer call because GL reads from the buffer's
        // current position.
        ByteBuffer buffer = this.vertexBuffer;
        if(buffer != null) {
            ((Buffer)buffer).position(0);
        }

        // 5126 is GL_FLOAT: two floats per vertex, tightly packed with stride 0.
        GLES20.glVertexAttribPointer(this.positionAttr, 2, 5126, false, 0, this.vertexBuffer);
    }

    @Override
    public void release() {
        // After the reset, a later upload passes -1 to the loader instead of the deleted name.
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        this.textureId = -1;
    }

    @Override
    public void draw(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // 3042 is GL_BLEND, and 770/771 are GL_SRC_ALPHA/GL_ONE_MINUS_SRC_ALPHA, so the
        // mask-derived alpha mixes the image over what is already drawn. Blending is switched off
        // again after the draw.
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);
        GLES20.glClearColor(this.red, this.green, this.blue, this.alpha);
        super.draw(texture, vertexBuffer, textureBuffer);
        GLES20.glDisable(3042);
    }

    @Override
    public void onInit() {
        super.onInit();
        this.positionAttr = GLES20.glGetAttribLocation(this.getProgram(), "inputMaskCoordinate");
        this.maskUniform = GLES20.glGetUniformLocation(this.getProgram(), "inputMaskTexture");
        this.blendUniform = GLES20.glGetUniformLocation(this.getProgram(), "isBlendEnabled");
        GLES20.glEnableVertexAttribArray(this.positionAttr);
    }

    @Override
    public void onUpdateValues() {
        this.uploadMaskTexture();
        this.applyBlend(true);
    }

    public final void applyBlend(boolean apply) {
        int uBlend = this.blendUniform;
        // A null from nullIfFalse is sent as 0, and the shader blends only for the value 1.
        Integer blendValue = ViewExtensionsKt.nullIfFalse(apply, Integer.valueOf(1));
        this.setUniformInt(uBlend, blendValue != null?blendValue.intValue():0);
    }

    public final void setFrameIndex(int value) {
        if(value != this.frameIndex.get()) {
            this.frameIndex.set(value);
            this.frameDirty.set(true);
        }

    }

    public MaskBlendFilter(List masks) {
        // 14 is 2|4|8: the default colour (null), the default vertex shader and the default
        // fragment shader.
        this(masks, null, null, null, 14);
    }

    public MaskBlendFilter(List masks, String color, String vertexShader, String fragmentShader, int defaultsMask) {
        // Bits of defaultsMask choose defaults: 2 sets the colour to null, and 4 and 8 replace the
        // vertex and fragment shaders. The super call repeats the shader choice because it has to
        // come first.
        super((defaultsMask & 4) != 0?DEFAULT_VERTEX_SHADER:vertexShader, (defaultsMask & 8) != 0?DEFAULT_FRAGMENT_SHADER:fragmentShader);
        if((defaultsMask & 2) != 0) {
            color = null;
        }
        if((defaultsMask & 4) != 0) {
            vertexShader = DEFAULT_VERTEX_SHADER;
        }
        if((defaultsMask & 8) != 0) {
            fragmentShader = DEFAULT_FRAGMENT_SHADER;
        }

        Intrinsics.checkNotNullParameter(masks, "masks");
        Intrinsics.checkNotNullParameter(vertexShader, "vertexShader");
        Intrinsics.checkNotNullParameter(fragmentShader, "fragmentShader");
        this.masks = masks;
        // An empty masks list throws here from get(0).
        this.size = new Size(((RawImage)this.masks.get(0)).getInfo().width, ((RawImage)this.masks.get(0)).getInfo().height);
        this.frameIndex = new AtomicInteger(0);
        this.frameDirty = new AtomicBoolean(true);
        this.textureId = -1;
        // Channels of a "#RRGGBB" color, scaled to 0..1
        if(color != null) {
            // Example: "#FF8000" gives red 255/255 = 1.0, green 128/255 ≈ 0.502, blue 0.0 and
            // alpha 1.0. A string shorter than seven characters throws from substring.
            String channel = color.substring(1, 3);
            Intrinsics.checkNotNullExpressionValue(channel, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            this.red = Integer.valueOf(channel, 16).intValue() / 255.0F;
            channel = color.substring(3, 5);
            Intrinsics.checkNotNullExpressionValue(channel, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            this.green = Integer.valueOf(channel, 16).intValue() / 255.0F;
            channel = color.substring(5, 7);
            Intrinsics.checkNotNullExpressionValue(channel, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            this.blue = Integer.valueOf(channel, 16).intValue() / 255.0F;
            this.alpha = 1.0F;
        } else {
            this.red = 0.0F;
            this.green = 0.0F;
            this.blue = 0.0F;
            this.alpha = 0.0F;
        }

    }
}
