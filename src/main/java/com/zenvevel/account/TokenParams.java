/*
 * An immutable value pairing a required token with a flag for saving premium info. Equality needs
 * both the token and the flag to match. The hash code and text form are built from both fields.
 */
package com.zenvevel.account;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class TokenParams {

   public TokenParams(String token, boolean shouldSaveInfoAboutPremium) {
      // Only the token is checked; the flag is a primitive boolean and cannot be null.
      Intrinsics.checkNotNullParameter(token, "token");
      this.token = token;
      this.shouldSaveInfoAboutPremium = shouldSaveInfoAboutPremium;
   }

   public final boolean getShouldSaveInfoAboutPremium() {
      return this.shouldSaveInfoAboutPremium;
   }

   public final String getToken() {
      return this.token;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof TokenParams)) {
            return false;
         }

         TokenParams tp = (TokenParams)other;
         // Tokens that are equal but have different flags still make the objects unequal.
         if(!Intrinsics.areEqual(this.token, tp.token) || this.shouldSaveInfoAboutPremium != tp.shouldSaveInfoAboutPremium) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = this.token.hashCode();
      // The flag adds 1 when true and 0 when false. For example, token "a" (hash 97) with true
      // gives 97 * 31 + 1 = 3008.
      return result * 31 + (this.shouldSaveInfoAboutPremium ? 1 : 0);
   }

   @Override
   public String toString() {
      // Gives Params(token=..., shouldSaveInfoAboutPremium=true or false).
      return Strings.appendBoolChar(Strings.newBuilder("Params(token=").append(this.token).append(", shouldSaveInfoAboutPremium="), this.shouldSaveInfoAboutPremium, ')');
   }

   private final String token;
   private final boolean shouldSaveInfoAboutPremium;
}
