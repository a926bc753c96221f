package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;

/**
 * White balance by colour temperature in kelvin: 5000 leaves the image unchanged, lower values
 * warm it (towards orange), higher values cool it. Set through TemperatureAdjustment.
 */
public final class TemperatureFilter extends Filter {
    private float temperature = 5000.0f;
    private int temperatureLocation;

    public TemperatureFilter() {
        super(Filter.DEFAULT_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform lowp float temperature;\n"
                + "const lowp vec3 warm = vec3(0.93, 0.54, 0.0);\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    lowp vec3 low = 2.0 * color.rgb * warm;\n"
                + "    lowp vec3 high = vec3(1.0) - 2.0 * (vec3(1.0) - color.rgb) * (vec3(1.0) - warm);\n"
                + "    lowp vec3 overlay = mix(low, high, step(vec3(0.5), color.rgb));\n"
                + "    gl_FragColor = vec4(mix(color.rgb, overlay, temperature), color.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        this.temperatureLocation = GLES20.glGetUniformLocation(getProgram(), "temperature");
    }

    @Override
    public void onUpdateValues() {
        setUniformFloat(this.temperatureLocation, warmth(this.temperature));
    }

    public final void setTemperature(float kelvin) {
        this.temperature = kelvin;
        // Before init the location is unknown; onUpdateValues sends the value then.
        if (isEnabled()) {
            setUniformFloat(this.temperatureLocation, warmth(kelvin));
        }
    }

    /**
     * How far the warm overlay is mixed in: 2000 K gives 1.2, 5000 K gives 0 and 8000 K gives
     * -0.18 (a cooling shift).
     */
    private static float warmth(float kelvin) {
        return kelvin < 5000.0f ? 0.0004f * (5000.0f - kelvin) : 0.00006f * (5000.0f - kelvin);
    }
}
