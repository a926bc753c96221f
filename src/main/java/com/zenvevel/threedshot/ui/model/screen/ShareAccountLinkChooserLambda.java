package com.zenvevel.threedshot.ui.model.screen;

import android.content.Intent;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.threedshot.R;
import com.zenvevel.collections.m;

/**
 * Opens a system chooser around the fragment's share intent, titled with the share-account-link
 * string.
 */
final class ShareAccountLinkChooserLambda extends m implements a {
  final ModelFragment fragment;

  @Override
  public Object invoke() {
    ModelFragment host = this.fragment;
    host.r1(Intent.createChooser(ModelFragment.getShareIntent(host), this.fragment.e0(R.string.threedshot_buttontitles_share_acc_link)));
    return p.a;
  }

  ShareAccountLinkChooserLambda(ModelFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
