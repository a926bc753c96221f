package com.zenvevel.threedshot.ui.account;

import com.zenvevel.common.exception.ZenvevelPreconditionFailedException;
import com.zenvevel.model.FileWithLink;

/**
 * Retries a link request after a precondition failure. Any other error goes straight to
 * handleError.
 */
final class RetryOnPreconditionFailure extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        com.zenvevel.ub.l.e(throwable, "throwable");
        int currentAttempt;
        // A failed precondition is retried with a doubled delay, up to the attempt limit
        if (throwable instanceof ZenvevelPreconditionFailedException && (currentAttempt = this.attempt) <= 5) {
            // The next delay is 2 * (delay + 150), so 0 becomes 300, then 900, then 2100. Attempts
            // up to 5 retry, so attempt 6 reports the error instead.
            AccountViewModel.requestLinkWithDelay(this.viewModel, this.callback, this.fileWithLink, currentAttempt + 1, 2 * (this.delay + 150));
        } else {
            this.viewModel.handleError(throwable);
        }
        return com.zenvevel.hb.p.a;
    }

    @SuppressWarnings("unchecked")
    RetryOnPreconditionFailure(int attempt, FileWithLink fileWithLink, long delay, AccountViewModel viewModel, com.zenvevel.tb.l<? super String, com.zenvevel.hb.p> callback) {
        super(1);
        this.attempt = attempt;
        this.fileWithLink = fileWithLink;
        this.delay = delay;
        this.viewModel = viewModel;
        this.callback = (com.zenvevel.tb.l<String, com.zenvevel.hb.p>) callback;
    }

    final int attempt;
    final FileWithLink fileWithLink;
    final long delay;
    final AccountViewModel viewModel;
    final com.zenvevel.tb.l<String, com.zenvevel.hb.p> callback;
}
