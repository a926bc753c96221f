/*
 * Holds an optional remove-background setting and an optional blur-background setting side by
 * side, with value-based equality, hashing and a readable string form. Either field may be null
 * and nothing is validated.
 */
package com.zenvevel.capture3;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class BackgroundProcessingParams {
   private final RemoveBackgroundParams removeParams;
   private final BlurBackgroundParams blurParams;

   public BackgroundProcessingParams(RemoveBackgroundParams removeParams, BlurBackgroundParams blurParams) {
      this.removeParams = removeParams;
      this.blurParams = blurParams;
   }

   public final BlurBackgroundParams getBlurParams() {
      return this.blurParams;
   }

   public final RemoveBackgroundParams getRemoveParams() {
      return this.removeParams;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackgroundProcessingParams)) {
         return false;
      } else {
         BackgroundProcessingParams otherParams = (BackgroundProcessingParams)other;
         // Both comparisons go through areEqual, so two null fields count as equal, while a null
         // field against a non-null one counts as different.
         if (!Intrinsics.areEqual(this.removeParams, otherParams.removeParams)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.blurParams, otherParams.blurParams);
         }
      }
   }

   @Override
   public int hashCode() {
      RemoveBackgroundParams removeParams = this.removeParams;
      // Combines the two hashes as 31 * hash(remove) + hash(blur), with null counting as 0; when
      // both fields are null the result is 0.
      int result = (removeParams == null ? 0 : removeParams.hashCode()) * 31;
      BlurBackgroundParams blurParams = this.blurParams;
      return result + (blurParams != null ? blurParams.hashCode() : 0);
   }

   @Override
   public String toString() {
      // With neither setting present this yields BackgroundProcessingParams(removeParams=null,
      // blurParams=null).
      return Strings.newBuilder("BackgroundProcessingParams(removeParams=").append(this.removeParams).append(", blurParams=").append(this.blurParams).append(')')
            .toString();
   }
}
