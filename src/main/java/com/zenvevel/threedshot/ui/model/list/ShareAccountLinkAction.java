/*
 * Opens the system share chooser with a plain-text link made from a fixed profile-link prefix and
 * the account's alias. The chooser is titled with the share-account-link string.
 */
package com.zenvevel.threedshot.ui.model.list;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.model.Account;
import com.zenvevel.threedshot.R;

final class ShareAccountLinkAction extends Lambda implements Function0 {
   final ModelListFragment fragment;
   final Account account;

   ShareAccountLinkAction(ModelListFragment fragment, Account account) {
      super(0);
      this.fragment = fragment;
      this.account = account;
   }

   @Override
   public Object invoke() {
      Fragment host = this.fragment;
      String alias = this.account.getAlias();
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      // stringPlus appends the alias as text, so a null alias gives the prefix followed by null.
      intent.putExtra("android.intent.extra.TEXT", Intrinsics.stringPlus("https://models.example/u/", alias));
      host.startActivity(Intent.createChooser(intent,
            host.getString(R.string.threedshot_buttontitles_share_acc_link)));
      return Unit.INSTANCE;
   }
}
