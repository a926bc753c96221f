/*
 * Shows one tutorial slide, configured only from its arguments Bundle. onCreateView inflates the
 * layout id stored under ARG_LAYOUT_RES. onViewCreated then fills the image, title, base title and
 * two image-embedded texts when the arguments carry them and the layout has the matching views. A
 * missing view skips only the image or plain title step, but for the two spannable texts it
 * returns early and skips whatever follows.
 */
package com.zenvevel.tutor2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.zenvevel.threedshot.R;

public final class TutorSlideFragment extends Fragment {
    public TutorSlideFragment() {
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so these getters return null only when there are
     * no arguments; onViewCreated treats 0 as absent.
     */
    private final Integer getSlidePath() {
        Bundle arguments = this.getArguments();
        return arguments == null ? null : arguments.getInt("ARG_SLIDE_PATH");
    }

    private final Integer getSlideTitle() {
        Bundle arguments = this.getArguments();
        return arguments == null ? null : arguments.getInt("ARG_SLIDE_TITLE");
    }

    private final Integer getTitleBase() {
        Bundle arguments = this.getArguments();
        return arguments == null ? null : arguments.getInt("ARG_TITLE_BASE");
    }

    /**
     * getParcelable returns null when the key is missing.
     */
    private final SpannableSlideItem getSpannableBase() {
        Bundle arguments = this.getArguments();
        return arguments == null ? null : (SpannableSlideItem)arguments.getParcelable("ARG_SPANNABLE_BASE");
    }

    private final SpannableSlideItem getSpannableSlideTitle() {
        Bundle arguments = this.getArguments();
        return arguments == null ? null : (SpannableSlideItem)arguments.getParcelable("ARG_SPANNABLE_SLIDE_TITLE");
    }

    // shows the drawable in place of the %image% placeholder of the text
    private final void applySpannable(SpannableSlideItem spannableItem, AppCompatTextView textView) {
        int spannableRes = spannableItem.getSpannableRes();
        Context context = this.getContext();
        // The content string must contain the placeholder. Otherwise indexOf gives -1 and setSpan
        // throws.
        String text = context == null ? null : context.getString(spannableItem.getContentString());
        SpannableString spannableString = new SpannableString((CharSequence)text);

        Context spanContext = this.getContext();
        // The span covers the first "%image%" only, so "Tap %image% here" gets its image over
        // characters 4..11. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(spanContext == null ? null : new ImageSpan(spanContext, spannableRes), kotlin.text.StringsKt.indexOf((CharSequence)spannableString, "%image%", 0, false), kotlin.text.StringsKt.indexOf((CharSequence)spannableString, "%image%", 0, false) + "%image%".length(), 33);
        textView.setText((CharSequence)spannableString);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        if (this.getSlidePath() != null) {
            Integer slidePath = this.getSlidePath();
            // A resource id of 0 means no image was supplied.
            if (slidePath == null || slidePath != 0) {
                View rootView = this.getView();
                // getView() returns the view that onCreateView just inflated.
                AppCompatImageView slideImage = rootView == null ? null : (AppCompatImageView)rootView.findViewById(R.id.ivSlideDrawable);
                if (slideImage != null) {
                    Drawable drawable = null;
                    Context context = this.getContext();
                    if (context != null) {
                        Number drawableRes = this.getSlidePath();
                        if (drawableRes == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }

                        int resId = drawableRes.intValue();
                        // Without a context, drawable stays null and any image in the view is
                        // cleared.
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
                    }


                    slideImage.setImageDrawable(drawable);
                }
            }
        }

        if (this.getSlideTitle() != null) {
            Integer slideTitle = this.getSlideTitle();
            if (slideTitle == null || slideTitle != 0) {
                View rootView = this.getView();
                AppCompatTextView titleView = rootView == null ? null : (AppCompatTextView)rootView.findViewById(R.id.tvSlideTitle);
                if (titleView != null) {
                    Number titleRes = this.getSlideTitle();
                    if (titleRes == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }

                    int resId = titleRes.intValue();
                    titleView.setText(resId);
                }
            }
        }

        if (this.getTitleBase() != null) {
            Integer titleBase = this.getTitleBase();
            if (titleBase == null || titleBase != 0) {
                View rootView = this.getView();
                // The base title goes to its own view, tvSlideTitleBase.
                AppCompatTextView titleBaseView = rootView == null ? null : (AppCompatTextView)rootView.findViewById(R.id.tvSlideTitleBase);
                if (titleBaseView != null) {
                    Number titleBaseRes = this.getTitleBase();
                    if (titleBaseRes == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }

                    int resId = titleBaseRes.intValue();
                    titleBaseView.setText(resId);
                }
            }
        }

        if (this.getSpannableBase() != null) {
            SpannableSlideItem spannableItem = this.getSpannableBase();
            // An item whose content string id is 0 is skipped.
            if (spannableItem == null || spannableItem.getContentString() != 0) {
                SpannableSlideItem spannableBase = this.getSpannableBase();
                if (spannableBase == null) {
                    // Returning here, and at the other early returns below, also skips the
                    // spannable title step.
                    return;
                }

                View rootView = this.getView();
                AppCompatTextView spanBaseView = rootView == null ? null : (AppCompatTextView)rootView.findViewById(R.id.tvSlideTitleSpanBase);
                if (spanBaseView == null) {
                    return;
                }

                this.applySpannable(spannableBase, spanBaseView);
            }
        }

        if (this.getSpannableSlideTitle() != null) {
            SpannableSlideItem spannableItem = this.getSpannableSlideTitle();
            if (spannableItem == null || spannableItem.getContentString() != 0) {
                SpannableSlideItem spannableTitle = this.getSpannableSlideTitle();
                if (spannableTitle == null) {
                    return;
                }

                View rootView = this.getView();
                // This shares tvSlideTitle with the plain title and runs after it, so its text
                // wins when both are supplied.
                AppCompatTextView titleView = rootView == null ? null : (AppCompatTextView)rootView.findViewById(R.id.tvSlideTitle);
                if (titleView == null) {
                    return;
                }

                this.applySpannable(spannableTitle, titleView);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle arguments = this.getArguments();
        // getInt yields 0 for a missing key, and inflating resource 0 fails; checkNotNull throws
        // only when there are no arguments at all.
        Integer layoutRes = arguments == null ? null : arguments.getInt("ARG_LAYOUT_RES");
        kotlin.jvm.internal.Intrinsics.checkNotNull(layoutRes);
        return inflater.inflate(layoutRes.intValue(), container, false);
    }
}
