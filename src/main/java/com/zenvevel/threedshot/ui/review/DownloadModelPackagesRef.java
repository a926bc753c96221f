/*
 * Function reference bound to a review view model: invoking it with a list checks the list is
 * non-null and passes it to ReviewViewModel.setupViewer on the bound receiver.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

import java.util.List;

final class DownloadModelPackagesRef extends FunctionReferenceImpl implements Function1 {
  DownloadModelPackagesRef(Object receiver) {
    super(1, receiver, ReviewViewModel.class, "downloadModelPackages", "downloadModelPackages(Ljava/util/List;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    List p1 = (List) o;
    Intrinsics.checkNotNullParameter(p1, "p0");
    // The receiver passed to the constructor is stored by FunctionReferenceImpl and is read back
    // here.
    final ReviewViewModel receiver = (ReviewViewModel) this.receiver;
    ReviewViewModel.setupViewer(receiver, p1);
    return Unit.INSTANCE;
  }
}
