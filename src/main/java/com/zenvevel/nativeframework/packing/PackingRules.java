package com.zenvevel.nativeframework.packing;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the rules for packing. Passed to {@link Packer}.
 *
 * @see PackingLevel
 */
public class PackingRules {

  public String name;

  public String magicSymbols;

  public String workDir;

  /**
   * The level rules and options.
   *
   * @see PackingLevel
   */
  public List<PackingLevel> levels = new ArrayList<>();


  public PackingRules(String name,
                      String signature,
                      String workDir,
                      List<PackingLevel> levels) {
    this.name = name;
    // The signature argument is stored as magicSymbols, and the levels list is kept as given, not
    // copied.
    this.magicSymbols = signature;
    this.workDir = workDir;
    this.levels = levels;
  }

}
