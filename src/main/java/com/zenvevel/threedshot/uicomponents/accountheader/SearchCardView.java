/*
 * Builds a rounded search card that holds a progress toggle and a single-line clearable text field
 * side by side. A click on the field, or the field gaining focus, invokes the activate listener
 * and shows the clear icon when there is text. Typing is observed through a TextChangedWatcher
 * that wraps SearchTextHandler, and editor actions go to SearchEditorActionListener; both receive
 * the card, and static accessors expose its value listener, field and toggle. setValue writes text
 * from outside while the watcher is detached.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.Gravity;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenvevel.extensions.TextChangedWatcher;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.extensions.WindowExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCardView extends MaterialCardView {
    private final LinearLayout container;
    private final ClearableEditText editText;
    private final SearchProgressView toggleView;
    private final TextChangedWatcher textWatcher;
    private Function0<Unit> activateListener;
    private Function1<? super String, Unit> valueChangedListener;
    private final int statusBarHeight;
    private String currentValue;

    public SearchCardView(Context context) {
        super(context, null);
        this.currentValue = "";
        this.statusBarHeight = WindowExtensionsKt.getStatusBarHeight(context);
        this.container = new LinearLayout(context);
        this.editText = new ClearableEditText(context, null);
        // The card height is fixed at 40 dp to match the field; its margins are 20 dp below and 15
        // dp plus the status bar height above.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, ViewExtensionsKt.dpToPx(40, context));
        layoutParams.bottomMargin = ViewExtensionsKt.dpToPx(20, context);
        layoutParams.topMargin = ViewExtensionsKt.dpToPx(15, context) + this.statusBarHeight;
        this.setLayoutParams(layoutParams);
        this.setCardElevation(0.0F);
        this.setRadius(context.getResources().getDimension(R.dimen.margin_padding_size_small));
        this.setCardBackgroundColor(ViewExtensionsKt.getColorCompat(context, R.color.gray20));
        this.container.setOrientation(0);
        // With a weight sum of 1 and a field weight of 1, the field receives the width the toggle
        // does not use.
        this.container.setWeightSum(1.0F);
        this.container.setGravity(Gravity.CENTER);
        this.addView(this.container);
        // The toggle is created with the card and added first, so it sits to the left of the
        // field.
        this.toggleView = new SearchProgressView(this, context);
        this.container.addView(this.toggleView);
        this.editText.setBackground(null);
        this.editText.setClearAreaScale(3.5);
        this.editText.setHint(R.string.threedshot_buttontitles_search);
        this.editText.setTextSize(2, 15.0F);
        this.editText.setMaxLines(1);
        // Text in the field is capped at 50 characters.
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        this.editText.setInputType(524288);
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(-1, ViewExtensionsKt.dpToPx(40, context));
        editTextParams.weight = 1.0F;
        this.editText.setLayoutParams(editTextParams);
        this.container.addView(this.editText);
        // Clicks and gaining focus both route to dispatchAndClear; losing focus does nothing.
        this.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                dispatchAndClear();
            }
        });
        this.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View it, boolean hasFocus) {
                if (hasFocus) {
                    dispatchAndClear();
                }
            }
        });
        this.editText.setOnEditorActionListener(new SearchEditorActionListener(this));
        // The watcher is kept in a field so setValue can detach and reattach the same instance.
        this.textWatcher = new TextChangedWatcher(new SearchTextHandler(this));
        this.editText.addTextChangedListener(this.textWatcher);
    }

    public static final Function1 getValueChangedListener(SearchCardView view) {
        return view.valueChangedListener;
    }

    public static final ClearableEditText getEditText(SearchCardView view) {
        return view.editText;
    }

    public static final SearchProgressView getToggleView(SearchCardView view) {
        return view.toggleView;
    }

    /**
     * Invokes the activate listener when one is set, then shows the clear icon only if the field
     * holds text; an empty field gets no icon call.
     */
    private final void dispatchAndClear() {
        Function0<Unit> listener = this.activateListener;
        if (listener != null) {
            listener.invoke();
        }

        if (String.valueOf(this.editText.getText()).length() > 0) {
            this.editText.showClearIcon();
        }

    }

    public final void setActivateListener(Function0<Unit> callback) {
        this.activateListener = callback;
    }

    public final void setToggleVisible(boolean visible) {
        // Forwards directly to the toggle's loading state.
        this.toggleView.setLoading(visible);
    }

    public final void setValueChangedListener(Function1<? super String, Unit> callback) {
        this.valueChangedListener = callback;
    }

    public final void setValue(String value) {
        // currentValue is stored even when the field already shows this value.
        this.currentValue = value;
        // Equal text is left alone, so pushing back the text the user just typed keeps the cursor
        // where it is.
        if (!Intrinsics.areEqual(String.valueOf(this.editText.getText()), value)) {
            // Update the text without notifying the change listener.
            this.editText.removeTextChangedListener(this.textWatcher);
            this.editText.setText(value);
            // When the text is replaced, the cursor moves to the end of the new text.
            this.editText.setSelection(value.length());
            this.editText.addTextChangedListener(this.textWatcher);
        }

    }
}
