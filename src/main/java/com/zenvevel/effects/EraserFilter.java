package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams;

/**
 * The review's background eraser: pixels whose brightness (HSV value) lies in the params' window
 * and whose saturation is close to the sampled colour's are made transparent. The closeness
 * allowed grows with the intensity; intensity 0 erases nothing.
 */
public final class EraserFilter extends Filter {
    private BackgroundEraserFilterParams params;
    private int saturationLocation;
    private int minBrightnessLocation;
    private int maxBrightnessLocation;
    private int intensityLocation;

    public EraserFilter() {
        super(Filter.DEFAULT_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float saturation;\n"
                + "uniform lowp float minBrightness;\n"
                + "uniform lowp float maxBrightness;\n"
                + "uniform lowp float intensity;\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    lowp float value = max(color.r, max(color.g, color.b));\n"
                + "    lowp float chroma = value - min(color.r, min(color.g, color.b));\n"
                + "    lowp float sat = value > 0.0 ? chroma / value : 0.0;\n"
                + "    lowp float inWindow = step(minBrightness, value) * step(value, maxBrightness);\n"
                + "    lowp float close = step(abs(sat - saturation), intensity);\n"
                + "    gl_FragColor = vec4(color.rgb, color.a * (1.0 - inWindow * close));\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        this.saturationLocation = GLES20.glGetUniformLocation(getProgram(), "saturation");
        this.minBrightnessLocation = GLES20.glGetUniformLocation(getProgram(), "minBrightness");
        this.maxBrightnessLocation = GLES20.glGetUniformLocation(getProgram(), "maxBrightness");
        this.intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
    }

    @Override
    public void onUpdateValues() {
        BackgroundEraserFilterParams current = this.params;
        // Without params the intensity stays 0 and nothing is erased.
        if (current != null) {
            setUniformFloat(this.saturationLocation, current.getContrast());
            setUniformFloat(this.minBrightnessLocation, current.getMinBrightness());
            setUniformFloat(this.maxBrightnessLocation, current.getMaxBrightness());
            setUniformFloat(this.intensityLocation, current.getIntensity());
        }
    }

    public final void setParams(BackgroundEraserFilterParams params) {
        this.params = params;
        // Before init the locations are unknown; onUpdateValues sends the values then.
        if (isEnabled()) {
            onUpdateValues();
        }
    }
}
