/*
 * An immutable value holding a login and a password, both required to be non-null. Two instances
 * are equal when both strings are equal. The hash code and the text form are built from both
 * fields.
 */
package com.zenvevel.account;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class LogInParams {

   public LogInParams(String login, String password) {
      Intrinsics.checkNotNullParameter(login, "login");
      Intrinsics.checkNotNullParameter(password, "password");
      this.login = login;
      this.password = password;
   }

   public final String getLogin() {
      return this.login;
   }

   public final String getPassword() {
      return this.password;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof LogInParams)) {
            return false;
         }

         LogInParams lip = (LogInParams)other;
         // Both fields must match; a difference in either one makes the objects unequal.
         if(!Intrinsics.areEqual(this.login, lip.login) || !Intrinsics.areEqual(this.password, lip.password)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // For example, login "a" (hash 97) and password "b" (hash 98) give 97 * 31 + 98 = 3105.
      int result = this.login.hashCode();
      return result * 31 + this.password.hashCode();
   }

   @Override
   public String toString() {
      // Gives Params(login=..., password=...) with both values written out.
      return Strings.appendChar(Strings.newBuilder("Params(login=").append(this.login).append(", password="), this.password, ')');
   }

   private final String login;
   private final String password;
}
