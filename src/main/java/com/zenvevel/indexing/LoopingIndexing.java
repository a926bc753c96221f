/*
 * Wraps another Indexing so that stepping past either end continues from the opposite end, turning
 * a bounded range into a cycle; seeking and moving to the ends pass straight through.
 */
package com.zenvevel.indexing;

public final class LoopingIndexing implements Indexing {
  private final Indexing delegate;

  public LoopingIndexing(Indexing indexing) {
    this.delegate = indexing;
  }

  @Override
    public void moveToEnd() {
      this.delegate.moveToEnd();
    }

    @Override
    public void moveToStart() {
      this.delegate.moveToStart();
    }

    @Override
    public Integer nextIndex() {
      Integer result;
      try {
        // With a BoundedIndexing of end 4 sitting at 3, the delegate returns null, moveToStart
        // parks it at -1, and the retry returns 0. Null still comes back if the retry also fails,
        // as with an empty range, or if the delegate throws, which is printed.
        Integer index = this.delegate.nextIndex();
        if(index == null) {
          this.delegate.moveToStart();
          index = this.delegate.nextIndex();
        }
        result = index;
      }
      catch(Throwable e) {
        e.printStackTrace();
        result = null;
      }

      return result;
    }

    @Override
    public Integer previousIndex() {
      Integer result;
      try {
        // Backward counterpart: past 0 it jumps to end and steps back, so 0 is followed by the
        // last index.
        Integer index = this.delegate.previousIndex();
        if(index == null) {
          this.delegate.moveToEnd();
          index = this.delegate.previousIndex();
        }
        result = index;
      }
      catch(Throwable e) {
        e.printStackTrace();
        result = null;
      }

      return result;
    }

    @Override
    public void seekTo(int value) {
      this.delegate.seekTo(value);
    }
}
