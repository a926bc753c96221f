/*
 * Builds and shows a configurable centered alert with a title, an optional checkbox and up to two
 * text buttons. Either builder copies its settings onto a new fragment through the static setters.
 * The base class inflates the layout through inflateBinding and then calls onBeforeViewBound,
 * which applies those settings to the views. The title comes from titleText when it is set and
 * from titleResId otherwise. Each button is hidden when its text resource is null; otherwise it
 * gets its text and a click action. The checkbox is made visible only when a checkboxAction is
 * present.
 */
package com.zenvevel.dialog2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.binding.CenteredAlertDialogBinding;
import com.zenvevel.bottomsheet.CenteredDialogFragment;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import com.zenvevel.functions.Function3;
import kotlin.Unit;
import com.zenvevel.threedshot.R;

public final class CenteredAlertDialogFragment
        extends CenteredDialogFragment<CenteredAlertDialogBinding> {
    /**
     * When non-null, the doNotShowAgain checkbox is made visible.
     */
    private Function0<Unit> checkboxAction;

    private Function0<Unit> negativeAction;

    /**
     * Null hides the negative button. Otherwise this is the button's text resource.
     */
    private Integer negativeTextResId;

    private Function0<Unit> positiveAction;

    /**
     * Null hides the positive button. Otherwise this is the button's text resource.
     */
    private Integer positiveTextResId;

    /**
     * Used only when titleText is null.
     */
    private Integer titleResId;

    /**
     * Takes precedence over titleResId when non-null.
     */
    private String titleText;

    /**
     * Copies all seven settings onto the fragment. A setting left null leaves its button hidden,
     * the checkbox at its layout default, or, when both titles are null, the title unchanged.
     */
    public static final class CenteredAlertDialogBuilder {
        private final Function0<Unit> checkboxAction;

        private final Function0<Unit> negativeAction;

        private final Integer negativeTextResId;

        private final Function0<Unit> positiveAction;

        private final Integer positiveTextResId;

        private final Integer titleResId;

        private final String titleText;

        /**
         * Passes a zero mask, so every argument is kept as given.
         */
        public CenteredAlertDialogBuilder(String titleText, Integer titleResId, Integer positiveTextResId, Integer negativeTextResId, Function0<Unit> positiveAction, Function0<Unit> negativeAction, Function0<Unit> checkboxAction) {
            this(titleText, titleResId, positiveTextResId, negativeTextResId, positiveAction, negativeAction, checkboxAction, 0);
        }

        // Bits of defaults mark the arguments left at their defaults
        public CenteredAlertDialogBuilder(String titleText, Integer titleResId, Integer positiveTextResId, Integer negativeTextResId, Function0<Unit> positiveAction, Function0<Unit> negativeAction, Function0<Unit> checkboxAction, int defaults) {
            // A set bit forces the matching argument to null whatever was passed. For example,
            // defaults = 6 sets bits 2 and 4, so titleResId and positiveTextResId become null and
            // negativeTextResId is kept.
            this.titleText = (defaults & 1) != 0 ? null : titleText;
            this.titleResId = (defaults & 2) != 0 ? null : titleResId;
            this.positiveTextResId = (defaults & 4) != 0 ? null : positiveTextResId;
            this.negativeTextResId = (defaults & 8) != 0 ? null : negativeTextResId;
            this.positiveAction = (defaults & 16) != 0 ? null : positiveAction;
            this.negativeAction = (defaults & 32) != 0 ? null : negativeAction;
            this.checkboxAction = (defaults & 64) != 0 ? null : checkboxAction;
        }

        /**
         * Each call creates a new fragment, so one builder can produce several independent
         * dialogs.
         */
        public final CenteredAlertDialogFragment build() {
            CenteredAlertDialogFragment centeredAlertDialogFragment = new CenteredAlertDialogFragment();
            setTitleText(centeredAlertDialogFragment, this.titleText);
            setTitleResId(centeredAlertDialogFragment, this.titleResId);
            setPositiveTextResId(centeredAlertDialogFragment, this.positiveTextResId);
            setNegativeTextResId(centeredAlertDialogFragment, this.negativeTextResId);
            setPositiveAction(centeredAlertDialogFragment, this.positiveAction);
            setNegativeAction(centeredAlertDialogFragment, this.negativeAction);
            setCheckboxAction(centeredAlertDialogFragment, this.checkboxAction);
            return centeredAlertDialogFragment;
        }
    }

    /**
     * Builds a dialog that shows a title and a single button.
     */
    public static final class CenteredAlertDialogResBuilder {
        private final Function0<Unit> negativeAction;

        private final Function0<Unit> positiveAction;

        private final Integer titleResId;

        private final String titleText;

        /**
         * Passes a zero mask, so all four arguments are kept.
         */
        public CenteredAlertDialogResBuilder(String titleText, Integer titleResId, Function0<Unit> positiveAction, Function0<Unit> negativeAction) {
            this(titleText, titleResId, positiveAction, negativeAction, 0);
        }

        // Bits of defaults mark the arguments left at their defaults
        public CenteredAlertDialogResBuilder(String titleText, Integer titleResId, Function0<Unit> positiveAction, Function0<Unit> negativeAction, int defaults) {
            // For example, defaults = 12 sets bits 4 and 8. That keeps titleText and titleResId
            // but nulls both actions.
            this.titleText = (defaults & 1) != 0 ? null : titleText;
            this.titleResId = (defaults & 2) != 0 ? null : titleResId;
            this.positiveAction = (defaults & 4) != 0 ? null : positiveAction;
            this.negativeAction = (defaults & 8) != 0 ? null : negativeAction;
        }

        /**
         * Only the negative button gets text, from a fixed string resource. positiveTextResId is
         * never set on the new fragment and stays null, so onBeforeViewBound hides the positive
         * button.
         */
        public final CenteredAlertDialogFragment build() {
            CenteredAlertDialogFragment centeredAlertDialogFragment = new CenteredAlertDialogFragment();
            setTitleText(centeredAlertDialogFragment, this.titleText);
            setTitleResId(centeredAlertDialogFragment, this.titleResId);
            setNegativeTextResId(centeredAlertDialogFragment, Integer.valueOf(R.string.threedshot_buttontitles_ok));
            setNegativeAction(centeredAlertDialogFragment, this.positiveAction);
            setCheckboxAction(centeredAlertDialogFragment, this.negativeAction);
            return centeredAlertDialogFragment;
        }
    }

    /**
     * Calls only hideKeyboard on the given fragment.
     */
    public static final void dismissDialog(CenteredAlertDialogFragment dialog) {
        dialog.hideKeyboard();
    }

    /**
     * Casts the base class binding to this dialog's binding type. A null binding is returned as
     * null.
     */
    public static final CenteredAlertDialogBinding currentBinding(CenteredAlertDialogFragment dialog) {
        return (CenteredAlertDialogBinding) dialog.getBinding();
    }

    public static final Function0<Unit> getCheckboxAction(CenteredAlertDialogFragment dialog) {
        return dialog.checkboxAction;
    }

    public static final Function0<Unit> getNegativeAction(CenteredAlertDialogFragment dialog) {
        return dialog.negativeAction;
    }

    public static final Function0<Unit> getPositiveAction(CenteredAlertDialogFragment dialog) {
        return dialog.positiveAction;
    }

    /**
     * These static setters let the nested builders write the fragment's private fields.
     */
    public static final void setCheckboxAction(CenteredAlertDialogFragment dialog, Function0<Unit> checkboxActionFunction) {
        dialog.checkboxAction = checkboxActionFunction;
    }

    public static final void setNegativeAction(CenteredAlertDialogFragment dialog, Function0<Unit> negativeActionFunction) {
        dialog.negativeAction = negativeActionFunction;
    }

    public static final void setNegativeTextResId(CenteredAlertDialogFragment dialog, Integer negativeTextResIdArgument) {
        dialog.negativeTextResId = negativeTextResIdArgument;
    }

    public static final void setPositiveAction(CenteredAlertDialogFragment dialog, Function0<Unit> positiveActionFunction) {
        dialog.positiveAction = positiveActionFunction;
    }

    public static final void setPositiveTextResId(CenteredAlertDialogFragment dialog, Integer positiveTextResIdArgument) {
        dialog.positiveTextResId = positiveTextResIdArgument;
    }

    public static final void setTitleResId(CenteredAlertDialogFragment dialog, Integer titleResIdArgument) {
        dialog.titleResId = titleResIdArgument;
    }

    public static final void setTitleText(CenteredAlertDialogFragment dialog, String titleTextArgument) {
        dialog.titleText = titleTextArgument;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, CenteredAlertDialogBinding> inflateBinding() {
        return CenteredAlertDialogInflater.INSTANCE;
    }

    /**
     * Each step reads getBinding again and quietly skips its work when the binding or the target
     * view is null.
     */
    @Override
    public void onBeforeViewBound() {
        // For example, titleText "Delete?" with titleResId also set shows "Delete?" and the
        // resource is ignored. If both are null, the title view is left as the layout has it.
        String str = this.titleText;
        if (str != null) {
            CenteredAlertDialogBinding binding = (CenteredAlertDialogBinding) getBinding();
            TextView textView = binding != null ? binding.actionText : null;
            if (textView != null) {
                textView.setText(str);
            }
        } else {
            Integer num = this.titleResId;
            if (num != null) {
                CenteredAlertDialogBinding binding2 = (CenteredAlertDialogBinding) getBinding();
                TextView textView2 = binding2 != null ? binding2.actionText : null;
                if (!(textView2 == null || num == null)) {
                    textView2.setText(num.intValue());
                }
            }
        }
        // The checkbox is only ever made visible here, never hidden. Without an action it keeps
        // the visibility the layout gives it.
        if (this.checkboxAction != null) {
            CenteredAlertDialogBinding checkboxBinding = (CenteredAlertDialogBinding) getBinding();
            if (checkboxBinding != null) {
                CheckBox checkBox = checkboxBinding.doNotShowAgain;
                if (checkBox != null) {
                    ViewExtensionsKt.makeVisible(checkBox);
                }
            }
        }
        Number number = this.positiveTextResId;
        // A null resource hides the positive view. When there is no binding, hideView receives
        // null.
        if (number == null) {
            CenteredAlertDialogBinding hiddenBinding = (CenteredAlertDialogBinding) getBinding();
            ViewExtensionsKt.hideView(hiddenBinding == null ? null : hiddenBinding.positiveText);
        } else {
            if (number != null) {
                int intValue = number.intValue();
                CenteredAlertDialogBinding binding3 = (CenteredAlertDialogBinding) getBinding();
                if (!(binding3 == null || binding3.positiveText == null)) {
                    binding3.positiveText.setText(intValue);
                }
            }
            // The click action is attached only when a text resource exists, so a hidden button
            // never gets one here.
            CenteredAlertDialogBinding clickBinding = (CenteredAlertDialogBinding) getBinding();
            if (clickBinding != null) {
                AppCompatTextView appCompatTextView2 = clickBinding.positiveText;
                if (appCompatTextView2 != null) {
                    // The same fragment is passed as both constructor arguments of ConfirmAction.
                    ViewExtensionsKt.setClickAction(appCompatTextView2, new ConfirmAction(this, this));
                }
            }
        }
        Number number2 = this.negativeTextResId;
        // Follows the same rule as the positive button. The early return skips both the text and
        // the click setup.
        if (number2 == null) {
            CenteredAlertDialogBinding hiddenBinding2 = (CenteredAlertDialogBinding) getBinding();
            ViewExtensionsKt.hideView(hiddenBinding2 != null ? hiddenBinding2.negativeText : null);
            return;
        }
        if (number2 != null) {
            int intValue2 = number2.intValue();
            CenteredAlertDialogBinding binding4 = (CenteredAlertDialogBinding) getBinding();
            if (!(binding4 == null || binding4.negativeText == null)) {
                binding4.negativeText.setText(intValue2);
            }
        }
        CenteredAlertDialogBinding clickBinding2 = (CenteredAlertDialogBinding) getBinding();
        if (clickBinding2 != null) {
            AppCompatTextView appCompatTextView4 = clickBinding2.negativeText;
            if (appCompatTextView4 != null) {
                // The same fragment is passed as both constructor arguments of CancelAction.
                ViewExtensionsKt.setClickAction(appCompatTextView4, new CancelAction(this, this));
            }
        }
    }
}
