/*
 * No-argument callback that wraps the fragment's share intent in a chooser titled with the
 * threedshot_buttontitles_share_acc_link string and passes that chooser to the fragment's r1
 * method.
 */
package com.zenvevel.threedshot.ui.model.screen;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Lambda;

final class ShareAccountLinkChooserLambda extends Lambda implements Function0 {
  final ModelFragment fragment;

  @Override
  public Object invoke() {
    ModelFragment host = this.fragment;
    host.r1(Intent.createChooser(ModelFragment.getShareIntent(host), this.fragment.e0(R.string.threedshot_buttontitles_share_acc_link)));
    return Unit.INSTANCE;
  }

  ShareAccountLinkChooserLambda(ModelFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
