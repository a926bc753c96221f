/*
 * Keeps an editable working copy of a model and saves it. loadModel posts the model as both the
 * baseline and the working value, and links hasChanges so it compares each new working value with
 * the baseline. Each setter copies the current working model through copyModel with one field
 * replaced, and does nothing while no working model is set. save sends the working model to
 * ModelCreateUseCase and marks saving. Success ends in onSaveSuccess, which makes the saved model
 * the new baseline, and failures pass through SaveErrorHandler into handleError.
 */
package com.zenvevel.threedshot.ui.editmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenvevel.common.entity.ArPlayerSettings;
import com.zenvevel.common.entity.DefaultPlayerSettings;
import com.zenvevel.common.entity.Model;
import com.zenvevel.common.exception.ZenvevelUserCanceledUploadException;
import com.zenvevel.model.AccessType;
import com.zenvevel.state.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.usecase2.ModelCreateUseCase;
import com.zenvevel.usecase2.ModelWrapper;

public final class EditModelPresenter extends BaseViewModel<RotationSettings> {

    /**
     * Use case that save hands the edited model to, together with a success handler and a
     * SaveErrorHandler bound to this presenter.
     */
    private final ModelCreateUseCase editModelInteractor;
    /**
     * Working copy that every setter reads and replaces; observers of getModel see each edit as a
     * new value.
     */
    private final MutableLiveData<Model> modelData;
    /**
     * Holds true while the working model is not equal to loadedModel. It gets no value until
     * loadModel adds modelData as its source.
     */
    private final MediatorLiveData<Boolean> hasChanges;
    /**
     * Set true when save starts, and false on success or on any error that reaches handleError.
     */
    private final MutableLiveData<Boolean> savingState;
    /**
     * Written only by onSaveSuccess, so it has no value until the first successful save; loadModel
     * does not set it.
     */
    private final MutableLiveData<Model> originalModel;
    /**
     * Baseline for change detection and for the SKU comparison in save. It is volatile so a write
     * made on one thread is seen by readers on another.
     */
    private volatile Model loadedModel;

    public EditModelPresenter(RotationSettingsRouteMapper routerRouteMapper, ModelCreateUseCase editModelInteractor) {
        super(routerRouteMapper);
        Intrinsics.checkNotNullParameter(routerRouteMapper, "router");
        Intrinsics.checkNotNullParameter(editModelInteractor, "editModel");
        this.editModelInteractor = editModelInteractor;
        this.modelData = new MutableLiveData<>();
        this.hasChanges = new MediatorLiveData<>();
        this.savingState = new MutableLiveData<>();
        this.originalModel = new MutableLiveData<>();
    }

    /**
     * Runs with the saved model: it clears saving and hasChanges, publishes the model as
     * originalModel, and makes it the new baseline, so later edits are compared against what was
     * saved rather than what was first loaded. Every write uses postValue, so this can run off the
     * main thread.
     */
    public final static void onSaveSuccess(EditModelPresenter presenter, Model model) {
        presenter.savingState.postValue(Boolean.FALSE);
        presenter.hasChanges.postValue(Boolean.FALSE);
        presenter.originalModel.postValue(model);
        presenter.loadedModel = model;
    }

    public final void setName(String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        Model modelState = this.modelData.getValue();
        if (modelState != null && !Intrinsics.areEqual(modelState.getTitle(), newName)) {
            // 65533 is 65535 minus 2, so only the title bit is clear and only the title comes from
            // the arguments. The equality check above means retyping the current title emits
            // nothing.
            this.modelData.setValue(copyModel(modelState, null, newName, null, null, null, null, null, null, null, null, 0, 0, false, null, false, null, 65533));
        }
    }

    public final void setRotationMode(String rotationMode) {
        Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
        Model oldModel = this.modelData.getValue();
        if (oldModel != null) {
            // 65407 is 65535 minus 128, so only playerSettings is replaced. Inside,
            // DefaultPlayerSettings.copy gets five value arguments and mask 30 (binary 11110),
            // which leaves only the first bit clear: the one carrying rotationMode. There is no
            // equality check, but hasChanges still reads false if the result equals the baseline.
            this.modelData.setValue(copyModel(oldModel, null, null, null, null, null, null, null, DefaultPlayerSettings.copy(oldModel.getPlayerSettings(), rotationMode, 0.0f, 0, 0.0f, false, 30), null, null, 0, 0, false, null, false, null, 65407));
        }
    }

    public final void setSku(String newSku) {
        Intrinsics.checkNotNullParameter(newSku, "newSku");
        Model oldModel = this.modelData.getValue();
        if (oldModel != null) {
            String sku = oldModel.getSku();
            // A missing SKU compares as empty. For example, a stored null and an input of ""
            // match, so nothing is emitted, while an input of "A1" replaces the SKU.
            if (sku == null) {
                sku = "";
            }
            if (!Intrinsics.areEqual(sku, newSku)) {
                this.modelData.setValue(copyModel(oldModel, null, null, null, null, null, null, newSku, null, null, null, 0, 0, false, null, false, null, 65471));
            }
        }
    }

    public final void save() {
        Model oldModel = this.modelData.getValue();
        if (oldModel != null) {
            this.savingState.postValue(Boolean.TRUE);
            String oldSku = oldModel.getSku();
            Model model = this.loadedModel;
            // The SKU is only sent when it differs from the loaded one
            String str = null;
            // Example: loaded SKU "A1" and working SKU "A1" give str null, so the model goes out
            // with a null SKU, while a working SKU of "B2" sends "B2". With no loaded model, the
            // working SKU is compared with null.
            if (!Intrinsics.areEqual(oldSku, model == null ? null : model.getSku())) {
                str = oldModel.getSku();
            }
            // Mask 65471 clears only bit 64, so the copy sent takes str as its SKU and every other
            // field from the working model. SaveErrorHandler replaces an API 409 error with a
            // SKU-taken exception before calling handleError.
            this.editModelInteractor.run(new ModelWrapper(copyModel(oldModel, null, null, null, null, null, null, str, null, null, null, 0, 0, false, null, false, null, 65471)), new EditModelSuccessHandlerFunction(this), new SaveErrorHandler(this));
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // setValue must run on the main thread. Saving is cleared for every error, and a
        // canceled-upload exception then stops here without reaching the base handling.
        this.savingState.setValue(Boolean.FALSE);
        if (!(throwable instanceof ZenvevelUserCanceledUploadException)) {
            super.handleError(throwable);
        }
    }

    public final LiveData<Model> getModel() {
        return this.modelData;
    }

    public final LiveData<Model> getOriginalModel() {
        return this.originalModel;
    }

    public final void loadModel(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.loadedModel = model;
        // postValue delivers later on the main thread, so until it does, getValue returns the
        // earlier value or null and the setters ignore the call.
        this.modelData.postValue(model);
        final MediatorLiveData $this$apply = this.hasChanges;
        // MediatorLiveData.addSource throws when the same source is added again with a different
        // observer, so the old link is removed first; this lets loadModel run more than once.
        $this$apply.removeSource(this.modelData);
        $this$apply.addSource(this.modelData, (Observer<Model>) value -> updateHasChanges($this$apply, this, value));
    }

    public final LiveData<Boolean> getSaving() {
        return this.savingState;
    }

    public final LiveData<Boolean> getHasChanges() {
        return this.hasChanges;
    }

    public final void setAccessType(final AccessType newAccessType) {
        Intrinsics.checkNotNullParameter(newAccessType, "newAccessType");
        Model modelState = this.modelData.getValue();
        if (modelState != null) {
            Intrinsics.checkNotNullParameter(newAccessType, "type");
            Model.Access access;
            // Maps by the declaration position of AccessType: 0 to PUBLIC, 1 to PRIVATE, 2 to
            // UNLISTED. Reordering AccessType's constants changes this mapping.
            switch (newAccessType.ordinal()) {
                case 0:
                    access = Model.Access.PUBLIC;
                    break;
                case 1:
                    access = Model.Access.PRIVATE;
                    break;
                case 2:
                    access = Model.Access.UNLISTED;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // 65519 is 65535 minus 16, so only the access field takes the mapped value.
            this.modelData.setValue(copyModel(modelState, null, null, null, null, access, null, null, null, null, null, 0, 0, false, null, false, null, 65519));
        }
    }

    public final void setScale(final float scaleValue) {
        Model modelState = this.modelData.getValue();
        if (modelState != null) {
            // Same outer mask as setRotationMode. The inner mask 29 (binary 11101) leaves only the
            // second of the five bits clear, the one carrying scaleValue.
            this.modelData.setValue(copyModel(modelState, null, null, null, null, null, null, null, DefaultPlayerSettings.copy(modelState.getPlayerSettings(), null, scaleValue, 0, 0.0f, false, 29), null, null, 0, 0, false, null, false, null, 65407));
        }
    }

    public final void navigateToNext() {
        Model model = this.modelData.getValue();
        if (model != null) {
            // Nothing happens while no working model is set.
            navigate(new RotationSettings(model));
        }
    }

    public final static void updateHasChanges(MediatorLiveData $this_apply, EditModelPresenter this$0, Model model) {
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // areEqual is a null-safe equals, so this is true whenever the model differs from
        // loadedModel, including when one of them is null and the other is not.
        $this_apply.setValue(!Intrinsics.areEqual(model, this$0.loadedModel));
    }

    public final void setBackground(final String newBgHex) {
        Intrinsics.checkNotNullParameter(newBgHex, "newBg");
        Model modelState = this.modelData.getValue();
        if (modelState != null) {
            // 65023 is 65535 minus 512, so only bgColor is replaced; the string is stored as
            // given, with no format check.
            this.modelData.setValue(copyModel(modelState, null, null, null, null, null, null, null, null, null, newBgHex, 0, 0, false, null, false, null, 65023));
        }
    }

    /**
     * Model.copy under the mask of Kotlin's copy$default, which Java cannot call: a set bit keeps
     * the source's value, a cleared bit takes the argument.
     */
    private static Model copyModel(Model source, String id, String title, String owner, String embed, Model.Access access, String status, String sku, DefaultPlayerSettings playerSettings, ArPlayerSettings arPlayerSettings, String bgColor, int width, int height, boolean canBeSaved, String uploadType, boolean hasAr, String application, int mask) {
        return source.copy(
                (mask & 1) != 0 ? source.getId() : id,
                (mask & 2) != 0 ? source.getTitle() : title,
                (mask & 4) != 0 ? source.getOwner() : owner,
                (mask & 8) != 0 ? source.getEmbed() : embed,
                (mask & 16) != 0 ? source.getAccess() : access,
                (mask & 32) != 0 ? source.getStatus() : status,
                (mask & 64) != 0 ? source.getSku() : sku,
                (mask & 128) != 0 ? source.getPlayerSettings() : playerSettings,
                (mask & 256) != 0 ? source.getArPlayerSettings() : arPlayerSettings,
                (mask & 512) != 0 ? source.getBgColor() : bgColor,
                (mask & 1024) != 0 ? source.getWidth() : width,
                (mask & 2048) != 0 ? source.getHeight() : height,
                (mask & 4096) != 0 ? source.getCanBeSaved() : canBeSaved,
                (mask & 8192) != 0 ? source.getUploadType() : uploadType,
                (mask & 16384) != 0 ? source.getHasAr() : hasAr,
                (mask & 32768) != 0 ? source.getApplication() : application);
    }
}
