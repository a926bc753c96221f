/*
 * An OkHttp interceptor that sends each request on and, in debug mode, logs the exchange to
 * Sentry. It rewrites some 401 and 403 responses into a synthetic 4001 "Refresh token expired"
 * response. A response stays as it is when the request carried a header value containing "bearer",
 * or when its body mentions TOTP or an incorrect password. For other such failures outside the
 * refresh path, it blocks on InterceptAuthCoroutine, which gets the chain, the original request
 * and the synthetic response. getAuthInstance lazily creates the shared SessionManager bound to
 * this authenticator.
 */
package com.zenvevel.auth;

import android.content.Context;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.account2.SessionManager;
import okhttp3.Response;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.ResponseBody;
import okhttp3.Protocol;
import okhttp3.Request;

import java.util.Iterator;
import java.util.Locale;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

public final class RestApiAuthenticator implements RestAuthenticator {
    private final Context context;
    /**
     * A SupervisorJob with no parent. Because it is a supervisor, a failing child coroutine does
     * not cancel its siblings.
     */
    private CompletableJob scope;

    public RestApiAuthenticator(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.scope = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /**
     * On first call, creates the SessionManager singleton from this authenticator and its context;
     * later calls return that same instance as a ServiceModule. The throw is reached only if the
     * instance is still null afterwards.
     */
    public static final ServiceModule getAuthInstance(RestApiAuthenticator restApiAuthenticator) {
        Context context = restApiAuthenticator.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restApiAuthenticator, "restApiAuthenticator");
        if (SessionManager.getInstance() == null) {
            SessionManager.setInstance(new SessionManager(context, restApiAuthenticator));
        }
        ServiceModule authInstance = SessionManager.getInstance();
        if (authInstance == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authInstance");
            throw null;
        }
        return authInstance;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        boolean hasBearer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // The request is sent first, and every check below works on the response it returns.
        Response response = chain.proceed(request);
        if (DebugUsers.isDebugEnabled()) {
            // Both summaries are passed as additionalInfo and are never empty, so ErrorLogger
            // sends each one as a full Sentry event.
            ErrorLogger.logError(-116, "User request", response.request().toString());
            ErrorLogger.logError(-117, "User response", response.toString());
        }
        // Only 401 and 403 go on to the checks below; any other status, such as 200 or 500, is
        // returned untouched.
        if (response.code() != 401 && response.code() != 403) {
            return response;
        }
        // Responses to requests that carried a "bearer" header value are passed through unchanged.
        Iterator<kotlin.Pair<String, String>> it = response.request().headers().iterator();
        // Scans header values, not names, after lowercasing them. For example, "Authorization:
        // Bearer abc" gives "bearer abc" and leaves the loop with hasBearer true. The flag is
        // reset on every pass, so it ends false only when the headers run out.
        while (true) {
            hasBearer = false;
            if (!it.hasNext()) {
                break;
            } else if (kotlin.text.StringsKt.contains(it.next().getSecond().toLowerCase(Locale.ROOT), "bearer", false)) {
                hasBearer = true;
                break;
            }
        }
        if (hasBearer) {
            return response;
        }
        // peekBody copies at most 2048 bytes without consuming the body, so the caller can still
        // read it. Text past that limit is not searched, and the match is case-sensitive.
        if (kotlin.text.StringsKt.contains(response.peekBody(2048L).string(), "TOTP", false)) {
            return response;
        }
        if (kotlin.text.StringsKt.contains(response.peekBody(2048L).string(), "incorrect password", false)) {
            return response;
        }
        // The original response is closed before it is replaced, which releases its body and
        // connection.
        response.close();
        Response.Builder builder = new Response.Builder();
        // 4001 is not a standard HTTP status; together with the message it marks this empty-bodied
        // response as synthetic.
        builder.code(4001);
        builder.message("Refresh token expired");
        builder.protocol(Protocol.HTTP_1_1);
        builder.request(request);
        builder.body(ResponseBody.Companion.create("", (okhttp3.MediaType) null));
        Response expiredResponse = builder.build();
        // A failing request to the refresh path gets the expired response at once, so the
        // coroutine below is never started for it.
        if (kotlin.text.StringsKt.contains(request.url().toString(), "/users/refresh", false)) {
            return expiredResponse;
        }
        try {
        // runBlocking holds the OkHttp thread until InterceptAuthCoroutine produces the response
        // to return. CoroutineErrorHandler is the handler in its context.
        return (Response) kotlinx.coroutines.BuildersKt.runBlocking(new CoroutineErrorHandler(CoroutineExceptionHandler.Key), new InterceptAuthCoroutine(this, chain, request, expiredResponse, null));
        } catch (InterruptedException e) {
            // An interrupted call ends the way OkHttp ends one, with InterruptedIOException.
            throw new java.io.InterruptedIOException(e.toString());
        }
    }

    /**
     * The coroutine context combines Dispatchers.IO with this instance's own scope.
     */
    @Override // kotlinx.coroutines.CoroutineScope
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return Dispatchers.getIO().plus(this.scope);
    }
}
