/*
 * Keeps one process-wide AccountSource in a static field. As an instance, it requests VersionInfo
 * from a VersionRepository that it builds itself.
 */
package com.zenvevel.account2;

import com.zenvevel.api.VersionApi;
import com.zenvevel.auth.WebServiceFactory;
import com.zenvevel.config.ModelUrlConstants;
import com.zenvevel.model.VersionInfo;
import com.zenvevel.version.VersionRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Default {@link AccountSource} that fetches version info through the web service.
 * Also holds the shared {@link AccountSource} instance.
 */
public final class AccountSourceHolder implements AccountSource {

    /**
     * Holds null until setInstance is called. The get and set methods use no locking and the field
     * is not volatile, so a value set on one thread may not be seen on another.
     */
    private static AccountSource instance;
    private final VersionRepository accountService;

    public static final AccountSource getInstance() {
        return instance;
    }

    public static final void setInstance(AccountSource source) {
        instance = source;
    }

    /**
     * The marker argument is ignored. The constructor creates the VersionApi through
     * WebServiceFactory and a fresh ModelUrlConstants, then hands both to VersionRepository.
     */
    public AccountSourceHolder(DefaultConstructorMarker defaultConstructor) {
        Object create = WebServiceFactory.INSTANCE.create(VersionApi.class);
        ModelUrlConstants constants = new ModelUrlConstants();
        accountService = new VersionRepository((VersionApi)create, constants);
    }

    public Object fetchAccount(Continuation<? super VersionInfo> continuation) {
        // Unit.INSTANCE is the request's only argument. The repository's result or suspension
        // marker is returned unchanged.
        return accountService.request(Unit.INSTANCE, continuation);
    }
}
