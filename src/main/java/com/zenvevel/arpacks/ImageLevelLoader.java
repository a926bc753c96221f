/*
 * Loads an image container from a list of pack files whose first entry is a meta pack. load parses
 * that meta pack through a MetaPackParser callback. onLevelsParsed maps the returned levels and
 * picks the SD packs, or else the BASE packs, offset by one past the meta pack. It feeds them to a
 * native extractor built for the chosen level, and the extractor's container goes to the callback,
 * which by default does nothing.
 */
package com.zenvevel.arpacks;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.packparsing.ImageLevelPacksExtractor;
import com.zenvevel.nativeframework.packparsing.MetaPackParser;
import com.zenvevel.nativeobject.NativeAddressHolder;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageLevelLoader extends LevelPackSelector {
  /**
   * Receives the container. It starts as the no-op callback, so it can be invoked without a null
   * check.
   */
  private Function1<? super CompressedImageContainer, Unit> callback;
  private ImageLevelPacksExtractor extractor;
  
  public ImageLevelLoader() {
    callback = NoOpImageCallback.INSTANCE;
  }
  
  public final void setCallback(Function1<? super CompressedImageContainer, Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "<set-?>");
    this.callback = callback;
  }
  
  public static void onLevelsParsed(MetaPackParser metaParser, ImageLevelLoader loader, List packs,
                                    int[] levels) {
    ResolutionLevel BASE = ResolutionLevel.BASE;
    ResolutionLevel SD = ResolutionLevel.SD;
    Intrinsics.checkNotNullParameter(metaParser, "$metaParser");
    Intrinsics.checkNotNullParameter(loader, "this$0");
    Intrinsics.checkNotNullParameter(packs, "$packs");
    // Releases the parser created in load; its levels are already in the array.
    metaParser.release();
    Intrinsics.checkNotNullExpressionValue(levels, "levels");
    ArrayList levelsRList = new ArrayList(levels.length);
    int length = levels.length;
    int index = 0;
    while(index < length) {
      int level = levels[index];
      index = index + 1;
      levelsRList.add(level != 0 ? level != 1 ? ResolutionLevel.HD : SD : BASE);
    }
    // The first pack is the meta pack, image packs follow it.
    File master = (File)CollectionsKt.first(packs);
    // Offset 1 skips the meta pack, so level position 0 maps to packs[1]. For levels [BASE, SD,
    // SD] and packs [meta, a, b, c], only b and c are chosen.
    List<File> packsToLoad = loader.selectPacks(levelsRList, packs, 1);
    Intrinsics.checkNotNullParameter(levelsRList, "<this>");
    // The extractor level comes from SD's value 1 when an SD level is listed. It falls back to
    // BASE's value 0 when nullIfFalse returns null.
    Integer RESOLUTION = ViewExtensionsKt.nullIfFalse(levelsRList.contains((Object)SD), SD.getValue());
    int R_LEVEL = RESOLUTION == null ? BASE.getValue() : RESOLUTION.intValue();
    loader.extractor = new ImageLevelPacksExtractor(R_LEVEL);
    ImageLevelPacksExtractor extractor = loader.extractor;
    // The meta pack path is set on the extractor before any image pack is added.
    if(extractor != null)
      extractor.setMetaPack(master.getAbsolutePath());
    CompressedImageContainer compressedImageContainer;
    Iterator<File> iterator = packsToLoad.iterator();
    while(iterator.hasNext()) {
      ImageLevelPacksExtractor container = loader.extractor;
      if(container != null)
        container.addImagePack((iterator.next()).getAbsolutePath());
    }
    ImageLevelPacksExtractor extractor2 = loader.extractor;
    if(extractor2 != null) {
      try {
        compressedImageContainer = extractor2.getImageContainer();
        // The callback runs only when a container is produced. The extractor is released after the
        // callback returns or throws, and also when no container is produced.
        if(compressedImageContainer != null) {
          loader.callback.invoke(compressedImageContainer);
        }
      } finally {
        ImageLevelPacksExtractor releasedExtractor = loader.extractor;
        if(releasedExtractor != null)
          ((NativeAddressHolder)releasedExtractor).release();
      }
    }
  }
  
  /**
   * Starts loading by creating a parser and registering onLevelsParsed as its callback, with this
   * loader and the same pack list. It then asks the parser to read the first pack. The result
   * arrives through the callback, not as a return value. An empty list fails in
   * CollectionsKt.first before any parsing starts.
   */
  public final void load(List<? extends File> packs) {
    Intrinsics.checkNotNullParameter(packs, "packs");
    MetaPackParser metaParser = new MetaPackParser();
    metaParser.registerPacksCallback((levels) -> {
        ImageLevelLoader.onLevelsParsed(metaParser, this, packs, levels);
    });
    metaParser.getPacksByQualityLevel(((File)CollectionsKt.first(packs)).getAbsolutePath());
  }
  
}
