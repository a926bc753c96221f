package com.zenvevel.blur;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;
import com.zenvevel.filter.FrameFilter;
import com.zenvevel.gl.TextureUtils;
import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeframework.gradient.BlurGradientGenerator;
import com.zenvevel.nativeframework.imaging.ImageDetails;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.selection.MaskSelectable;
import com.zenvevel.selection.PointSelectable;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Blurs the background around a sharp focus area. The focus comes from a BlurGradientGenerator:
 * its map holds 0 where the image stays sharp (the erased area around the central point) rising to
 * 255 where it is blurred fully. With segmentation masks and the mask enabled, the object (mask
 * red 1) also stays sharp, frame by frame. The strength (0..1) sets how far the blur spreads.
 */
public final class BlurFilter extends Filter implements FrameFilter, PointSelectable, MaskSelectable {
    private static final String FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D inputGradientTexture;\n"
            + "uniform sampler2D inputMaskTexture;\n"
            + "uniform highp float offset;\n"
            + "uniform lowp float strength;\n"
            + "uniform int isMaskEnabled;\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    highp vec2 spread = vec2(offset * strength * 12.0);\n"
            + "    mediump vec3 sum = vec3(0.0);\n"
            + "    for (int i = -2; i <= 2; i++) {\n"
            + "        for (int j = -2; j <= 2; j++) {\n"
            + "            sum += texture2D(inputImageTexture, textureCoordinate + vec2(float(i), float(j)) * spread).rgb;\n"
            + "        }\n"
            + "    }\n"
            + "    lowp float amount = texture2D(inputGradientTexture, textureCoordinate).r;\n"
            + "    if (isMaskEnabled == 1) {\n"
            + "        amount *= 1.0 - texture2D(inputMaskTexture, textureCoordinate).r;\n"
            + "    }\n"
            + "    gl_FragColor = vec4(mix(color.rgb, sum / 25.0, amount), color.a);\n"
            + "}";

    private final List<RawImage> masks;
    private final BlurGradientGenerator gradientGenerator;
    private final Float fixedOffset;
    private float offset;
    private float strength;
    private boolean maskEnabled;
    private volatile int frameIndex;
    private volatile boolean maskDirty = true;
    private volatile boolean gradientDirty = true;
    private int maskTextureId = -1;
    private int gradientTextureId = -1;
    private int gradientUniform;
    private int maskUniform;
    private int offsetUniform;
    private int strengthUniform;
    private int maskEnabledUniform;

    /**
     * The preview's blur: one mask per frame, and a generator whose central point and radius are
     * set; the map is generated here. A null offset is taken from the output size (one pixel of
     * its longer side).
     */
    public BlurFilter(List<? extends RawImage> masks, BlurGradientGenerator gradientGenerator, Float offset) {
        super(Filter.DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
        this.masks = masks == null ? Collections.<RawImage>emptyList() : Collections.unmodifiableList(masks);
        this.gradientGenerator = gradientGenerator;
        this.fixedOffset = offset;
        this.maskEnabled = !this.masks.isEmpty();
        gradientGenerator.fillGradient();
        gradientGenerator.erase();
    }

    /**
     * The processing blur: a generator whose map is already generated, the sampling offset (one
     * pixel of the image's longer side, as a fraction) and the level 0..100.
     */
    public BlurFilter(BlurGradientGenerator gradientGenerator, float offset, int level) {
        super(Filter.DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
        this.masks = Collections.emptyList();
        this.gradientGenerator = gradientGenerator;
        this.fixedOffset = offset;
        this.strength = level / 100.0f;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.gradientUniform = GLES20.glGetUniformLocation(getProgram(), "inputGradientTexture");
        this.maskUniform = GLES20.glGetUniformLocation(getProgram(), "inputMaskTexture");
        this.offsetUniform = GLES20.glGetUniformLocation(getProgram(), "offset");
        this.strengthUniform = GLES20.glGetUniformLocation(getProgram(), "strength");
        this.maskEnabledUniform = GLES20.glGetUniformLocation(getProgram(), "isMaskEnabled");
    }

    @Override
    public void onUpdateValues() {
        setUniformFloat(this.strengthUniform, this.strength);
        setUniformFloat(this.offsetUniform, this.offset);
        setUniformInt(this.maskEnabledUniform, this.maskEnabled ? 1 : 0);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        int longer = Math.max(width, height);
        this.offset = this.fixedOffset != null ? this.fixedOffset : (longer > 0 ? 1.0f / longer : 0.0f);
        setUniformFloat(this.offsetUniform, this.offset);
    }

    @Override
    protected void bindAttributes() {
        if (this.gradientDirty) {
            this.gradientDirty = false;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
            ByteBuffer map = this.gradientGenerator.buffer;
            map.position(0);
            this.gradientTextureId = TextureUtils.INSTANCE.loadTexture(map, this.gradientGenerator.width,
                    this.gradientGenerator.height, this.gradientTextureId, true);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.gradientTextureId);
        GLES20.glUniform1i(this.gradientUniform, 5);

        if (!this.masks.isEmpty()) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            if (this.maskDirty) {
                this.maskDirty = false;
                uploadMask();
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextureId);
            GLES20.glUniform1i(this.maskUniform, 3);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    private void uploadMask() {
        int index = Math.min(Math.max(this.frameIndex, 0), this.masks.size() - 1);
        RawImage mask = this.masks.get(index);
        SizedBuffer data = mask.getData();
        if (data == null) {
            return;
        }
        ByteBuffer pixels = ByteBuffer.wrap(data.toByteArray());
        data.release();
        ImageDetails info = mask.getInfo();
        this.maskTextureId = TextureUtils.INSTANCE.loadTexture(pixels, info.width, info.height, this.maskTextureId, true);
    }

    @Override
    public void destroy() {
        super.destroy();
        release();
    }

    @Override
    public void release() {
        GLES20.glDeleteTextures(2, new int[]{this.gradientTextureId, this.maskTextureId}, 0);
        this.gradientTextureId = -1;
        this.maskTextureId = -1;
        this.gradientDirty = true;
        this.maskDirty = true;
    }

    @Override
    public void setFrameIndex(int index) {
        if (index != this.frameIndex) {
            this.frameIndex = index;
            this.maskDirty = true;
        }
    }

    /** Moves the sharp area's centre to the point (fractions of the image). */
    @Override
    public void selectPoint(float x, float y) {
        this.gradientGenerator.setCentralPoint(x, y);
        regenerate();
    }

    /** The blur's second value 0..100: the higher it is, the smaller the sharp area. */
    public final void setSecondaryValue(int value) {
        this.gradientGenerator.setRadius((100 - value) * 0.01f);
        regenerate();
    }

    public final void setStrength(float strength) {
        this.strength = strength;
        // Before init the location is unknown; onUpdateValues sends the value then.
        if (isEnabled()) {
            setUniformFloat(this.strengthUniform, strength);
        }
    }

    @Override
    public void setMaskEnabled(boolean enabled) {
        this.maskEnabled = enabled && !this.masks.isEmpty();
        if (isEnabled()) {
            setUniformInt(this.maskEnabledUniform, this.maskEnabled ? 1 : 0);
        }
    }

    private void regenerate() {
        this.gradientGenerator.fillGradient();
        this.gradientGenerator.erase();
        this.gradientDirty = true;
    }
}
