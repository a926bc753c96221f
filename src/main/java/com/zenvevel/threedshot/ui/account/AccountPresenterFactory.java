package com.zenvevel.threedshot.ui.account;

import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.account.UpdateProfileUseCase;
import com.zenvevel.profileimage.UploadFileUseCase;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.util.uploader.FileUploader;
import com.zenvevel.usecase2.FetchModelUseCase;

/**
 * Builds a new AccountViewModel on every get(), pulling each dependency from its provider at that
 * moment.
 */
public final class AccountPresenterFactory implements com.zenvevel.eb.c {
    public AccountPresenterFactory(com.zenvevel.gb.a<GetAccountUseCase> accountService, com.zenvevel.gb.a<UpdateProfileUseCase> profileService, com.zenvevel.gb.a<UploadFileUseCase> imageRepository, com.zenvevel.gb.a<FileUploader> fileUploader, com.zenvevel.gb.a<FetchModelUseCase> userRepository, com.zenvevel.gb.a<AccountActionMapper> accountActionMapper, com.zenvevel.gb.a<kotlinx.coroutines.CompletableJob> dispatcher) {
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
        BaseViewModel viewModel = new AccountViewModel(this.accountService.get(), this.profileService.get(), this.imageRepository.get(), this.fileUploader.get(), this.userRepository.get(), this.accountActionMapper.get());
        // This is assigned after construction, so it is not yet set while the AccountViewModel
        // constructor runs.
        viewModel.job = this.dispatcher.get();
        return viewModel;
    }

    private final com.zenvevel.gb.a<GetAccountUseCase> accountService;
    private final com.zenvevel.gb.a<UpdateProfileUseCase> profileService;
    private final com.zenvevel.gb.a<UploadFileUseCase> imageRepository;
    private final com.zenvevel.gb.a<FileUploader> fileUploader;
    private final com.zenvevel.gb.a<FetchModelUseCase> userRepository;
    private final com.zenvevel.gb.a<AccountActionMapper> accountActionMapper;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CompletableJob> dispatcher;
}
