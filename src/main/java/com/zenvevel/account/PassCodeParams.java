/*
 * An immutable wrapper around a single pass code. Unlike the other parameter classes it accepts
 * null. Equality, hash code and text form all handle the null case without throwing.
 */
package com.zenvevel.account;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class PassCodeParams {

   public PassCodeParams(String passCode) {
      // No null check here, so passCode may be null.
      this.passCode = passCode;
   }

   public final String getPassCode() {
      return passCode;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PassCodeParams)) {
            return false;
         } else {
            PassCodeParams pc = (PassCodeParams)other;
            // Intrinsics.areEqual treats two nulls as equal, so two null pass codes compare equal.
            if(!Intrinsics.areEqual(passCode, pc.passCode)) {
               return false;
            }
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      String value = passCode;
      // A null pass code hashes to 0; otherwise the string's own hash is used.
      return value != null?value.hashCode():0;
   }

   @Override
   public String toString() {
      return Strings.newBuilder("Params(passCode=").append(this.passCode).append(')').toString();
   }

   private final String passCode;
}
