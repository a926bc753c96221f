/*
 * Sharpens the image in a fragment shader. onInit looks up the two uniforms, onUpdateValues and
 * setSharpness send the strength, and onOutputSizeChanged queues the one-pixel step that the
 * shader uses to reach its neighbours. The queued call reads texelSizeLocation when it runs, so it
 * relies on onInit having run by then.
 */
package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;

/**
 * Sharpens by pushing each pixel away from the average of its four neighbours: 0 leaves the image
 * unchanged, negative values soften it. Set through SharpnessAdjustment.
 */
public final class SharpnessFilter extends Filter {
    /**
     * Defaults to 0. For 0.5 the shader computes color times 3 minus half the neighbour sum, so a
     * flat area, where the four neighbours sum to 4 times color, stays unchanged.
     */
    private float sharpness;
    private int sharpnessLocation;
    private int texelSizeLocation;

    public SharpnessFilter() {
        super(Filter.DEFAULT_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float sharpness;\n"
                + "uniform highp vec2 texelSize;\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    mediump vec3 around = texture2D(inputImageTexture, textureCoordinate - vec2(texelSize.x, 0.0)).rgb\n"
                + "        + texture2D(inputImageTexture, textureCoordinate + vec2(texelSize.x, 0.0)).rgb\n"
                + "        + texture2D(inputImageTexture, textureCoordinate - vec2(0.0, texelSize.y)).rgb\n"
                + "        + texture2D(inputImageTexture, textureCoordinate + vec2(0.0, texelSize.y)).rgb;\n"
                + "    gl_FragColor = vec4(color.rgb * (1.0 + 4.0 * sharpness) - around * sharpness, color.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        this.sharpnessLocation = GLES20.glGetUniformLocation(getProgram(), "sharpness");
        this.texelSizeLocation = GLES20.glGetUniformLocation(getProgram(), "texelSize");
    }

    @Override
    public void onUpdateValues() {
        // texelSize is not resent here; only onOutputSizeChanged sets it.
        setUniformFloat(this.sharpnessLocation, this.sharpness);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // Converts one pixel into texture coordinates: a width of 1080 gives about 0.000926. A
        // zero size gives 0, which makes the neighbour sum 4 times color, so the output equals the
        // input.
        final float x = width > 0 ? 1.0f / width : 0.0f;
        final float y = height > 0 ? 1.0f / height : 0.0f;
        // glUniform acts on the program that is currently in use, so the program is selected
        // before texelSize is set in the queued draw-time call.
        runOnDraw(() -> {
            useProgram();
            GLES20.glUniform2f(this.texelSizeLocation, x, y);
        });
    }

    public final void setSharpness(float value) {
        this.sharpness = value;
        // Before init the location is unknown; onUpdateValues sends the value then.
        if (isEnabled()) {
            setUniformFloat(this.sharpnessLocation, value);
        }
    }
}
