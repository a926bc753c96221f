package com.zenvevel.threedshot.ui.model.screen;

import android.content.Intent;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.threedshot.R;
import com.zenvevel.collections.m;

/**
 * Same chooser title as the share-link callback, but the wrapped intent comes from getEmbedIntent
 * instead.
 */
final class ShareAccountLinkFallbackLambda extends m implements a {
  final ModelFragment fragment;

  @Override
  public Object invoke() {
    ModelFragment host = this.fragment;
    host.r1(Intent.createChooser(ModelFragment.getEmbedIntent(host), this.fragment.e0(R.string.threedshot_buttontitles_share_acc_link)));
    return p.a;
  }

  ShareAccountLinkFallbackLambda(ModelFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
