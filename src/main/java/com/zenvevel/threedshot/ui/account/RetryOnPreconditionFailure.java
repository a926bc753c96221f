/*
 * Error callback for a delayed link request. It retries only when the failure is a
 * ZenvevelPreconditionFailedException and the attempt count allows it. It then calls
 * requestLinkWithDelay again with the same file and callback, the next attempt number and a longer
 * delay. Any other error, or running out of attempts, is passed to the view model's handleError.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.common.exception.ZenvevelPreconditionFailedException;
import com.zenvevel.model.FileWithLink;

final class RetryOnPreconditionFailure extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        int currentAttempt;
        // A failed precondition is retried with a doubled delay, up to the attempt limit
        if (throwable instanceof ZenvevelPreconditionFailedException && (currentAttempt = this.attempt) <= 5) {
            // Delay grows as 2*(delay+150): starting from 0 it becomes 300, then 900, then 2100;
            // attempts 5 and below still retry, while attempt 6 or higher goes to handleError.
            AccountViewModel.requestLinkWithDelay(this.viewModel, this.callback, this.fileWithLink, currentAttempt + 1, 2 * (this.delay + 150));
        } else {
            this.viewModel.handleError(throwable);
        }
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    RetryOnPreconditionFailure(int attempt, FileWithLink fileWithLink, long delay, AccountViewModel viewModel, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(1);
        this.attempt = attempt;
        this.fileWithLink = fileWithLink;
        this.delay = delay;
        this.viewModel = viewModel;
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    final int attempt;
    final FileWithLink fileWithLink;
    final long delay;
    final AccountViewModel viewModel;
    /**
     * The callback is passed unchanged to each retry, so a success at any attempt reaches the same
     * caller.
     */
    final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
}
