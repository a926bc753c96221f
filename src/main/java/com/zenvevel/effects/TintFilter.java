package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;

/**
 * Shifts colours between green and magenta along the Q axis of YIQ: 0 leaves the image unchanged, positive values go towards green. Set through TintAdjustment.
 */
public final class TintFilter extends Filter {
    private float tint = 0.0f;
    private int tintLocation;

    public TintFilter() {
        super(Filter.DEFAULT_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float tint;\nconst mediump mat3 RGBtoYIQ = mat3(0.299, 0.587, 0.114, 0.596, -0.274, -0.322, 0.212, -0.523, 0.311);\nconst mediump mat3 YIQtoRGB = mat3(1.0, 0.956, 0.621, 1.0, -0.272, -0.647, 1.0, -1.105, 1.702);\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    mediump vec3 yiq = color.rgb * RGBtoYIQ;\n"
                + "    yiq.b = clamp(yiq.b - tint * 0.05, -0.5226, 0.5226);\n"
                + "    gl_FragColor = vec4(yiq * YIQtoRGB, color.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        this.tintLocation = GLES20.glGetUniformLocation(getProgram(), "tint");
    }

    @Override
    public void onUpdateValues() {
        // The value may have been set before the program existed.
        setUniformFloat(this.tintLocation, this.tint);
    }

    public final void setTint(float value) {
        this.tint = value;
        // Before init the location is unknown; onUpdateValues sends the value then.
        if (isEnabled()) {
            setUniformFloat(this.tintLocation, value);
        }
    }
}
