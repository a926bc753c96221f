/*
 * Dagger factory for the account screen's view model. It keeps seven providers. Each get() call
 * takes one value from the first six, passes them to AccountViewModel's constructor and then puts
 * the CompletableJob from the seventh into the view model's job field. Every call yields a new
 * view model.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.account.UpdateProfileUseCase;
import com.zenvevel.profileimage.UploadFileUseCase;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.util.uploader.FileUploader;
import com.zenvevel.usecase2.FetchModelUseCase;

public final class AccountPresenterFactory implements dagger.internal.Factory {
    public AccountPresenterFactory(javax.inject.Provider<GetAccountUseCase> accountService, javax.inject.Provider<UpdateProfileUseCase> profileService, javax.inject.Provider<UploadFileUseCase> imageRepository, javax.inject.Provider<FileUploader> fileUploader, javax.inject.Provider<FetchModelUseCase> userRepository, javax.inject.Provider<AccountActionMapper> accountActionMapper, javax.inject.Provider<kotlinx.coroutines.CompletableJob> dispatcher) {
        this.accountService = accountService;
        this.profileService = profileService;
        this.imageRepository = imageRepository;
        this.fileUploader = fileUploader;
        this.userRepository = userRepository;
        this.accountActionMapper = accountActionMapper;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object get() {
        // Constructor argument order must match AccountViewModel's parameter order; the mapper
        // provider is the last constructor argument.
        BaseViewModel viewModel = new AccountViewModel(this.accountService.get(), this.profileService.get(), this.imageRepository.get(), this.fileUploader.get(), this.userRepository.get(), this.accountActionMapper.get());
        // The job is assigned only after the constructor returns, so code run inside the
        // constructor cannot see this job.
        viewModel.job = this.dispatcher.get();
        return viewModel;
    }

    private final javax.inject.Provider<GetAccountUseCase> accountService;
    private final javax.inject.Provider<UpdateProfileUseCase> profileService;
    private final javax.inject.Provider<UploadFileUseCase> imageRepository;
    private final javax.inject.Provider<FileUploader> fileUploader;
    private final javax.inject.Provider<FetchModelUseCase> userRepository;
    private final javax.inject.Provider<AccountActionMapper> accountActionMapper;
    /**
     * Despite its name, this provider supplies the CompletableJob assigned to the view model's job
     * field.
     */
    private final javax.inject.Provider<kotlinx.coroutines.CompletableJob> dispatcher;
}
