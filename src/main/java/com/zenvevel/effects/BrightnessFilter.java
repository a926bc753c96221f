package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;

/**
 * Adds brightness to every colour channel: -1 gives black, 0 leaves the image unchanged. Set through BrightnessAdjustment.
 */
public final class BrightnessFilter extends Filter {
    private float brightness = 0.0f;
    private int brightnessLocation;

    public BrightnessFilter() {
        super(Filter.DEFAULT_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float brightness;\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    gl_FragColor = vec4(color.rgb + vec3(brightness), color.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        this.brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "brightness");
    }

    @Override
    public void onUpdateValues() {
        // The value may have been set before the program existed.
        setUniformFloat(this.brightnessLocation, this.brightness);
    }

    public final void setBrightness(float value) {
        this.brightness = value;
        // Before init the location is unknown; onUpdateValues sends the value then.
        if (isEnabled()) {
            setUniformFloat(this.brightnessLocation, value);
        }
    }
}
