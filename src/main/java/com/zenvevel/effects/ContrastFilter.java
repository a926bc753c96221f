package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;

/**
 * Scales each channel's distance from mid-grey: 1 leaves the image unchanged, 0 gives flat grey. Set through ContrastAdjustment.
 */
public final class ContrastFilter extends Filter {
    private float contrast = 1.0f;
    private int contrastLocation;

    public ContrastFilter() {
        super(Filter.DEFAULT_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float contrast;\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    gl_FragColor = vec4((color.rgb - vec3(0.5)) * contrast + vec3(0.5), color.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        this.contrastLocation = GLES20.glGetUniformLocation(getProgram(), "contrast");
    }

    @Override
    public void onUpdateValues() {
        // The value may have been set before the program existed.
        setUniformFloat(this.contrastLocation, this.contrast);
    }

    public final void setContrast(float value) {
        this.contrast = value;
        // Before init the location is unknown; onUpdateValues sends the value then.
        if (isEnabled()) {
            setUniformFloat(this.contrastLocation, value);
        }
    }
}
