/*
 * Wraps another Indexing so that walking off one end turns the direction around, giving the
 * back-and-forth sweep IndexSequencer uses for modes other than LOOP. The reversed flag picks the
 * delegate method nextIndex uses: true steps forward and false steps backward, and previousIndex
 * uses the opposite. seekTo and moveToStart set the flag to true; moveToEnd sets it to false.
 */
package com.zenvevel.indexing;

public final class RetryingIndexing implements Indexing {
  private final Indexing delegate;
  private boolean reversed;

  public RetryingIndexing(Indexing indexing) {
    this.delegate = indexing;
  }

  // On reaching a bound, flips the direction and steps back from it.
  private final Integer tryDirection(boolean reversed) {
    Integer index;
    try {
      if(reversed) {
        index = this.delegate.nextIndex();
      }
      else {
        index = this.delegate.previousIndex();
      }

      // The delegate now sits one past the bound, so the first step back returns the bound index
      // already handed out and the second moves beyond it; with end 4, the walk 2,3 continues with
      // 2, not 3. If the second step fails, as in a one-index range, the first step's result is
      // used.
      if(index == null) {
        this.reversed = !this.reversed;
        Integer first = reversed ? this.delegate.previousIndex() : this.delegate.nextIndex();
        index = reversed ? this.delegate.previousIndex() : this.delegate.nextIndex();
        if(index == null) {
          index = first;
        }
      }
    }
    catch(Throwable e) {
      e.printStackTrace();
      index = null;
    }

    return index;
  }

  @Override
    public void moveToEnd() {
      this.delegate.moveToEnd();
      this.reversed = false;
    }

    @Override
    public void moveToStart() {
      this.delegate.moveToStart();
      this.reversed = true;
    }

    @Override
    public Integer nextIndex() {
      return this.tryDirection(this.reversed);
    }

    @Override
    public Integer previousIndex() {
      return this.tryDirection(!this.reversed);
    }

    @Override
    public void seekTo(int value) {
      this.delegate.seekTo(value);
      this.reversed = true;
    }
}
