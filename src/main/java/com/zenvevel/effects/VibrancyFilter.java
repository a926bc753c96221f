package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;

/**
 * Saturates the dull colours more than the vivid ones: 0 leaves the image unchanged, negative values mute them. Set through VibrancyAdjustment.
 */
public final class VibrancyFilter extends Filter {
    private float vibrancy = 0.0f;
    private int vibrancyLocation;

    public VibrancyFilter() {
        super(Filter.DEFAULT_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float vibrancy;\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    lowp float average = (color.r + color.g + color.b) / 3.0;\n"
                + "    lowp float mx = max(color.r, max(color.g, color.b));\n"
                + "    lowp float amount = (mx - average) * (-vibrancy * 3.0);\n"
                + "    gl_FragColor = vec4(mix(color.rgb, vec3(mx), amount), color.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        this.vibrancyLocation = GLES20.glGetUniformLocation(getProgram(), "vibrancy");
    }

    @Override
    public void onUpdateValues() {
        // The value may have been set before the program existed.
        setUniformFloat(this.vibrancyLocation, this.vibrancy);
    }

    public final void setVibrancy(float value) {
        this.vibrancy = value;
        // Before init the location is unknown; onUpdateValues sends the value then.
        if (isEnabled()) {
            setUniformFloat(this.vibrancyLocation, value);
        }
    }
}
