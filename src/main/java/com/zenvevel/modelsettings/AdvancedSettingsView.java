/*
 * Settings panel for a model's upload options: SKU, access token, zoom-data upload and access
 * type. bindProcessingInfo must run first, since every later check reads the ModelProcessingInfo
 * it stores; it fills the controls, attaches the listeners and disables the done button. Each edit
 * recomputes whether any control differs from that info, and the done button is enabled only then.
 * Done validates the SKU and hands token and SKU to onSave. Back with pending edits opens a
 * save-changes dialog instead of leaving. applyAccessChanges writes the edited values into the
 * info and clears the pending state.
 */
package com.zenvevel.modelsettings;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.bottomsheet.BottomSheet;
import kotlin.collections.CollectionsKt;
import com.zenvevel.common.exception.ZenvevelInvalidSkuException;
import com.zenvevel.dialog.SaveChangesDialog;
import com.zenvevel.extensions.TextChangedWatcher;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.zenvevel.model.AccessType;
import com.zenvevel.model.PremiumInfo;
import com.zenvevel.settingslist.AccessAdapter;
import com.zenvevel.settingslist.AccessViewItem;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;
import com.zenvevel.threedshot.uicomponents.edittext.ScalableEditText;
import com.zenvevel.threedshot.util.AppUtils;

import java.util.List;

public final class AdvancedSettingsView extends LinearLayout {
    /**
     * Created on the first openAccessDialog call and reused afterwards.
     */
    private SaveChangesDialog accessDialog;
    /**
     * savedAccess is the access type last applied. selectedAccess is the pending pick from the
     * list and is set back to the applied access after each apply.
     */
    private AccessType savedAccess;
    private AccessType selectedAccess;
    /**
     * Set by the dialog's apply action; when true, applyAccessChanges ends by invoking onBack.
     */
    private boolean closeWhenDone;
    private ModelProcessingInfo processingInfo;
    /**
     * The three callbacks start as shared no-op instances, so they can be invoked before the host
     * sets them.
     */
    private Function0<Unit> onBack = NoOpAction.INSTANCE;
    private Function2<? super String, ? super String, Unit> onSave = NoOpStringPairConsumer.INSTANCE;
    private Function1<? super String, Unit> onError = NoOpStringConsumer.INSTANCE;
    private final androidx.appcompat.widget.AppCompatImageView backButton;

    private final androidx.appcompat.widget.AppCompatImageView doneButton;

    private final ProgressBar loadingBar;

    private final ClearableEditText skuEditText;

    private final LinearLayoutCompat accessLayout;

    private final RecyclerView accessRecycler;

    private final SwitchCompat uploadZoomSwitch;

    private final SwitchCompat accessTokenSwitch;

    private final ScalableEditText accessTokenEditText;

    /**
     * Built on first use by AccessOptionsBuilder, which reads processingInfo, so it must not be
     * touched before bindProcessingInfo stores the info.
     */
    private final Lazy accessAdapter = LazyKt.lazy(new AccessOptionsBuilder(this));

    /**
     * Inflates the layout into this view and looks up each child control once; each cast assumes
     * the layout's view has that type.
     */
    public AdvancedSettingsView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LinearLayout.inflate(context, R.layout.fragment_model_advanced_settings, this);
        View view = findViewById(R.id.btnBack);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btnBack)");
        this.backButton = (AppCompatImageView) view;
        view = findViewById(R.id.ivDone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.ivDone)");
        this.doneButton = (AppCompatImageView) view;
        view = findViewById(R.id.pbLoading);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.pbLoading)");
        this.loadingBar = (ProgressBar) view;
        view = findViewById(R.id.etSkuNumber);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.etSkuNumber)");
        this.skuEditText = (ClearableEditText) view;
        view = findViewById(R.id.llModelAccessSettings);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.llModelAccessSettings)");
        this.accessLayout = (LinearLayoutCompat) view;
        view = findViewById(R.id.rvModelAccessSettings);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rvModelAccessSettings)");
        this.accessRecycler = (RecyclerView) view;
        view = findViewById(R.id.switchUploadZoom);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.switchUploadZoom)");
        this.uploadZoomSwitch = (SwitchCompat) view;
        view = findViewById(R.id.switchUploadToken);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.switchUploadToken)");
        this.accessTokenSwitch = (SwitchCompat) view;
        view = findViewById(R.id.etAccessToken);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.etAccessToken)");
        this.accessTokenEditText = (ScalableEditText) view;
    }

    /**
     * Static bridges that let the listener classes in this package call or set private members of
     * the view.
     */
    public static final void access$refreshDoneButton(AdvancedSettingsView view) {
        view.updateDoneButtonState();
    }

    public static final ModelProcessingInfo access$getProcessingInfo$p(AdvancedSettingsView view) {
        return view.processingInfo;
    }

    public static final void access$setSelectedAccess$p(AdvancedSettingsView view, AccessType access) {
        view.selectedAccess = access;
    }

    public static final void access$setCloseWhenDone$p(AdvancedSettingsView view, boolean closeWhenDone) {
        view.closeWhenDone = closeWhenDone;
    }

    public static final void access$submitSettings(AdvancedSettingsView view) {
        view.validateAndSave();
    }

    // The done button is enabled only while some setting differs from the processing info.
    private final void updateDoneButtonState() {
        androidx.appcompat.widget.AppCompatImageView doneView = this.doneButton;
        ModelProcessingInfo processingInfo = this.processingInfo;
        if (processingInfo != null) {
            // Compares what getAccessToken would submit, so with the token switch off the field
            // counts as empty and matches a stored empty token.
            boolean tokenDifferent = !Intrinsics.areEqual(processingInfo.getUploadToken(), this.getAccessToken());
            ModelProcessingInfo processingInfo1 = this.processingInfo;
            if (processingInfo1 != null) {
                // getSkuNumber turns a blank field into null, so a blank field matches a stored
                // null SKU.
                boolean skuDifferent = !Intrinsics.areEqual(processingInfo1.getModelSku(), this.getSkuNumber());
                boolean zoomValue = this.uploadZoomSwitch.isChecked();
                ModelProcessingInfo processingInfo2 = this.processingInfo;
                if (processingInfo2 != null) {
                    int zoomDifferent = zoomValue != processingInfo2.isUploadZoomData() ? 1 : 0;
                    // Access differs only while the picked row differs from the last applied
                    // access.
                    int accessDifferent = this.savedAccess != this.selectedAccess ? 1 : 0;
                    // Enabled if any of the four differs. Example: flipping only the zoom switch
                    // gives zoomDifferent 1 and enables done; flipping it back disables it again.
                    AppUtils.setViewEnabled(doneView, !(!tokenDifferent && !skuDifferent && zoomDifferent == 0 && accessDifferent == 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("processingInfo");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("processingInfo");
            throw null;
        }

        // Reached when bindProcessingInfo has not run yet; throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("processingInfo");
        throw null;
    }

    private final AccessAdapter getAccessAdapter() {
        return (AccessAdapter) accessAdapter.getValue();
    }

    /**
     * Returns the trimmed token text only while the token switch is on, else the empty string, so
     * a hidden token is neither submitted nor compared.
     */
    private final String getAccessToken() {
        if (accessTokenSwitch.isChecked()) {
            Editable editable = accessTokenEditText.getText();
            String s = String.valueOf(editable);
            String token = StringsKt.trim(s).toString();
            return token;
        } else {
            return "";
        }
    }

    /**
     * Needs a non-null context. Without one, no dialog is created and nothing is shown, and the
     * next call tries to create it again.
     */
    private final void openAccessDialog() {
        if (accessDialog == null) {
            Context context = getContext();
            // The dialog's back action wraps the onBack instance current at creation, so a later
            // setOnBack does not reach an already created dialog. Its apply action sets
            // closeWhenDone and submits.
            accessDialog = context == null ? null : new SaveChangesDialog(context, new ApplyChangesAction(this), new ActionReference(onBack));
        }
        BottomSheet dialog = accessDialog;
        if (dialog != null)
            dialog.show();
    }

    /**
     * Returns the raw, untrimmed field text, or null when the text is empty or whitespace only.
     */
    private final String getSkuNumber() {

        Editable editable = skuEditText.getText();
        String sku = String.valueOf(editable);

        if (StringsKt.isBlank(sku)) {

            return null;
        } else {
            return sku;
        }
    }

    /**
     * An enabled done button means pending edits, so back asks through the dialog; otherwise it
     * leaves at once. The keyboard is hidden first in both cases.
     */
    public static void onBackPressed(AdvancedSettingsView view, View v) {
        AppUtils.hideKeyboard(view);

        if (!view.doneButton.isEnabled()) {
            view.onBack.invoke();
        } else {
            view.openAccessDialog();
        }
    }

    /**
     * Shows the token field only while the switch is on. The done state is recomputed because
     * turning the switch off changes the submitted token to empty.
     */
    public static void onAccessTokenSwitchChanged(AdvancedSettingsView view, CompoundButton cb, boolean val) {
        if (val) {

            ScalableEditText tokenField = view.accessTokenEditText;
            ViewExtensionsKt.makeVisible(tokenField);
        } else {

            ScalableEditText tokenField = view.accessTokenEditText;
            ViewExtensionsKt.makeInvisible(tokenField);
        }
        view.updateDoneButtonState();
    }

    public static void onUploadZoomChanged(AdvancedSettingsView view, CompoundButton cb, boolean val) {
        view.updateDoneButtonState();
    }

    public static void onDoneClick(AdvancedSettingsView view, View v) {
        view.validateAndSave();
    }

    /**
     * Validates the SKU and calls onSave only if it passes. An empty SKU is allowed. A non-empty
     * one must be 1 to 50 letters, digits, dots, underscores, spaces or hyphens: "AB-12 x" passes,
     * while "a/b" or a 51-character string fails and sends the exception's localized message to
     * onError instead.
     */
    private void validateAndSave() {
        boolean isAllChecksPassed = true;
        try {
            String skuNumber = getSkuNumber();
            String sku = skuNumber != null ? skuNumber : "";
            Intrinsics.checkNotNullParameter(sku, "sku");
            boolean emptySku = sku.length() == 0;
            if (!emptySku) {

                Regex regex = new Regex("^[a-zA-Z0-9._ -]+$");
                int skuSize = sku.length();
                // skuSize < 51 caps the length at 50; the lower bound always holds here because
                // empty input never reaches this check.
                if (!(1 <= skuSize && skuSize < 51) || !regex.matches(sku)) {
                    throw new ZenvevelInvalidSkuException();
                }

            }
        } catch (ZenvevelInvalidSkuException ex) {
            onError.invoke(ex.getLocalizedMessage());
            isAllChecksPassed = false;
        }
        if (isAllChecksPassed) {
            // The SKU is read again from the field, so onSave gets null rather than an empty
            // string when the field is blank.
            onSave.invoke(getAccessToken(), getSkuNumber());
        }
    }

    /**
     * Does nothing when hasChanges is false. Otherwise it requires bound processing info and picks
     * the access type to store. It writes token, zoom flag, SKU and access into the info, rebuilds
     * the access list around that access and records it as both saved and selected. It then
     * disables done and, with closeWhenDone set, invokes onBack.
     */
    public final void applyAccessChanges(boolean hasChanges) {

        AccessType currentAccess = AccessType.PUBLIC;
        if (hasChanges) {
            ModelProcessingInfo processingInfo = this.processingInfo;
            if (processingInfo != null) {
                PremiumInfo premiumInfo = processingInfo.getPremiumInfo();
                boolean userIsPremium = premiumInfo.isUserPremiumFlag();
                boolean tokenIsPremium = premiumInfo.isTokenPremiumFlag();

                // The access choice is kept only for a premium user with no token, or for a
                // premium token that is set. In any other case the section is hidden and the
                // initial PUBLIC is stored. Example: a token is entered but tokenIsPremium is
                // false, so a picked PRIVATE is stored as PUBLIC.
                if (userIsPremium && getAccessToken().length() == 0 || tokenIsPremium && getAccessToken().length() > 0) {
                    LinearLayoutCompat layout = accessLayout;
                    ViewExtensionsKt.makeVisible(layout);
                    AccessType selectedAccessType = selectedAccess;
                    // Falls back to the saved access, then to PUBLIC, when no row has been picked.
                    currentAccess = selectedAccessType != null ? selectedAccessType :
                                    savedAccess != null ? savedAccess : AccessType.PUBLIC;
                } else {

                    LinearLayoutCompat layout = accessLayout;
                    ViewExtensionsKt.hideView(layout);
                }
                ModelProcessingInfo processingInfo1 = this.processingInfo;
                if (processingInfo1 != null) {
                    ModelProcessingInfo processingInfo2 = processingInfo1;

                    processingInfo2.setUploadToken(getAccessToken());
                    SwitchCompat zoomSwitch = uploadZoomSwitch;
                    boolean zoomChecked = zoomSwitch.isChecked();
                    processingInfo2.setUploadZoomData(zoomChecked);
                    String sku = getSkuNumber();
                    processingInfo2.setModelSku(sku);
                    processingInfo2.setAccessType(currentAccess);
                    AccessType access = currentAccess;

                    Intrinsics.checkNotNullParameter(access, "currentAccess");

                    // Same three rows in the same order as AccessOptionsBuilder, with only the
                    // stored access marked selected.
                    List elements = CollectionsKt.mutableListOf(new AccessViewItem(
                            R.string.threedshot_elementtitles_public,
                            AccessType.PUBLIC,
                            access == AccessType.PUBLIC
                    ), new AccessViewItem(
                            R.string.threedshot_elementtitles_private,
                            AccessType.PRIVATE,
                            access == AccessType.PRIVATE
                    ), new AccessViewItem(
                            R.string.threedshot_elementtitles_unlisted,
                            AccessType.UNLISTED,
                            access == AccessType.UNLISTED
                    ));

                    AccessAdapter adapter = getAccessAdapter();
                    adapter.setItems(elements);
                    savedAccess = currentAccess;
                    // Set to the saved access, so access reads as unchanged until a row is picked.
                    selectedAccess = currentAccess;

                    AppCompatImageView doneView = doneButton;
                    // Every control now matches the updated info, so nothing is pending.
                    AppUtils.setViewEnabled(doneView, false);
                    if (closeWhenDone)
                        onBack.invoke();

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("processingInfo");
                    throw null;
                }
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("processingInfo");
            throw null;
        }
    }

    /**
     * Stores the info before anything else, because the lazy adapter requested at the end reads
     * it.
     */
    public final void bindProcessingInfo(ModelProcessingInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        processingInfo = info;
        PremiumInfo premiumInfo = info.getPremiumInfo();
        boolean userIsPremiumFlag = premiumInfo.isUserPremiumFlag();
        boolean tokenIsPremiumFlag = premiumInfo.isTokenPremiumFlag();
        // Shows the access section under the same premium rule as applyAccessChanges, but never
        // hides it here; otherwise the section keeps its inflated visibility.
        if (userIsPremiumFlag && info.getUploadToken().length() == 0) {

            ViewExtensionsKt.makeVisible(accessLayout);
        } else if (tokenIsPremiumFlag &&
                   info.getUploadToken().length() > 0) {


            ViewExtensionsKt.makeVisible(accessLayout);
        }

        CapturingType capType = info.getCapturingType();
        // The SKU field is hidden for this capturing type, but getSkuNumber still reads its text.
        if (capType == CapturingType.CARS_AND_VEHICLES) {

            ViewExtensionsKt.hideView(skuEditText);
        }
        boolean zoomChecked = info.isUploadZoomData();
        // Controls are filled before any listener is attached, so prefilling triggers no
        // done-state updates. The saved and selected access both start from the info.
        uploadZoomSwitch.setChecked(zoomChecked);
        savedAccess = info.getAccessType();
        selectedAccess = info.getAccessType();
        String token = info.getUploadToken();
        if (!StringsKt.isBlank(token)) {

            accessTokenSwitch.setChecked(true);
            ScalableEditText setToken = accessTokenEditText;
            ViewExtensionsKt.makeVisible(setToken);
            ScalableEditText setTextToken = accessTokenEditText;
            String textForToken = info.getUploadToken();
            setTextToken.setText(textForToken);
        }

        String sku = info.getModelSku();
        if (sku != null && !StringsKt.isBlank(sku)) {

            ClearableEditText setSku = skuEditText;
            String textForSku = info.getModelSku();
            setSku.setText(textForSku);
        }
        uploadZoomSwitch.setOnCheckedChangeListener((cb, val) -> onUploadZoomChanged(this, cb, val));
        accessTokenSwitch.setOnCheckedChangeListener((cb, val) -> onAccessTokenSwitchChanged(this, cb, val));
        // Each call adds another watcher, so binding the same view twice doubles the text
        // callbacks.
        skuEditText.addTextChangedListener(new TextChangedWatcher(new SkuChangedListener(this)));
        accessTokenEditText.addTextChangedListener(new TextChangedWatcher(new TokenChangedListener(this)));
        AppUtils.setViewEnabled(doneButton, false);
        doneButton.setOnClickListener(v -> {
            onDoneClick(AdvancedSettingsView.this, v);
        });
        backButton.setOnClickListener(v -> {
            onBackPressed(AdvancedSettingsView.this, v);
        });
        // The first access here builds the adapter from the info stored above.
        accessRecycler.setAdapter(getAccessAdapter());
        getAccessAdapter().setOnAccessSelected(new AccessChangedListener(this));
    }


    /**
     * Same value as the token passed to onSave: the trimmed text, or empty while the switch is
     * off.
     */
    public final String getAccessTokenValue() {
        return getAccessToken();
    }

    public final void setOnBack(Function0<Unit> onBack) {
        Intrinsics.checkNotNullParameter(onBack, "<set-?>");
        this.onBack = onBack;
    }

    public final void setOnError(Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(onError, "<set-?>");
        this.onError = onError;
    }

    public final void setOnSave(Function2<? super String, ? super String, Unit> onSave) {
        Intrinsics.checkNotNullParameter(onSave, "<set-?>");
        this.onSave = onSave;
    }

    /**
     * The progress bar takes the done button's place while loading; an invisible view receives no
     * taps.
     */
    public final void showLoading(boolean isLoading) {
        if (isLoading) {

            ViewExtensionsKt.makeVisible(loadingBar);
            ViewExtensionsKt.makeInvisible(doneButton);
        } else {

            ViewExtensionsKt.makeInvisible(loadingBar);
            ViewExtensionsKt.makeVisible(doneButton);
        }
    }

    /**
     * Same choice as back, without hiding the keyboard: pending edits open the dialog, otherwise
     * onBack runs.
     */
    public final void handleDoneAction() {
        if (this.doneButton.isEnabled()) {
            this.openAccessDialog();
        } else {
            this.onBack.invoke();
        }
    }

}
