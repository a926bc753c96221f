package com.zenvevel.deeplink;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes incoming URLs to one of three handlers. Each starts as a no-op until its setter is
 * called. URLs matching neither pattern are ignored.
 */
public final class UrlRouter
{
    private l<? super String, p> onOtherUrl;
    private com.zenvevel.tb.a<p> onSuccessRegistration;
    private l<? super String, p> onUserCallback;

    public UrlRouter() {
        this.onUserCallback = (l<? super String, p>)NoOpNameCallback.INSTANCE;
        this.onOtherUrl = (l<? super String, p>)NoOpEmailCallback.INSTANCE;
        this.onSuccessRegistration = (com.zenvevel.tb.a<p>)NoOpAction.INSTANCE;
    }

    public final void handleUrl(final String str) {
        com.zenvevel.ub.l.e((Object)str, "url");
        if (com.zenvevel.dc.a.d(str, "3d.models.example/u/", false, 2, null)) {
            final CharSequence charSequence = str;
            // The URL is copied into a character list so trailing characters can be removed from
            // the end.
            final ArrayList<Character> collection = new ArrayList<>(charSequence.length());
            for (int i = 0; i < charSequence.length(); ++i) {
                collection.add(charSequence.charAt(i));
            }
            final List<Character> list = collection;
            // drop trailing '/' and ' ' characters
            if (!list.isEmpty()) {
                // Removal stops at the first character that is neither '/' nor ' ', e.g.
                // ".../u/anna/ /" becomes ".../u/anna".
                for (int j = list.size() - 1; j >= 0 && ((list.get(j) == '/') || (list.get(j) == ' ')); --j) {
                    collection.remove(j);
                }
            }
            final String trimmedUrl = com.zenvevel.ib.i.v(list, "", null, null, 0, null, null, 62, null);
            String userPath;
            if (com.zenvevel.dc.a.d(trimmedUrl, "3d.models.example/u/", false, 2, null)) {
                final String s = trimmedUrl;
                final int startIndex = com.zenvevel.dc.a.r(s, "3d.models.example/u/", 0, false, 6, null);
                // The user path is the text after the "3d.models.example/u/" prefix in the trimmed
                // URL.
                userPath = com.zenvevel.dc.a.x(s.substring(startIndex), "3d.models.example/u/", "", false, 4, null);
            }
            else {
                userPath = null;
            }
            final String user = userPath;
            if (user != null) {
                // The other-URL handler receives the whole trimmed URL; the user handler receives
                // only the path.
                if (com.zenvevel.dc.a.d(user, "/", false, 2, null)) {
                    this.onOtherUrl.invoke(trimmedUrl);
                }
                else {
                    this.onUserCallback.invoke(user);
                }
            }
        }
        else if (com.zenvevel.dc.a.d(str, "/successRegistration", false, 2, null)) {
            this.onSuccessRegistration.invoke();
        }
    }

    public final void setOnOther(final l<? super String, p> onOtherUrl) {
        com.zenvevel.ub.l.e((Object)onOtherUrl, "<set-?>");
        this.onOtherUrl = onOtherUrl;
    }

    public final void setOnSuccessRegistration(final com.zenvevel.tb.a<p> onSuccessRegistration) {
        com.zenvevel.ub.l.e((Object)onSuccessRegistration, "<set-?>");
        this.onSuccessRegistration = onSuccessRegistration;
    }

    public final void setOnUserCallback(final l<? super String, p> onUserCallback) {
        com.zenvevel.ub.l.e((Object)onUserCallback, "<set-?>");
        this.onUserCallback = onUserCallback;
    }
}
