/*
 * Builds the list of frame indices to play for a PlaybackMode, starting at a given frame and
 * repeating one full pass repeatCount times. Both branches walk a BoundedIndexing over 0 to
 * totalFrames-1. LOOP wraps it in LoopingIndexing, which wraps forward past the last frame. Every
 * other mode wraps it in RetryingIndexing, which bounces between the ends.
 */
package com.zenvevel.indexing;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

import java.util.ArrayList;
import java.util.List;

public final class IndexSequencer {
  private final PlaybackMode rotationMode;

  public IndexSequencer(PlaybackMode rotationMode) {
    this.rotationMode = rotationMode;
  }

  public final List<Integer> buildSequence(int start, int totalFrames, int repeatCount) {
    if(totalFrames == 0) {
      return EmptyList.INSTANCE;
    }

    // For example, totalFrames 4 and start 2 give the cycle 2,3,0,1, and repeatCount 2 yields
    // 2,3,0,1,2,3,0,1; a repeatCount of 0 or less yields an empty list.
    switch(this.rotationMode) {
      case LOOP: {
        ArrayList sequence = new ArrayList<>();
        ArrayList cycle = new ArrayList<>();
        LoopingIndexing indexing = new LoopingIndexing(new BoundedIndexing(null, null, totalFrames, 3));
        indexing.seekTo(start);
        while(true) {
          Integer next = indexing.nextIndex();
          int index;
          if(next == null) {
            index = start;
          }
          else {
            index = next;
          }

          // The walk ends only when it comes back to start, which is then put at the front so each
          // pass opens on it.
          if(index == start) {
            cycle.add(0, Integer.valueOf(start));
            for(int round = 0; round < repeatCount; ++round) {
              sequence.addAll(cycle);
            }

            return sequence;
          }

          cycle.add(Integer.valueOf(index));
        }
      }
      default: {
        // The result opens with start, and each pass ends with it, since collection stops right
        // after start is added. For example, totalFrames 4 and start 1 collect 2,3,2,1, so
        // repeatCount 2 yields 1,2,3,2,1,2,3,2,1.
        List sequence = CollectionsKt.mutableListOf(new Integer[]{start});
        ArrayList cycle = new ArrayList<>();
        RetryingIndexing indexing = new RetryingIndexing(new BoundedIndexing(null, null, totalFrames, 3));
        indexing.seekTo(start);
        while(!cycle.contains(start)) {
          Integer next = indexing.nextIndex();
          cycle.add(Integer.valueOf(next == null ? start : next.intValue()));
        }

        for(int round = 0; round < repeatCount; ++round) {
          // From the second round on, a cycle that begins with start loses that element, for this
          // and later rounds, so the start closing the previous round is not repeated at once.
          if(round > 0 && ((Number)CollectionsKt.first(cycle)).intValue() == start) {
            cycle.remove(0);
          }

          sequence.addAll(cycle);
        }

        return sequence;
      }
    }
  }
}
