/*
 * Builds in code the vertical panel shown during model processing: a title field, a VIN field
 * revealed only for cars and vehicles, a tappable rotation-mode row, an advanced-settings button,
 * a divider and a hint line with an embedded link. Callers inject three callbacks through setters.
 * The mode row fires the dismiss callback, the button fires the advanced callback and the hint
 * link fires the mode-click callback, each through a small adapter class. showState fills the
 * fields from a ModelProcessingInfo, while the other ModelProcessingView2 methods only drive the
 * shared FadeAnimator.
 */
package com.zenvevel.modeselector;

import android.view.Gravity;
import android.content.Context;
import android.text.InputFilter;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.animation2.FadeAnimator;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;
import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ModeOptionsView extends LinearLayout implements ModelProcessingView2 {
    private final AppCompatButton advancedButton;
    private final View divider;
    /**
     * The last state passed to showState; it is null until then and is exposed through the static
     * getInfo.
     */
    private ModelProcessingInfo info;
    private final FadeAnimator animator;
    private final ModeRowView modeRow;
    private final AppCompatTextView uploadHintText;
    /**
     * The three callbacks start as do-nothing singletons, so a click that arrives before a setter
     * runs invokes nothing instead of hitting null.
     */
    private Function0<Unit> onModeClick = NoOpRetryAction.INSTANCE;
    private Function0<Unit> onDismiss = NoOpSettingsAction.INSTANCE;
    private Function0<Unit> onAdvancedClick = NoOpAction.INSTANCE;
    private final ClearableEditText titleInput;
    private final ClearableEditText vinInput;

    public ModeOptionsView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.modeRow = new ModeRowView(context);
        this.advancedButton = new AppCompatButton(context, null);
        this.divider = new View(context);
        this.uploadHintText = new AppCompatTextView(context, null);
        this.animator = new FadeAnimator(this, 0.0f, 2);
        // Vertical orientation, full parent width and content height, with 32dp side padding, 8dp
        // at the top and none at the bottom.
        setOrientation(1);
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        setPadding(ViewExtensionsKt.dpToPx(32, context), ViewExtensionsKt.dpToPx(8, context), ViewExtensionsKt.dpToPx(32, context), 0);
        setLayoutParams(layoutParams);
        // Children are added in display order, so the sequence of addView calls below fixes the
        // top-to-bottom layout.
        this.titleInput = createEditText(R.string.threedshot_placeholders_title);
        this.titleInput.addTextChangedListener(new TitleTextListener(this));
        addView(this.titleInput);
        this.vinInput = createEditText(R.string.threedshot_placeholders_vin);
        this.vinInput.addTextChangedListener(new VinTextListener(this));
        // Caps the VIN at 50 characters; the field starts hidden and only showState can reveal it.
        this.vinInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        ViewExtensionsKt.hideView(this.vinInput);
        addView(this.vinInput);
        // Tapping anywhere on the mode row runs the dismiss callback and then hides the keyboard.
        this.modeRow.setActionListener(new DismissKeyboardAction(this));
        addView(this.modeRow);
        // The button runs onAdvancedClick and then hides the keyboard; see onAdvancedButtonClick.
        this.advancedButton.setOnClickListener(view -> onAdvancedButtonClick(this, this.advancedButton, view));
        LayoutParams layoutParams2 = new LayoutParams(-1, -2);
        this.advancedButton.setPadding(0, ViewExtensionsKt.dpToPx(13, context), 0, ViewExtensionsKt.dpToPx(13, context));
        this.advancedButton.setLayoutParams(layoutParams2);
        this.advancedButton.setText(R.string.threedshot_headers_advanced_settings);
        this.advancedButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ViewExtensionsKt.getDrawableCompat(context, R.drawable.ic_arrow_right_gray), null);
        this.advancedButton.setTextColor(ViewExtensionsKt.getColorCompat(context, R.color.gray90));
        this.advancedButton.setGravity(Gravity.START);
        // With no background the button is a flat text row ending in the same gray arrow drawable
        // that the mode row uses.
        this.advancedButton.setBackground(null);
        this.advancedButton.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_light));
        this.advancedButton.setAllCaps(false);
        addView(this.advancedButton);
        LayoutParams layoutParams3 = new LayoutParams(-1, ViewExtensionsKt.dpToPx(1, context));
        layoutParams3.topMargin = ViewExtensionsKt.dpToPx(8, context);
        layoutParams3.bottomMargin = ViewExtensionsKt.dpToPx(8, context);
        this.divider.setLayoutParams(layoutParams3);
        this.divider.setBackground(ViewExtensionsKt.getDrawableCompat(context, R.color.gray30));
        addView(this.divider);
        this.uploadHintText.setGravity(Gravity.CENTER);
        this.uploadHintText.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_light));
        this.uploadHintText.setTextColor(ViewExtensionsKt.getColorCompat(context, R.color.black));
        // Plain text is set first; linkSpanFormatter below replaces it with the spannable version.
        this.uploadHintText.setText(R.string.threedshot_hints_upload_hint);
        // The raw resource text is then scanned for the literal markers "<a href=%s>" and "</a>".
        String str = context.getString(R.string.threedshot_hints_upload_hint);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.stri\u2026edshot_hints_upload_hint)");
        LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter(context, this);
        ArrayList arrayList = new ArrayList();
        // Strip the link tags and collect the linked text
        while (kotlin.text.StringsKt.contains(str, "<a href=%s>", false)) {
            // This is where the first opening tag starts, which is also where the link text starts
            // once that tag is removed.
            int linkStart = kotlin.text.StringsKt.indexOf(str, "<a href=%s>", 0, false);
            // replace removes every opening tag, so after one pass the loop condition is false and
            // the body runs at most once.
            String withoutOpenTag = kotlin.text.StringsKt.replace(str, "<a href=%s>", "", false);
            // Measured after the opening tag is removed, so this is the end of the link text in
            // the final string.
            int linkEnd = kotlin.text.StringsKt.indexOf(withoutOpenTag, "</a>", 0, false);
            str = kotlin.text.StringsKt.replace(withoutOpenTag, "</a>", "", false);
            // Example: "Tap <a href=%s>here</a> now" gives linkStart 4, linkEnd 8, str "Tap here
            // now" and linkText "here".
            String linkText = str.substring(linkStart, linkEnd);
            Intrinsics.checkNotNullExpressionValue(linkText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            arrayList.add(linkText);
        }
        // Relies on the resource holding at least one tagged link, because the formatter reads the
        // first entry of the list.
        linkSpanFormatter.invoke(str, arrayList);
        addView(this.uploadHintText);
        AppUtils.setupKeyboardDismiss(this);
    }

    /**
     * Static accessor for the last info passed to showState; it returns null before the first
     * call.
     */
    public static final ModelProcessingInfo getInfo(ModeOptionsView modeOptionsView) {
        return modeOptionsView.info;
    }

    /**
     * Static accessor that LinkSpanFormatter uses to reach the private hint text view.
     */
    public static final AppCompatTextView getUploadHintText(ModeOptionsView modeOptionsView) {
        return modeOptionsView.uploadHintText;
    }

    /**
     * Creates a single-line plain-text field (input type 1 is TYPE_CLASS_TEXT) styled through the
     * AccountEditText theme wrapper, with a white background and the given hint; the caller adds
     * it to the layout.
     */
    private final ClearableEditText createEditText(int hintRes) {
        ClearableEditText editText = new ClearableEditText(new ContextThemeWrapper(getContext(), R.style.AccountEditText), null);
        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        editText.setBackground(ViewExtensionsKt.getDrawableCompat(context, R.color.white));
        editText.setHint(hintRes);
        editText.setInputType(1);
        editText.setMaxLines(1);
        return editText;
    }

    /**
     * Click handler for the advanced button: it runs the current onAdvancedClick and then hides
     * the keyboard, using the button as the anchor view. The clicked view argument is not used.
     */
    public static void onAdvancedButtonClick(ModeOptionsView modeOptions, AppCompatButton button, View view) {
        Intrinsics.checkNotNullParameter(modeOptions, "this$0");
        Intrinsics.checkNotNullParameter(button, "$this_apply");
        modeOptions.onAdvancedClick.invoke();
        AppUtils.hideKeyboard(button);
    }

    @Override // com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2
    public void close() {
        // close and showProgress call the animator's hide methods, while hideProgress and refresh
        // call its show methods.
        FadeAnimator.hideForward(this.animator, 0.0f, 1);
    }

    @Override // com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2
    public void showProgress() {
        FadeAnimator.hideBackward(this.animator, 0.0f, 1);
    }

    @Override // com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2
    public void hideProgress() {
        FadeAnimator.showForward(this.animator, 0.0f, 0.0f, 3);
    }

    @Override // com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2
    public void showState(ModelProcessingInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        // Binds the rotation mode's title into the row's subtitle.
        this.modeRow.bindMode(info.getRotationMode());
        // Only cars and vehicles reveal the VIN field; other types leave its visibility unchanged,
        // so once shown it stays shown for later states.
        if (info.getCapturingType() == CapturingType.CARS_AND_VEHICLES) {
            ViewExtensionsKt.makeVisible(this.vinInput);
        }
        // A null model name clears the title field; a non-null one is written into it.
        EditText editText = this.titleInput;
        String modelName = info.getModelName();
        if (modelName == null) {
            modelName = "";
        }
        editText.setText(modelName);
        String modelName2 = info.getModelName();
        if (modelName2 != null) {
            this.titleInput.setText(modelName2);
        }
        // A null VIN leaves whatever the field already holds.
        String modelVin = info.getModelVin();
        if (modelVin != null) {
            this.vinInput.setText(modelVin);
        }
    }

    @Override // com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2
    public void refresh() {
        FadeAnimator.showBackward(this.animator, 0.0f, 0.0f, 3);
    }

    /**
     * Read at click time by AdvancedSettingsAction, which the hint link triggers.
     */
    public final Function0<Unit> getOnModeClick() {
        return this.onModeClick;
    }

    /**
     * Read at click time by DismissKeyboardAction, which the mode row triggers.
     */
    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    /**
     * Replaces the callback that the advanced button runs; a null argument is rejected with a
     * Kotlin null-check exception.
     */
    public final void setOnAdvancedClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onAdvancedClick = function0;
    }

    public final void setOnModeClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onModeClick = function0;
    }

    public final void setOnDismiss(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onDismiss = function0;
    }
}
