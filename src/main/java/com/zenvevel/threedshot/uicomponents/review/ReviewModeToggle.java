/*
 * Two-label switch between the Square and Stories review modes. A label's click is ignored when
 * its mode is already selected or the toggle is locked. Otherwise the handler records the mode and
 * reports it to the callback as a boolean, true for Stories and false for Square. It then bolds
 * the chosen label and sets the other in the light style. The toggle starts in Square with that
 * label bold.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.Gravity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;

public final class ReviewModeToggle extends LinearLayout {
          private final int lightTextStyle;
          private final int boldTextStyle;
          private final AppCompatTextView squareLabel;
          private final AppCompatTextView storiesLabel;
          /**
           * Holds the current selection. It starts as Square, which matches the bold square label
           * set in the constructor.
           */
          private ReviewMode mode;
          /**
           * While this is true, clicks on either label leave the mode, the styles and the callback
           * untouched.
           */
          private boolean locked;
          /**
           * Gets true when Stories is chosen and false when Square is chosen. If it is never set,
           * clicks still switch the mode and styles but report nothing.
           */
          private Function1<? super Boolean, Unit> modeChangedCallback;

          public final void setModeChangedCallback(Function1<? super Boolean, Unit> callback) {
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    this.modeChangedCallback = callback;
          }

          public final void setLocked(boolean locked) {
                    this.locked = locked;
          }

          public ReviewModeToggle(Context context) {
                    super(context);
                    this.squareLabel = new AppCompatTextView(context, null);
                    this.storiesLabel = new AppCompatTextView(context, null);
                    this.lightTextStyle = R.style.Text_Light;
                    this.boldTextStyle = R.style.Text_Bold;
                    this.mode = ReviewMode.Square;
                    this.setOrientation(0);
                    // A weight sum of 2 with weight 1 on each label splits the row into equal
                    // halves. The -1 values are MATCH_PARENT.
                    this.setWeightSum(2.0F);
                    this.setGravity(Gravity.CENTER_VERTICAL);
                    LayoutParams params = new LayoutParams(-1, -1);
                    params.weight = 1.0F;
                    this.squareLabel.setLayoutParams(params);
                    this.squareLabel.setText(context.getString(R.string.threedshot_productreviewmodename_square));
                    this.squareLabel.setGravity(Gravity.CENTER);
                    AppUtils.applyTextStyle(this.squareLabel, this.boldTextStyle);
                    this.squareLabel.setOnClickListener(view -> onSquareClicked(this, view));
                    this.addView(this.squareLabel);
                    // Both labels share the one params object, so each gets the same weight and
                    // size rules.
                    this.storiesLabel.setLayoutParams(params);
                    this.storiesLabel.setText(context.getString(R.string.threedshot_productreviewmodename_stories));
                    this.storiesLabel.setGravity(Gravity.CENTER);
                    AppUtils.applyTextStyle(this.storiesLabel, this.lightTextStyle);
                    this.storiesLabel.setOnClickListener(view -> onStoriesClicked(this, view));
                    this.addView(this.storiesLabel);
          }

          public static void onSquareClicked(ReviewModeToggle receiver, View it) {
                    Intrinsics.checkNotNullParameter(receiver, "this$0");
                    // Clicking the label that is already selected, or clicking while locked, does
                    // nothing. With the mode at Square, for example, a click here fires no
                    // callback.
                    if (receiver.mode != ReviewMode.Square && !receiver.locked) {
                              receiver.mode = ReviewMode.Square;
                              Function1 callback = receiver.modeChangedCallback;
                              if (callback != null) {
                                        // The callback runs before the labels are restyled. If it
                                        // throws, the mode has already changed but the styles
                                        // still show the old choice.
                                        callback.invoke(false);
                              }

                              AppUtils.applyTextStyle(receiver.squareLabel, receiver.boldTextStyle);
                              AppUtils.applyTextStyle(receiver.storiesLabel, receiver.lightTextStyle);
                    }
          }

          public static void onStoriesClicked(ReviewModeToggle receiver, View it) {
                    Intrinsics.checkNotNullParameter(receiver, "this$0");
                    // This mirrors the square handler but reports true. Stories is chosen only
                    // from Square and only while unlocked.
                    if (receiver.mode != ReviewMode.Stories && !receiver.locked) {
                              receiver.mode = ReviewMode.Stories;
                              Function1 callback = receiver.modeChangedCallback;
                              if (callback != null) {
                                        callback.invoke(true);
                              }

                              AppUtils.applyTextStyle(receiver.storiesLabel, receiver.boldTextStyle);
                              AppUtils.applyTextStyle(receiver.squareLabel, receiver.lightTextStyle);
                    }

          }
}
