/*
 * Builds a native queue from a list of PackingRules all at once in the constructor. For each rule
 * it makes a temporary native rules object holding the name, magic symbols and work directory. For
 * each level it adds a level object with the frame's data receiver and the encode, decode and pack
 * options, each converted to a native IntMap. Every temporary handle is destroyed as soon as it
 * has been added. The level frames are collected in items so their owner can dispose them after
 * the queue is released.
 */
package com.zenvevel.nativeframework.packing;

import com.zenvevel.nativeframework.imaging.FrameSource;
import com.zenvevel.nativeobject.NativeAddressHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Native queue of packing rules built from a list of {@link PackingRules}.
 */
public class PackingQueue extends NativeAddressHolder {


  static {
    System.loadLibrary("native");
  }


  /**
   * Frame of every level across all rules, in rule then level order; a frame used by two levels
   * appears twice.
   */
  public final List<FrameSource> items;


  public PackingQueue(List<PackingRules> rules) {
    nativeAddress.set(createJNI());

    items = new ArrayList<>();

    // An empty rules list leaves an empty native queue and an empty items list.
    for (PackingRules rulesObject : rules) {
      long rulesJNI = createRulesJNI();

      setRulesNameJNI(rulesJNI, rulesObject.name);
      setRulesMagicSymbolsJNI(rulesJNI, rulesObject.magicSymbols);
      setRulesWorkDirJNI(rulesJNI, rulesObject.workDir);

      for (PackingLevel levelObject : rulesObject.levels) {
        items.add(levelObject.frame);
        long levelRulesJNI = createLevelRulesJNI();

        // Each level hands over the address of its frame's receiver, not the frame itself, so the
        // frame must stay alive while the queue is used; Packer keeps it through items.
        setLevelRulesDataReceiverJNI(levelRulesJNI,
            levelObject.frame.getReceiver().getNativeAddress());

        // Each option set becomes a short-lived native IntMap that is released right after its
        // address is set on the level.
        NativeAddressHolder encodeOptions = levelObject.encodeOptions.toIntMap();
        setLevelRulesEncodeOptionsJNI(levelRulesJNI, encodeOptions.getNativeAddress());
        encodeOptions.release();

        NativeAddressHolder decodeOptions = levelObject.decodeOptions.toIntMap();
        setLevelRulesDecodeOptionsJNI(levelRulesJNI, decodeOptions.getNativeAddress());
        decodeOptions.release();

        NativeAddressHolder packOptions = levelObject.packOptions.toIntMap();
        setLevelRulesPackOptionsJNI(levelRulesJNI, packOptions.getNativeAddress());
        packOptions.release();

        addRulesLevelJNI(rulesJNI, levelRulesJNI);

        // The level handle is destroyed once added to its rules and is not used again.
        destroyLevelRulesJNI(levelRulesJNI);
      }

      addItemJNI(nativeAddress.get(), rulesJNI);

      // Likewise, the rules handle is destroyed after being added to the queue, so only the
      // queue's own address survives the constructor.
      destroyRulesJNI(rulesJNI);
    }
  }


  @Override
  protected void releaseNative() {
    destroyJNI(nativeAddress.get());
  }


  private native void addItemJNI(long queueAddress, long rulesAddress);

  private native void addRulesLevelJNI(long rulesAddress, long levelRulesAddress);

  private native long createJNI();

  private native long createLevelRulesJNI();

  private native long createRulesJNI();

  private native void destroyJNI(long queueAddress);

  private native void destroyLevelRulesJNI(long levelRulesAddress);

  private native void destroyRulesJNI(long rulesAddress);

  private native void setLevelRulesDataReceiverJNI(long levelRulesAddress,
                                                   long dataReceiverAddress);

  private native void setLevelRulesDecodeOptionsJNI(long levelRulesAddress,
                                                    long decodeOptionsAddress);

  private native void setLevelRulesEncodeOptionsJNI(long levelRulesAddress,
                                                    long encodeOptionsAddress);

  private native void setLevelRulesPackOptionsJNI(long levelRulesAddress, long packOptionsAddress);

  private native void setRulesMagicSymbolsJNI(long rulesAddress, String magicSymbols);

  private native void setRulesNameJNI(long rulesAddress, String name);

  private native void setRulesWorkDirJNI(long rulesAddress, String workDir);

}
