/*
 * Turns parsed color and mask levels into an unpacked AR model. For each list it keeps only the SD
 * packs, or the BASE packs when no SD is listed. It opens both meta packs in a native extractor,
 * adds the chosen packs, then reads the color image container and one mask buffer per color image.
 * The extractor is released in a finally block, and the container with its masks goes to the
 * callback set through setCallback, which by default does nothing.
 */
package com.zenvevel.arpacks;

import kotlin.Unit;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.nativeframework.packparsing.ARPacksExtractor;
import com.zenvevel.nativeframework.packparsing.MetaPackParser;
import com.zenvevel.nativeobject.NativeAddressHolder;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArPacksLoader extends LevelPackSelector {
  /**
   * Receives the unpacked result. It starts as the no-op callback, so onLevelsParsed can call it
   * without a null check.
   */
  private Function1<? super ArModelUnpackResult, Unit> callback;
  /**
   * A new extractor is created on every onLevelsParsed call and released at its end; the field
   * holds only the most recent one.
   */
  private ARPacksExtractor extractor;
  
  public ArPacksLoader() {
    this.callback = NoOpEntityCallback.INSTANCE;
  }
  
  public final void setCallback(Function1<? super ArModelUnpackResult, Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "<set-?>");
    this.callback = callback;
  }
  
  public static void onLevelsParsed(MetaPackParser metaParser, ArPacksLoader loader,
                              ArPacksInfo packsInfo, List colorsLevels, int[] masksLevels) {
    Intrinsics.checkNotNullParameter(metaParser, "$metaParser");
    Intrinsics.checkNotNullParameter(loader, "this$0");
    Intrinsics.checkNotNullParameter(packsInfo, "$packsInfo");
    Intrinsics.checkNotNullParameter(colorsLevels, "$colorsLevels");
    // Releases the mask meta parser; the mask levels it delivered are already in the array
    // argument.
    metaParser.release();
    Intrinsics.checkNotNullExpressionValue(masksLevels, "masksLevels");
    ArrayList masksLevelsList = new ArrayList(masksLevels.length);
    int length = masksLevels.length;
    int index = 0;
    while(index < length) {
      int level = masksLevels[index];
      index = index + 1;
      // Same mapping as for color levels: 0 is BASE, 1 is SD, and anything else is HD.
      masksLevelsList.add(level != 0 ? level != 1 ? ResolutionLevel.HD : ResolutionLevel.SD : ResolutionLevel.BASE);
    }
    List images = new ArrayList();
    // With offset 0, level position i selects pack i directly, so each pack list needs an entry at
    // every chosen position. An out-of-range pick throws from List.get.
    List<File> colorSelectedMetas = (List)loader.selectPacks(colorsLevels, packsInfo.getColorPacks(),
                                                             0);
    List<File>             maskSelectedPacks = (List)loader.selectPacks(masksLevelsList,
                                                            packsInfo.getMasksPacks(), 0);
    loader.extractor = new ARPacksExtractor();
    ARPacksExtractor extractor = loader.extractor;
    if(extractor == null)
      Intrinsics.throwUninitializedPropertyAccessException("extractor");
    // Both meta packs are opened before any color or mask pack is added.
    extractor.openMaskMetaInfo(packsInfo.getMasksMetaPack().getAbsolutePath());
    extractor = loader.extractor;
    if(extractor == null)
      Intrinsics.throwUninitializedPropertyAccessException("extractor");
    extractor.openColorMetaInfo(packsInfo.getColorMetaPack().getAbsolutePath());
    Iterator<File> iterator = colorSelectedMetas.iterator();
    while(iterator.hasNext()) {
      ARPacksExtractor nextExtractor = loader.extractor;
      if(nextExtractor == null)
        Intrinsics.throwUninitializedPropertyAccessException("extractor");
      nextExtractor.addColorPack((iterator.next()).getAbsolutePath());
    }
    iterator = maskSelectedPacks.iterator();
    while(iterator.hasNext()) {
      ARPacksExtractor nextExtractor = loader.extractor;
      if(nextExtractor == null)
        Intrinsics.throwUninitializedPropertyAccessException("extractor");
      nextExtractor.addMaskPack((iterator.next()).getAbsolutePath());
    }
    ARPacksExtractor imagesExtractor = loader.extractor;
    if(imagesExtractor == null)
      Intrinsics.throwUninitializedPropertyAccessException("extractor");
    CompressedImageContainer compressedImageContainer;
    try {
    // A null container stops the load with IllegalArgumentException, and the finally block still
    // releases the extractor.
    compressedImageContainer = imagesExtractor.getColorImageContainer();
    if(compressedImageContainer == null)
      throw new IllegalArgumentException("Required value was null.".toString());

    // One mask buffer is requested per color image, so three color images give mask indices 0, 1
    // and 2. Any null buffer throws.
    int imgCount = compressedImageContainer.getCount();
    int imageIndex = 0;
    while(imageIndex < imgCount) {
      int current = imageIndex;
      imageIndex = imageIndex + 1;
      ARPacksExtractor maskImagesExtractor = loader.extractor;
      if(maskImagesExtractor == null)
        Intrinsics.throwUninitializedPropertyAccessException("extractor");
      RawImage maskBufferImage = maskImagesExtractor.getMaskBuffer(current);
      if(maskBufferImage == null)
        throw new IllegalArgumentException("Required value was null.".toString());
      images.add(maskBufferImage);
    }
    } finally {
    imagesExtractor = loader.extractor;
    if(imagesExtractor == null)
      Intrinsics.throwUninitializedPropertyAccessException("extractor");
    ((NativeAddressHolder)imagesExtractor).release();
    }

    // The result pairs the color container with the mask buffers, kept in color image order.
    ArModelUnpackResult modelUnpackResult = new ArModelUnpackResult(compressedImageContainer, images);

    loader.callback.invoke(modelUnpackResult);
  }

}
