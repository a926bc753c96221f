/*
 * Receives the level codes delivered by the given parser and keeps them as color levels. It then
 * starts a second parse of the mask meta pack, and both level lists reach
 * ArPacksLoader.onLevelsParsed together. Parsing is chained: there is one parser per meta pack,
 * and each is released once its result arrives.
 */
package com.zenvevel.arpacks;

import com.zenvevel.nativeframework.callbacks.MetaPackLevelsReceiveCallback;
import com.zenvevel.nativeframework.packparsing.MetaPackParser;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ArPacksLevelsReceiver implements MetaPackLevelsReceiveCallback {

  public final MetaPackParser parser;

  public final ArPacksLoader loader;

  public final ArPacksInfo packsInfo;

  public ArPacksLevelsReceiver(MetaPackParser parser, ArPacksLoader arPacksLoader, ArPacksInfo arPacksInfo) {
    this.parser = parser;
    this.loader = arPacksLoader;
    this.packsInfo = arPacksInfo;
  }

  @Override
  public final void onReceive(int[] levels) {
    MetaPackParser metaParser = this.parser;
    ArPacksLoader loader = this.loader;
    ArPacksInfo packsInfo = this.packsInfo;
    Intrinsics.checkNotNullParameter(metaParser, "$metaParser");
    Intrinsics.checkNotNullParameter(loader, "this$0");
    Intrinsics.checkNotNullParameter(packsInfo, "$packsInfo");
    // The first parser is released before anything else, since its result is already in hand and
    // it is not used again.
    metaParser.release();
    Intrinsics.checkNotNullExpressionValue(levels, "levels");
    ArrayList arrayList = new ArrayList(levels.length);

    List colorsLevels = arrayList;
    int length = levels.length;
    int index = 0;
    while (index < length) {
      int level = levels[index];

      index = index + 1;

      // Maps raw codes to levels: 0 becomes BASE, 1 becomes SD, and any other value, including
      // negatives, becomes HD. For example, {0, 1, 2} gives [BASE, SD, HD].
      arrayList.add(level != 0 ? level != 1 ? ResolutionLevel.HD : ResolutionLevel.SD : ResolutionLevel.BASE);
    }
    MetaPackParser parser = new MetaPackParser();
    // The new parser is captured in the callback so that onLevelsParsed can release it once the
    // mask levels arrive.
    parser.registerPacksCallback(masksLevels -> ArPacksLoader.onLevelsParsed(parser, loader, packsInfo, colorsLevels, masksLevels));
    parser.getPacksByQualityLevel(packsInfo.getMasksMetaPack().getAbsolutePath());
  }

}
