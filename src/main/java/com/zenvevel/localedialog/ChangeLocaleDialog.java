/*
 * Shows a sheet that lists each AppLocale with the current app language marked, and applies the
 * one the user taps. The constructor creates the adapter and routes its selection callback to
 * setNewLocale. setNewLocale switches the host MainActivity's locale, reloads the header text,
 * notifies onLocaleSelected and hides the keyboard. Builder passes selectedLocaleId and the
 * callback into a new dialog, and onViewBound fills and attaches the list.
 */
package com.zenvevel.localedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.binding.WidgetChangeLocaleDialogBinding;
import com.zenvevel.bottomsheet.GravitySheetFragment;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.AppLocale;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocaleAdapter;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocaleViewItem;
import com.zenvevel.threedshot.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class ChangeLocaleDialog extends GravitySheetFragment<WidgetChangeLocaleDialogBinding> {
    /**
     * Created in the constructor, so its selection callback is in place before any item is shown.
     */
    private ChangeLocaleAdapter localeAdapter;
    /**
     * Passed to setYOffset when the view is bound; it is null when the Builder mask has bit 2 set.
     */
    private Integer selectedLocaleId;
    private Function1<? super AppLocale, Unit> onLocaleSelected;

    public static final class Builder {
        private Integer selectedLocaleId;
        private Function1<? super AppLocale, Unit> onLocaleSelected;

        public final ChangeLocaleDialog build() {
            ChangeLocaleDialog dialog = new ChangeLocaleDialog();
            ChangeLocaleDialog.setSelectedLocaleId(dialog, this.selectedLocaleId);
            ChangeLocaleDialog.setOnLocaleSelected(dialog, this.onLocaleSelected);
            return dialog;
        }

        public final Builder setOnLocaleSelected(Function1<? super AppLocale, Unit> action) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            this.onLocaleSelected = action;
            return this;
        }

        // mask marks which arguments fall back to their defaults; the action is always left unset here
        public Builder(Function1 action, Integer selectedLocaleId, int mask) {
            int actionDefault = mask & 1;
            selectedLocaleId = (mask & 2) != 0 ? null : selectedLocaleId;
            this.selectedLocaleId = selectedLocaleId;
        }
    }

    public ChangeLocaleDialog() {
        ChangeLocaleAdapter adapter = new ChangeLocaleAdapter();
        adapter.setOnLocaleSelected(locale -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "p0");
            setNewLocale(this, locale);
            return Unit.INSTANCE;
        });

        this.localeAdapter = adapter;
    }

    public static final void setNewLocale(ChangeLocaleDialog dialog, AppLocale locale) {
        FragmentActivity activity = dialog.getActivity();
        // The locale changes only when the host activity is a MainActivity; otherwise that step is
        // skipped and the callback still runs.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.setLocale(locale.getLocale());
        }

        WidgetChangeLocaleDialogBinding binding = dialog.getBinding();
        TextView text = binding == null ? null : binding.languageText;
        if (text != null) {
            Context context = dialog.getContext();
            // The header text is reloaded from resources after the locale call. Without a context,
            // the text is set to null.
            text.setText(context == null ? null : context.getText(R.string.threedshot_headers_select_language));
        }

        Function1<? super AppLocale, Unit> listener = dialog.onLocaleSelected;
        if (listener != null) {
            listener.invoke(locale);
        }

        // The dialog is not dismissed here, so it stays open after a selection.
        dialog.hideKeyboard();
    }

    public static final void setOnLocaleSelected(ChangeLocaleDialog dialog, Function1 onLocaleSelected) {
        dialog.onLocaleSelected = onLocaleSelected;
    }

    public static final void setSelectedLocaleId(ChangeLocaleDialog dialog, Integer selectedLocaleId) {
        dialog.selectedLocaleId = selectedLocaleId;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WidgetChangeLocaleDialogBinding> inflateBinding() {
        return (inflater, parent, attachToParent) -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
            return WidgetChangeLocaleDialogBinding.inflate(inflater, parent, attachToParent);
        };
    }

    @Override
    public void onViewBound(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        setYOffset(this.selectedLocaleId);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }

        Resources resources = getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The current language is read from resources on each bind, so reopening the dialog marks
        // whatever language is current then.
        AppLocale selectedLocale = ViewExtensionsKt.getAppLanguage(resources);

        List<ChangeLocaleViewItem> items = new ArrayList<>();
        // One item per AppLocale value, in enum order. At most one item is marked: the one equal
        // to the current language.
        for (AppLocale locale : AppLocale.values()) {
            items.add(new ChangeLocaleViewItem(selectedLocale == locale, locale));
        }

        this.localeAdapter.setItems(items);

        WidgetChangeLocaleDialogBinding binding = this.getBinding();
        RecyclerView recyclerView = binding == null ? null : binding.localesList;
        // The items are set on the adapter first, so when the list view is absent, the adapter
        // still holds them but nothing is shown.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setAdapter(this.localeAdapter);

    }
}
