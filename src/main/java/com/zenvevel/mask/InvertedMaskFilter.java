/*
 * Builds a mask filter that shows the mask itself, inverted and fully opaque, passing its fragment
 * shader and the masks to MaskBlendFilter.
 */
package com.zenvevel.mask;

import com.zenvevel.filter.MaskBlendFilter;
import com.zenvevel.nativeframework.imaging.RawImage;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InvertedMaskFilter extends MaskBlendFilter {
    public InvertedMaskFilter(List<? extends RawImage> masks) {
        // The output depends only on the mask: a white mask pixel draws black, and a mask red of
        // 0.25 draws 0.75.
        super(masks, null, null, "varying highp vec2 textureCoordinate;\n               varying highp vec2 maskCoordinate;\n               \n               uniform sampler2D inputImageTexture;\n               uniform sampler2D inputMaskTexture;                         \n            \n               void main()\n               {\n                 lowp vec4 texture = texture2D(inputImageTexture, textureCoordinate);\n                 lowp vec4 mask = texture2D(inputMaskTexture, maskCoordinate);\n                 \n                    \n                 gl_FragColor = vec4(1.0 - mask.rgb, 1.0);\n               }", 4);
        Intrinsics.checkNotNullParameter(masks, "masks");
    }
}
