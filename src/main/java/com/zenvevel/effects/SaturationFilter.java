package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;

/**
 * Mixes between the pixel's luminance and its colour: 0 gives greyscale, 1 leaves the image unchanged and 2 doubles the colour. Set through SaturationAdjustment.
 */
public final class SaturationFilter extends Filter {
    private float saturation = 1.0f;
    private int saturationLocation;

    public SaturationFilter() {
        super(Filter.DEFAULT_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float saturation;\nconst mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    lowp float luminance = dot(color.rgb, luminanceWeighting);\n"
                + "    gl_FragColor = vec4(mix(vec3(luminance), color.rgb, saturation), color.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        this.saturationLocation = GLES20.glGetUniformLocation(getProgram(), "saturation");
    }

    @Override
    public void onUpdateValues() {
        // The value may have been set before the program existed.
        setUniformFloat(this.saturationLocation, this.saturation);
    }

    public final void setSaturation(float value) {
        this.saturation = value;
        // Before init the location is unknown; onUpdateValues sends the value then.
        if (isEnabled()) {
            setUniformFloat(this.saturationLocation, value);
        }
    }
}
