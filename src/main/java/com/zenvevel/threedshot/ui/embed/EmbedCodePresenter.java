/*
 * Holds the editable options for a model's embed snippet and rebuilds the snippet whenever an
 * option changes. loadModel seeds a default ModelCodeData and stores the Model. Each setter then
 * mutates that same ModelCodeData in place and calls updateEmbedCode, which maps the options into
 * ViewerOptions and launches a coroutine with the model's embed string. The open methods instead
 * hand the current params to the inherited navigate as an EmbedScreen. Every setter and open
 * method does nothing while params is unset.
 */
package com.zenvevel.threedshot.ui.embed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import com.zenvevel.common.entity.ViewerOptions;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.domain.entity.ModelCodeData;

public final class EmbedCodePresenter extends BaseViewModel<EmbedScreen> {
    /**
     * The current options, which are null until loadModel or setParams runs. Setters change the
     * held object without calling setValue, so observers of params are not notified of those
     * edits.
     */
    private final MutableLiveData<ModelCodeData> params;
    private final MutableLiveData<String> messages;
    /**
     * Set only by loadModel, and until then updateEmbedCode returns early.
     */
    private Model model;

    public EmbedCodePresenter(EmbedScreenMapper router) {
        super(router);
        Intrinsics.checkNotNullParameter(router, "router");
        this.messages = new MutableLiveData<>();
        this.params = new MutableLiveData<>();
    }

    /**
     * A static accessor that returns the mutable messages field, which getMessages exposes only as
     * LiveData.
     */
    public static final MutableLiveData getMessagesData(EmbedCodePresenter presenter) {
        return presenter.messages;
    }

    /**
     * Does nothing unless params, the model and the model's embed string are all non-null, so
     * calls made before loadModel have no effect.
     */
    private final void updateEmbedCode() {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        Model model = this.model;
        if (model == null) {
            return;
        }
        String embed = model.getEmbed();
        if (embed == null) {
            return;
        }
        Integer clockwiseRotation = ViewExtensionsKt.nullIfFalse(params.isClockwiseRotation(), 1);
        // The helper's Integer becomes the rotation direction; when the helper returns null, the
        // direction falls back to -1.
        int rotationDirection = clockwiseRotation == null ? -1 : clockwiseRotation.intValue();
        // The arguments are positional. The logo, auto-rotation-button and zoom-button values are
        // passed negated, so hasZoomButton true sends false in its slot. hasAutoRotationButton
        // fills two consecutive slots, and the remaining literals are fixed rather than taken from
        // params.
        ViewerOptions options = new ViewerOptions(
                params.getShouldAutoStartPlayer(),
                params.getHasCloseButton(),
                !params.getShouldDisableLogo(),
                false,
                params.getHasAutoRotation(),
                params.getAutoRotateTime(),
                params.getAutoRotateDelay(),
                rotationDirection,
                params.getShouldHideFullScreen(),
                !params.getHasAutoRotationButton(),
                !params.getHasAutoRotationButton(),
                false,
                0,
                !params.getHasZoomButton(),
                params.getHasArButton(),
                6152
        );

        // Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared.
        // Each call launches a new coroutine with the embed string, options, params and this
        // presenter, and earlier launches are not cancelled here.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewParamsToCodeContinuation(embed, options, params, this, null));
    }

    /**
     * A checked value means the logo is disabled; updateEmbedCode negates it again when it builds
     * ViewerOptions.
     */
    public final void setLogoDisabled(boolean isDisabled) {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setShouldDisableLogo(isDisabled);
        updateEmbedCode();
    }

    /**
     * Only stores the flag; ViewerOptions does not read it, but the launched coroutine receives
     * the full params.
     */
    public final void setProductUrlEnabled(boolean isEnabled) {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setProductUrlEnabled(isEnabled);
        updateEmbedCode();
    }

    /**
     * Stores the raw text without parsing it; the size reaches the coroutine through params, not
     * through ViewerOptions.
     */
    public final void setHeight(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setHeight(text);
        updateEmbedCode();
    }

    public final void setFullScreenHidden(boolean isHidden) {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setShouldHideFullScreen(isHidden);
        updateEmbedCode();
    }

    /**
     * Navigates with the same mutable params object; no copy is made here.
     */
    public final void openProductUrlScreen() {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        navigate(new EnableProductUrlScreen(params));
    }

    public final void setWidth(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setWidth(text);
        updateEmbedCode();
    }

    /**
     * Replaces the whole options object; the embed code is rebuilt only if a model with an embed
     * string is already loaded.
     */
    public final void setParams(ModelCodeData params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.params.setValue(params);
        updateEmbedCode();
    }

    public final LiveData<String> getMessages() {
        return this.messages;
    }

    public final LiveData<ModelCodeData> getParams() {
        return this.params;
    }

    public final void loadModel(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Defaults: the first two string fields are "100%" and "600px", the auto-rotate time comes
        // from the model's player settings, and 2f fills the slot after it. Any earlier edits are
        // discarded.
        ModelCodeData params = new ModelCodeData("100%", "600px", false, true, false, false, false, false, "", true, true, model.getPlayerSettings().getAutorotateTime(), 2f, true, false);
        this.params.setValue(params);
        // params is set before model, but updateEmbedCode needs both, so it runs only after both
        // assignments.
        this.model = model;
        updateEmbedCode();
    }

    public final void setArButtonEnabled(boolean isEnabled) {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setHasArButton(isEnabled);
        updateEmbedCode();
    }

    public final void setAutoRotationButtonEnabled(boolean isEnabled) {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setHasAutoRotationButton(isEnabled);
        updateEmbedCode();
    }

    public final void setAutoRotationEnabled(boolean isEnabled) {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setHasAutoRotation(isEnabled);
        updateEmbedCode();
    }

    /**
     * Follows the same pattern as openProductUrlScreen, but targets the auto-rotate options
     * destination.
     */
    public final void openAutoRotateScreen() {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        navigate(new AutoRotateOptionsScreen(params));
    }

    public final void setAutoStartPlayer(boolean isEnabled) {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setShouldAutoStartPlayer(isEnabled);
        updateEmbedCode();
    }

    public final void setCloseButtonEnabled(boolean isEnabled) {
        ModelCodeData params = this.params.getValue();
        if (params == null) {
            return;
        }
        params.setHasCloseButton(isEnabled);
        updateEmbedCode();
    }
}
