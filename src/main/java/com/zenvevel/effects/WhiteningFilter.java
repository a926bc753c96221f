/*
 * Shader filter that scales each colour channel around mid-grey by contrastW, then adds
 * brightnessW, keeping the source alpha. Values are cached in fields; setters push a changed value
 * to its uniform at once, and onUpdateValues pushes both again using locations found in onInit.
 */
package com.zenvevel.effects;

import android.opengl.GLES20;

import com.zenvevel.filter.Filter;

public final class WhiteningFilter extends Filter {
    private float brightness;
    /**
     * Starts at 1.0 with brightness 0.0, the pair at which the shader returns the input colour
     * unchanged.
     */
    private float contrast = 1.0f;
    private int contrastLocation;
    private int brightnessLocation;

    @Override // com.zenvevel.filter.Filter
    public void onInit() {
        super.onInit();
        this.contrastLocation = GLES20.glGetUniformLocation(getProgram(), "contrastW");
        this.brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "brightnessW");
    }

    @Override // com.zenvevel.filter.Filter
    public void onUpdateValues() {
        setUniformFloat(this.brightnessLocation, brightness);
        setUniformFloat(this.contrastLocation, contrast);
    }

    public final void setBrightness(float f) {
        // Skips the uniform write when the value is unchanged; onUpdateValues still sends the
        // cached value.
        if (brightness != f) {
            brightness = f;
            setUniformFloat(this.brightnessLocation, f);
        }
    }

    public final void setContrast(float f) {
        if (contrast != f) {
            contrast = f;
            setUniformFloat(this.contrastLocation, f);
        }
    }

    public WhiteningFilter() {
        // Example: a channel of 0.8 with contrast 2.0 and brightness 0.1 becomes
        // (0.8-0.5)*2+0.5+0.1 = 1.2, beyond the 0..1 range a normalized colour buffer stores.
        super("\n            attribute vec4 position;\n            attribute vec4 inputTextureCoordinate;\n             \n            varying vec2 textureCoordinate;\n             \n            void main()\n            {\n                gl_Position = position;\n                textureCoordinate = inputTextureCoordinate.xy;\n            }\n        ", "\n            varying highp vec2 textureCoordinate;\n               \n            uniform sampler2D inputImageTexture;\n            uniform lowp float brightnessW;\n            uniform lowp float contrastW;\n\n            \n            void main()\n            {\n               lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n                           \n               gl_FragColor = vec4(((textureColor.rgb - vec3(0.5)) * contrastW + vec3(0.5) + vec3(brightnessW)), textureColor.w);\n            }\n            \n        ");
    }
}
