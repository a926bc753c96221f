/*
 * Routes an incoming URL string to one of three replaceable callbacks. handleUrl checks for the
 * user-link marker first: it strips trailing slashes and spaces, takes the text after the marker,
 * and passes it to the user callback when it is a single path segment, or passes the whole trimmed
 * URL to the other-URL callback when a slash remains. URLs without the marker but containing
 * "/successRegistration" fire the registration callback, and anything else is ignored. Each
 * callback is a do-nothing singleton until its setter replaces it.
 */
package com.zenvevel.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class UrlRouter
{
    private Function1<? super String, Unit> onOtherUrl;
    private kotlin.jvm.functions.Function0<Unit> onSuccessRegistration;
    private Function1<? super String, Unit> onUserCallback;

    /**
     * The no-op defaults mean handleUrl can run before any setter without null checks on the
     * fields.
     */
    public UrlRouter() {
        this.onUserCallback = (Function1<? super String, Unit>)NoOpNameCallback.INSTANCE;
        this.onOtherUrl = (Function1<? super String, Unit>)NoOpEmailCallback.INSTANCE;
        this.onSuccessRegistration = (kotlin.jvm.functions.Function0<Unit>)NoOpAction.INSTANCE;
    }

    public final void handleUrl(final String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)str, "url");
        if (kotlin.text.StringsKt.contains(str, "3d.models.example/u/", false)) {
            final CharSequence charSequence = str;
            // Copies the URL into a mutable character list so trailing characters can be removed
            // from the end.
            final ArrayList<Character> collection = new ArrayList<>(charSequence.length());
            for (int i = 0; i < charSequence.length(); ++i) {
                collection.add(charSequence.charAt(i));
            }
            final List<Character> list = collection;
            // drop trailing '/' and ' ' characters
            if (!list.isEmpty()) {
                for (int j = list.size() - 1; j >= 0 && ((list.get(j) == '/') || (list.get(j) == ' ')); --j) {
                    collection.remove(j);
                }
            }
            final String trimmedUrl = kotlin.collections.CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
            String userPath;
            if (kotlin.text.StringsKt.contains(trimmedUrl, "3d.models.example/u/", false)) {
                final String s = trimmedUrl;
                // The search starts at 0, so the first marker is used; replace then removes every
                // later occurrence too. Example: ".../u/bob" gives "bob", ".../u/bob/models" gives
                // "bob/models".
                final int startIndex = kotlin.text.StringsKt.indexOf(s, "3d.models.example/u/", 0, false);
                userPath = kotlin.text.StringsKt.replace(s.substring(startIndex), "3d.models.example/u/", "", false);
            }
            else {
                // A URL that ends right after the marker loses the marker's final '/' during
                // trimming, lands here, and no callback fires.
                userPath = null;
            }
            final String user = userPath;
            if (user != null) {
                // A slash left in the user part means a deeper path, so the full trimmed URL goes
                // to onOtherUrl; "bob" alone goes to onUserCallback.
                if (kotlin.text.StringsKt.contains(user, "/", false)) {
                    this.onOtherUrl.invoke(trimmedUrl);
                }
                else {
                    this.onUserCallback.invoke(user);
                }
            }
        }
        else if (kotlin.text.StringsKt.contains(str, "/successRegistration", false)) {
            this.onSuccessRegistration.invoke();
        }
    }

    /**
     * Each setter rejects null before the field changes, so the callbacks stay non-null.
     */
    public final void setOnOtherUrl(final Function1<? super String, Unit> onOtherUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)onOtherUrl, "<set-?>");
        this.onOtherUrl = onOtherUrl;
    }

    public final void setOnSuccessRegistration(final kotlin.jvm.functions.Function0<Unit> onSuccessRegistration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)onSuccessRegistration, "<set-?>");
        this.onSuccessRegistration = onSuccessRegistration;
    }

    public final void setOnUserCallback(final Function1<? super String, Unit> onUserCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)onUserCallback, "<set-?>");
        this.onUserCallback = onUserCallback;
    }
}
