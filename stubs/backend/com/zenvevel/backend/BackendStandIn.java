// Stand-in for the app's HTTP backend: an in-memory server on 127.0.0.1 serving the main API, analytics and web bases.
package com.zenvevel.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replaces https://api.vendor.example/api/ (as {@link #apiUrl()}), https://analytics.vendor.example/analytics/
 * (as {@link #analyticsUrl()}) and https://vendor.example (as {@link #webUrl()}). All state is in memory and
 * every answer is computed from what earlier requests (or the test hooks below) stored.
 */
public final class BackendStandIn {
    /** A mail the backend "sent": kind is "activation" or "reset"; link is the URL that follows it. */
    public record Mail(String to, String username, String kind, String code, String link, Instant sentAt) {}

    private final HttpServer server;
    private final ExecutorService pool;
    private final Accounts accounts = new Accounts(this);
    private final FileStore files = new FileStore(this, accounts);
    private final String base;
    private long clockOffsetMillis;
    private final List<String> requests = new java.util.ArrayList<>();
    private int optionalVersion = 1000100;
    private int necessaryVersion = 1000100;

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts on a free loopback port. */
    public static BackendStandIn start() {
        return start(0);
    }

    /** Starts on the given loopback port (0 = any free one). */
    public static BackendStandIn start(int port) {
        try {
            BackendStandIn b = new BackendStandIn(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops serving; clears the threedshot.*.url properties if they still point here. */
    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        for (Map.Entry<String, String> p : properties().entrySet()) {
            if (p.getValue().equals(System.getProperty(p.getKey()))) System.clearProperty(p.getKey());
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Main API base, ends with "/api/". */
    public String apiUrl() {
        return base + "/api/";
    }

    /** Analytics base, ends with "/analytics/". */
    public String analyticsUrl() {
        return base + "/analytics/";
    }

    /** Web base (no trailing slash): /versions/android, activation and reset links, uploads, downloads, embed pages. */
    public String webUrl() {
        return base;
    }

    private Map<String, String> properties() {
        return Map.of("threedshot.api.url", apiUrl(), "threedshot.analytics.url", analyticsUrl(), "threedshot.web.url", webUrl(),
                "threedshot.preview.url", apiUrl());
    }

    /** Sets threedshot.api.url, threedshot.analytics.url, threedshot.web.url and threedshot.preview.url to this server. */
    public void pointAppHere() {
        properties().forEach(System::setProperty);
    }

    Instant now() {
        return Instant.now().plusMillis(clockOffsetMillis);
    }

    // ---- test hooks ----

    /** Creates an activated account on the free plan; returns its id. */
    public synchronized String createAccount(String username, String email, String password) {
        Accounts.Account a = accounts.create(username, email, password);
        a.activated = true;
        return a.id;
    }

    /** Activates an account as following its activation link would; false when there is no such account. */
    public synchronized boolean activate(String usernameOrEmail) {
        Accounts.Account a = accounts.find(usernameOrEmail);
        if (a == null) return false;
        a.activated = true;
        return true;
    }

    /** The last activation or reset mail sent to this address (email, or username of an account); null if none. */
    public synchronized Mail lastMail(String address) {
        return accounts.lastMail(address);
    }

    /** All mails sent so far, oldest first. */
    public synchronized List<Mail> mails() {
        return List.copyOf(accounts.mails);
    }

    /** Follows a reset link: sets the new password and ends the account's sessions. */
    public synchronized void completeReset(String code, String newPassword) {
        accounts.completeReset(code, newPassword);
    }

    /** Puts the account on a plan ("free", "basic", "pro", "business", "enterprise"; other names get level 1). */
    public synchronized void setPlan(String username, String planAlias) {
        accounts.get(username).plan = planAlias.trim().toLowerCase();
    }

    /** Turns on 2FA with a new random secret; returns the secret in base32. */
    public synchronized String enableTotp(String username) {
        return Accounts.base32(accounts.enableTotp(accounts.get(username)));
    }

    public synchronized void disableTotp(String username) {
        accounts.get(username).totpSecret = null;
    }

    /** The account's current 6-digit one-time code (by the server's clock). */
    public synchronized String totpCode(String username) {
        Accounts.Account a = accounts.get(username);
        if (a.totpSecret == null) throw new IllegalStateException("2FA is off for " + username);
        return accounts.totpCode(a, accounts.totpStep());
    }

    /** A long-lived upload token of the account, for "Bearer &lt;token&gt;" (the app's custom upload token). */
    public synchronized String issueUploadToken(String username) {
        return accounts.issueUploadToken(accounts.get(username));
    }

    /** Stores a processed public model of the account (as the app's upload would leave it, AR packs made); returns its id. */
    public synchronized String createModel(String username, String name) {
        return createModel(username, name, true);
    }

    /** As {@link #createModel(String, String)}; without ar the server made no AR packs (no "ar" capability). */
    public synchronized String createModel(String username, String name, boolean ar) {
        return files.addModel(accounts.get(username).username, name, ar).id;
    }

    /** Values answered by GET /versions/android (default 1000100 both, below the app's 1000172). */
    public synchronized void setVersions(int optional, int necessary) {
        optionalVersion = optional;
        necessaryVersion = necessary;
    }

    /** Lifetimes of new access and refresh tokens (default 15 minutes and 30 days). */
    public synchronized void setTokenLifetimes(Duration access, Duration refresh) {
        accounts.accessTtl = access;
        accounts.refreshTtl = refresh;
    }

    /** Minimum time between two activation (or two reset) mails to one account; sooner answers 429 (default 60 s). */
    public synchronized void setMailCooldown(Duration cooldown) {
        accounts.mailCooldown = cooldown;
    }

    /** Time between the last uploaded byte and the file becoming "processed" (default 0). */
    public synchronized void setProcessingDelay(Duration delay) {
        files.processingDelay = delay;
    }

    /** Moves the server's clock forward (token expiry, one-time codes, cooldowns, processing). */
    public synchronized void advanceClock(Duration by) {
        clockOffsetMillis += by.toMillis();
    }

    /** Records an analytics event (the embed page records "view" by itself). */
    public synchronized void recordEvent(String owner, String fileId, String eventType) {
        files.events.add(new FileStore.Event(owner.toLowerCase(), fileId, eventType, now()));
    }

    /** Every request served so far, as "METHOD /path". */
    public synchronized List<String> requests() {
        return List.copyOf(requests);
    }

    /** Status of a file ("uploading", "processing", "processed"), or null when there is no such file. */
    public synchronized String fileStatus(String fileId) {
        FileStore.FileRec f = files.byId.get(fileId);
        return f == null ? null : files.status(f);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String method = ex.getRequestMethod();
            Http.Reply reply;
            try {
                synchronized (this) {
                    requests.add(method + " " + path);
                    if (path.startsWith("/api/")) {
                        reply = api(new Http(method, path.substring(5), query, ex.getRequestHeaders(), body));
                    } else if (path.startsWith("/analytics/")) {
                        reply = analytics(new Http(method, path.substring(11), query, ex.getRequestHeaders(), body));
                    } else {
                        reply = web(new Http(method, path, query, ex.getRequestHeaders(), body));
                    }
                }
            } catch (Http.ApiError e) {
                reply = Http.error(e.status, e.getMessage());
            } catch (RuntimeException e) {
                reply = Http.error(500, "Internal error: " + e);
            }
            if (reply.type() != null) ex.getResponseHeaders().set("Content-Type", reply.type());
            boolean empty = reply.body().length == 0 || method.equals("HEAD");
            ex.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body());
                }
            }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    private Http.Reply api(Http h) {
        if (h.at("POST", "users")) return accounts.signUp(h);
        if (h.at("POST", "users", "login")) return accounts.login(h);
        if (h.at("POST", "users", "refresh")) return accounts.refresh(h);
        if (h.at("POST", "users", "logout")) return accounts.logout(h);
        if (h.at("POST", "users", "challenge")) return accounts.challenge(h);
        if (h.at("POST", "users", "reset")) return accounts.requestReset(h);
        if (h.at("PATCH", "users", "reset")) return accounts.changePassword(h);
        if (h.at("GET", "users", "me")) return accounts.me(h);
        if (h.at("PATCH", "users", "me")) return accounts.updateMe(h);
        if (h.at("GET", "users", "*", "file-count")) return files.fileCount(h, h.seg(1));
        if (h.at("GET", "users", "*")) return accounts.lookup(h.seg(1));
        if (h.at("GET", "files")) return files.list(h);
        if (h.at("POST", "files")) return files.create(h);
        if (h.at("GET", "files", "info", "*", "*")) return files.info(h, h.seg(2), h.seg(3));
        if (h.at("GET", "files", "download", "*")) return files.download(h, h.seg(2));
        if (h.at("PATCH", "files", "update")) return files.update(h);
        if (h.at("PUT", "files", "access")) return files.access(h);
        if (h.at("DELETE", "files", "*")) return files.delete(h, h.seg(1));
        if (h.at("GET", "files", "preview", "*", "*")) return files.preview(h.seg(2), null, h.seg(3));
        if (h.at("GET", "files", "preview", "*", "*", "*")) return files.preview(h.seg(2), h.seg(3), h.seg(4));
        if (h.at("GET", "billing", "cycles")) return files.billingCycles(h);
        throw Http.fail(404, "No such endpoint: " + h.method + " /api/" + String.join("/", h.path));
    }

    private Http.Reply analytics(Http h) {
        if (h.at("GET", "event-counters", "counters")) return files.counters(h);
        if (h.at("GET", "models", "uniq-count")) return files.uniqCount(h);
        throw Http.fail(404, "No such endpoint: " + h.method + " /analytics/" + String.join("/", h.path));
    }

    private Http.Reply web(Http h) {
        if (h.at("GET", "versions", "android")) {
            return Http.json(200, Map.of("optional", optionalVersion, "necessary", necessaryVersion));
        }
        if (h.at("GET", "activate", "*")) {
            Accounts.Account a = accounts.activateByCode(h.seg(1));
            return Http.html(200, "<!doctype html><p>Account " + a.username + " is activated. "
                    + "<a href=\"" + webUrl() + "/successRegistration\">Log in</a></p>");
        }
        if (h.at("POST", "reset", "*")) {
            String password = Http.str(h.json(), "password");
            accounts.completeReset(h.seg(1), password);
            return Http.noContent();
        }
        if (h.at("GET", "embed", "*")) return files.embedPage(h.seg(1));
        if (h.at("PUT", "upload", "*", "*", "*") || h.at("POST", "upload", "*", "*", "*")) {
            return files.receive(h, h.seg(1), h.seg(2), h.seg(3));
        }
        if (h.at("GET", "content", "*", "*") || h.at("HEAD", "content", "*", "*")) return files.content(h.seg(1), h.seg(2));
        throw Http.fail(404, "No such page: " + h.method + " /" + String.join("/", h.path));
    }

    /** Runs the stand-in alone: optional port argument; prints the three base URLs. */
    public static void main(String[] args) throws InterruptedException {
        BackendStandIn b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("api " + b.apiUrl() + "\nanalytics " + b.analyticsUrl() + "\nweb " + b.webUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
