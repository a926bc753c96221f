/*
 * Builds a mask filter whose fragment shader keeps the image colour and takes its alpha from the
 * mask's red channel, or leaves every pixel opaque, depending on the isBlendEnabled uniform. The
 * shader source and the masks go to MaskBlendFilter.
 */
package com.zenvevel.mask;

import com.zenvevel.filter.MaskBlendFilter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BlendMaskFilter extends MaskBlendFilter {
    public BlendMaskFilter(List masks) {
        this(masks, null, 2);
    }

    public BlendMaskFilter(List masks, String str, int i) {
        // In the shader, mask red below 0.5 becomes alpha 0, so 0.4 cuts the pixel out while 0.7
        // keeps alpha 0.7. A GLSL uniform reads 0 until it is set, so isBlendEnabled must be set
        // to exactly 1 for the mask to apply.
        super(masks, null, null, "varying highp vec2 textureCoordinate;\n               varying highp vec2 maskCoordinate;\n               \n               uniform sampler2D inputImageTexture;\n               uniform sampler2D inputMaskTexture;\n               uniform int isBlendEnabled;\n                 \n               lowp float targetAlpha(lowp float currentAlpha) \n               {\n                   if (currentAlpha < 0.5) \n                   {\n                      return 0.0;\n                   }\n                   return currentAlpha;\n                }          \n            \n               void main()\n               {\n                 lowp vec4 texture = texture2D(inputImageTexture, textureCoordinate);\n                 lowp vec4 mask = texture2D(inputMaskTexture, maskCoordinate);\n                 \n                 if (isBlendEnabled == 1)\n                 {\n                    gl_FragColor = vec4(texture.rgb, targetAlpha(mask.r));\n\n                 } else {\n                    gl_FragColor = vec4(texture.rgb, 1.0);\n                 }\n                                                  \n               }", 4);
        // The null check runs only after the superclass has already received masks.
        Intrinsics.checkNotNullParameter(masks, "masks");
        int strDefaulted = i & 2;
    }
}
