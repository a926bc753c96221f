/*
 * Keeps a cursor over the indices 0 to end-1, where start is fixed at -1 and end is taken from the
 * constructor's current argument. The cursor may also rest one step outside the range, on start or
 * on end. That is how nextIndex and previousIndex report running off a side: they return null.
 * LoopingIndexing and RetryingIndexing wrap this class and react to those nulls.
 */
package com.zenvevel.indexing;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedIndexing implements Indexing {
  private int current;
  private final int end;
  private final int start;

  /**
   * IndexSequencer passes mask 3, so current survives and becomes end; setting bit 4 nulls it, and
   * then construction throws.
   */
  public BoundedIndexing(Integer start, Integer end, Integer current, int mask) {
    if((mask & 4) != 0) {
      current = null;
    }

    int startMask = mask & 1;
    int endMask = mask & 2;
    if(current == null) {
      throw new IllegalStateException("Cannot create indexing with params " + null + ", " + null + ", " + current);
    }

    this.start = -1;
    this.end = current;
    // Parks the cursor on start, so the first nextIndex returns 0.
    this.moveTo(-1);
  }

  private final boolean isInRange() {
    return this.start + 1 <= this.current && this.current < this.end;
  }

  // Clamps the index to the bounds when it leaves the range.
  private final void moveTo(int index) {
    int start = this.start;
    int end = this.end;
    boolean inRange = index < end && index >= start + 1;
    // A target at or below start snaps to start; anything else reaching here is at or above end
    // and snaps to end, so with end 4, moveTo(9) leaves current at 4.
    if(!inRange) {
      if(index <= start) {
        index = start;
      }
      else {
        if(index < end) {
          throw new IllegalStateException(Intrinsics.stringPlus("Unsupported index ", Integer.valueOf(index)));
        }

        index = end;
      }
    }

    this.current = index;
  }

  @Override
    public void moveToEnd() {
      this.moveTo(this.end);
    }

    @Override
    public void moveToStart() {
      this.moveTo(this.start);
    }

    @Override
    public Integer nextIndex() {
      Integer index = null;
      try {
        // With end 4 and current 3, current becomes 4 and null comes back; later calls stay
        // clamped at 4 and keep returning null.
        this.moveTo(this.current + 1);
        if(this.isInRange()) {
          index = this.current;
        }
      }
      catch(Throwable e) {
        e.printStackTrace();
      }

      return index;
    }

    @Override
    public Integer previousIndex() {
      Integer index = null;
      try {
        // From 0 the cursor drops to start, -1, and null is returned.
        this.moveTo(this.current - 1);
        if(this.isInRange()) {
          index = this.current;
        }
      }
      catch(Throwable e) {
        e.printStackTrace();
      }

      return index;
    }

    @Override
    public void seekTo(int index) {
      this.moveTo(index);
    }
}
