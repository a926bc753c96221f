/*
 * Cursor over integer indices; in the walkers here a null step means the range was left.
 */
package com.zenvevel.indexing;

public interface Indexing {
  void moveToEnd();

  void moveToStart();

  Integer nextIndex();

  Integer previousIndex();

  void seekTo(int index);
}
