// Stand-in for the app's HTTP backend: accounts, passwords, sessions and JWT-like tokens, one-time codes, mail.
package com.zenvevel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.zenvevel.backend.Http.fail;
import static com.zenvevel.backend.Http.obj;
import static com.zenvevel.backend.Http.str;

/** Accounts and everything under users/ on the main API. Called with the server's lock held. */
final class Accounts {
    static final SecureRandom RANDOM = new SecureRandom();
    static final List<String> PROFILE_FIELDS = List.of("profileLogo", "profileCover", "name", "firstName", "lastName",
            "birthday", "website", "shortDescription");
    static final Map<String, Integer> PLAN_LEVELS = Map.of("free", 0, "basic", 1, "pro", 2, "business", 3, "enterprise", 4);

    static final class Account {
        final String id;
        final String username;
        final String email;
        final Instant createdAt;
        byte[] salt;
        byte[] passwordHash;
        boolean activated;
        String plan = "free";
        byte[] totpSecret;
        Instant lastActivationMail;
        Instant lastResetMail;
        final Map<String, String> profile = new HashMap<>();
        final Map<String, Object> signUp = new LinkedHashMap<>();

        Account(String id, String username, String email, Instant createdAt) {
            this.id = id;
            this.username = username;
            this.email = email;
            this.createdAt = createdAt;
        }
    }

    static final class Session {
        final String id;
        final String accountId;
        String refreshJti;
        boolean open = true;

        Session(String id, String accountId) {
            this.id = id;
            this.accountId = accountId;
        }
    }

    private final BackendStandIn server;
    private final byte[] signingKey = randomBytes(32);
    final Map<String, Account> byId = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> uploadTokens = new HashMap<>();
    private final Map<String, String> activationCodes = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    final List<BackendStandIn.Mail> mails = new ArrayList<>();
    Duration accessTtl = Duration.ofMinutes(15);
    Duration refreshTtl = Duration.ofDays(30);
    Duration mailCooldown = Duration.ofSeconds(60);

    Accounts(BackendStandIn server) {
        this.server = server;
    }

    // ---- lookups and hooks ----

    Account find(String usernameOrEmail) {
        if (usernameOrEmail == null) return null;
        String key = usernameOrEmail.trim().toLowerCase(Locale.ROOT);
        for (Account a : byId.values()) {
            if (a.username.equals(key) || a.email.equals(key)) return a;
        }
        return null;
    }

    Account get(String usernameOrEmail) {
        Account a = find(usernameOrEmail);
        if (a == null) throw new IllegalArgumentException("No account " + usernameOrEmail);
        return a;
    }

    Account create(String username, String email, String password) {
        username = username.trim().toLowerCase(Locale.ROOT);
        email = email.trim().toLowerCase(Locale.ROOT);
        if (username.isEmpty() || username.equals("me") || username.contains("@") || username.contains("/")) {
            throw fail(400, "Invalid username");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw fail(400, "Invalid email");
        if (password == null || password.length() < 6) throw fail(400, "Password must have at least 6 characters");
        if (find(username) != null) throw fail(409, "Username already exists");
        if (find(email) != null) throw fail(409, "Email already exists");
        Account a = new Account(randomHex(12), username, email, server.now());
        setPassword(a, password);
        byId.put(a.id, a);
        return a;
    }

    void setPassword(Account a, String password) {
        a.salt = randomBytes(16);
        a.passwordHash = hash(a.salt, password);
    }

    boolean checkPassword(Account a, String password) {
        return password != null && MessageDigest.isEqual(a.passwordHash, hash(a.salt, password));
    }

    String issueUploadToken(Account a) {
        String token = randomHex(20);
        uploadTokens.put(token, a.id);
        return token;
    }

    void closeSessions(Account a) {
        sessions.values().stream().filter(s -> s.accountId.equals(a.id)).forEach(s -> s.open = false);
    }

    BackendStandIn.Mail lastMail(String address) {
        Account a = find(address);
        String to = a != null ? a.email : address == null ? "" : address.trim().toLowerCase(Locale.ROOT);
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i).to().equals(to)) return mails.get(i);
        }
        return null;
    }

    private void sendMail(Account a, String kind) {
        String code = randomHex(16);
        boolean activation = kind.equals("activation");
        (activation ? activationCodes : resetCodes).put(code, a.id);
        Instant now = server.now();
        if (activation) a.lastActivationMail = now;
        else a.lastResetMail = now;
        String link = server.webUrl() + (activation ? "/activate/" : "/reset/") + code;
        mails.add(new BackendStandIn.Mail(a.email, a.username, kind, code, link, now));
    }

    private void checkCooldown(Instant last) {
        if (last != null && server.now().isBefore(last.plus(mailCooldown))) {
            throw fail(429, "Email has already been sent, try again later");
        }
    }

    Account activateByCode(String code) {
        Account a = byId.get(activationCodes.remove(code));
        if (a == null) throw fail(404, "Unknown or used activation link");
        a.activated = true;
        activationCodes.values().removeIf(a.id::equals);
        return a;
    }

    Account completeReset(String code, String password) {
        Account a = byId.get(resetCodes.get(code));
        if (a == null) throw fail(404, "Unknown or used reset link");
        if (password == null || password.length() < 6) throw fail(400, "Password must have at least 6 characters");
        resetCodes.values().removeIf(a.id::equals);
        setPassword(a, password);
        closeSessions(a);
        return a;
    }

    // ---- tokens ----

    private Map<String, Object> issueTokens(Account a, Session s) {
        s.refreshJti = randomHex(12);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("jwt", token(a, s, "access", randomHex(12), accessTtl));
        meta.put("jwtRefresh", token(a, s, "refresh", s.refreshJti, refreshTtl));
        return meta;
    }

    private String token(Account a, Session s, String type, String jti, Duration ttl) {
        long now = server.now().getEpochSecond();
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("sub", a.id);
        payload.put("alias", a.username);
        payload.put("sid", s.id);
        payload.put("typ", type);
        payload.put("jti", jti);
        payload.put("iat", now);
        payload.put("exp", now + ttl.getSeconds());
        String head = b64(Http.GSON.toJson(Map.of("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String body = b64(Http.GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(hmac("HmacSHA256", signingKey, (head + "." + body).getBytes(StandardCharsets.UTF_8)));
    }

    /** The payload of a well-signed, unexpired token of this type whose session is open (and, for refresh, current). */
    private JsonObject verify(String token, String type) {
        if (token == null) return null;
        String[] parts = stripScheme(token).split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] expected = hmac("HmacSHA256", signingKey, (parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            JsonObject p = e.getAsJsonObject();
            if (!type.equals(str(p, "typ")) || p.get("exp").getAsLong() <= server.now().getEpochSecond()) return null;
            Session s = sessions.get(str(p, "sid"));
            if (s == null || !s.open || !byId.containsKey(s.accountId)) return null;
            if (type.equals("refresh") && !str(p, "jti").equals(s.refreshJti)) return null;
            return p;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String stripScheme(String value) {
        String v = value.trim();
        for (String scheme : List.of("JWT ", "Bearer ")) {
            if (v.regionMatches(true, 0, scheme, 0, scheme.length())) return v.substring(scheme.length()).trim();
        }
        return v;
    }

    /** The caller named by the Authorization header: an access token ("JWT x", "x") or "Bearer x" (upload token or access token). */
    Account user(Http h) {
        String auth = h.header("Authorization");
        if (auth == null || auth.isBlank()) throw fail(401, "Authorization required");
        boolean bearer = auth.trim().regionMatches(true, 0, "Bearer ", 0, 7);
        String token = stripScheme(auth);
        String id = uploadTokens.get(token);
        if (id == null) {
            JsonObject p = verify(token, "access");
            if (p != null) id = str(p, "sub");
        }
        Account a = id == null ? null : byId.get(id);
        if (a == null) throw bearer ? fail(403, "Invalid token") : fail(401, "Invalid or expired access token");
        return a;
    }

    /** Like user(h), but null when no Authorization header was sent. */
    Account optionalUser(Http h) {
        String auth = h.header("Authorization");
        return auth == null || auth.isBlank() ? null : user(h);
    }

    // ---- TOTP (RFC 6238: HMAC-SHA1, 30 s steps, 6 digits, one step of drift either way) ----

    byte[] enableTotp(Account a) {
        a.totpSecret = randomBytes(20);
        return a.totpSecret;
    }

    String totpCode(Account a, long step) {
        byte[] h = hmac("HmacSHA1", a.totpSecret, ByteBuffer.allocate(8).putLong(step).array());
        int o = h[h.length - 1] & 0xf;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1_000_000);
    }

    long totpStep() {
        return server.now().getEpochSecond() / 30;
    }

    private boolean totpMatches(Account a, String code) {
        long step = totpStep();
        for (long d = -1; d <= 1; d++) {
            if (totpCode(a, step + d).equals(code.trim())) return true;
        }
        return false;
    }

    // ---- account bodies ----

    Map<String, Object> accountInfo(Account a, boolean own, boolean includePlan, Map<String, Object> meta) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("alias", a.username);
        for (String f : PROFILE_FIELDS) attrs.put(f, a.profile.get(f));
        attrs.put("roles", List.of());
        if (own) {
            attrs.put("plan", a.plan);
            attrs.put("nfp", !a.plan.equals("free"));
            attrs.put("email", a.email);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "user");
        data.put("id", a.id);
        data.put("attributes", attrs);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("data", data);
        if (meta != null) info.put("meta", meta);
        if (includePlan) {
            Map<String, Object> plan = Map.of("level", PLAN_LEVELS.getOrDefault(a.plan, 1), "alias", a.plan);
            info.put("included", List.of(Map.of("type", "plan", "id", a.plan, "attributes", plan)));
        }
        return info;
    }

    // ---- endpoints ----

    /** POST users: one of data.id / attributes.alias is the email (has '@'), the other the username. */
    Http.Reply signUp(Http h) {
        JsonObject d = h.data();
        JsonObject at = obj(d, "attributes");
        if (at == null) throw fail(400, "attributes are required");
        String id = str(d, "id");
        String alias = str(at, "alias");
        boolean idIsEmail = id != null && id.contains("@");
        String email = idIsEmail ? id : alias;
        String username = idIsEmail ? alias : id;
        if (username == null || email == null || !email.contains("@")) {
            throw fail(400, "A username and an email are required");
        }
        String password = str(at, "password");
        if (password == null || !password.equals(str(at, "passwordRepeat"))) throw fail(400, "Passwords do not match");
        if (!Boolean.TRUE.equals(Http.bool(at, "terms"))) throw fail(400, "The terms must be accepted");
        Account a = create(username, email, password);
        if (str(at, "name") != null) a.profile.put("name", str(at, "name"));
        if (str(at, "birthday") != null) a.profile.put("birthday", str(at, "birthday"));
        for (String k : List.of("optin", "i18nLocale", "advCampaign", "regSource")) a.signUp.put(k, str(at, k));
        sendMail(a, "activation");
        return Http.json(201, accountInfo(a, false, false, null));
    }

    Http.Reply login(Http h) {
        JsonObject d = h.data();
        String login = str(d, "id");
        String password = str(obj(d, "attributes"), "password");
        if (login == null || password == null) throw fail(400, "data.id and data.attributes.password are required");
        Account a = find(login);
        if (a == null) throw fail(404, "User not found");
        if (!checkPassword(a, password)) throw fail(403, "Wrong credentials: incorrect password");
        if (!a.activated) throw fail(412, "Account is not activated");
        if (a.totpSecret != null) {
            String code = h.header("X-Auth-TOTP");
            if (code == null || code.isBlank() || code.equals("null")) throw fail(401, "TOTP code required");
            if (!totpMatches(a, code)) throw fail(401, "Invalid TOTP code");
        }
        Session s = new Session(randomHex(12), a.id);
        sessions.put(s.id, s);
        return Http.json(200, accountInfo(a, true, false, issueTokens(a, s)));
    }

    Http.Reply refresh(Http h) {
        JsonObject p = verify(str(obj(h.data(), "attributes"), "token"), "refresh");
        if (p == null) throw fail(401, "Invalid or expired refresh token");
        Session s = sessions.get(str(p, "sid"));
        Account a = byId.get(s.accountId);
        return Http.json(200, accountInfo(a, true, false, issueTokens(a, s)));
    }

    /** POST users/logout closes the session of the given refresh (or access) token; always 204. */
    Http.Reply logout(Http h) {
        String token = str(obj(h.data(), "attributes"), "token");
        JsonObject p = verify(token, "refresh");
        if (p == null) p = verify(token, "access");
        if (p != null) sessions.get(str(p, "sid")).open = false;
        return Http.noContent();
    }

    Http.Reply challenge(Http h) {
        Account a = find(str(h.data(), "id"));
        if (a == null) throw fail(404, "User not found");
        if (a.activated) throw fail(409, "Account is already activated");
        checkCooldown(a.lastActivationMail);
        sendMail(a, "activation");
        return Http.noContent();
    }

    Http.Reply requestReset(Http h) {
        Account a = find(str(h.data(), "id"));
        if (a == null) throw fail(404, "User not found");
        if (!a.activated) throw fail(412, "Account is not activated");
        checkCooldown(a.lastResetMail);
        sendMail(a, "reset");
        return Http.noContent();
    }

    Http.Reply changePassword(Http h) {
        Account a = user(h);
        JsonObject at = obj(h.data(), "attributes");
        if (!checkPassword(a, str(at, "currentPassword"))) throw fail(403, "Current password: incorrect password");
        String password = str(at, "password");
        if (password == null || !password.equals(str(at, "passwordRepeat"))) throw fail(400, "Passwords do not match");
        if (password.length() < 6) throw fail(400, "Password must have at least 6 characters");
        setPassword(a, password);
        return Http.noContent();
    }

    Http.Reply me(Http h) {
        return Http.json(200, accountInfo(user(h), true, h.has("includePlan"), null));
    }

    /** PATCH users/me: non-null profile attributes are set, names in "remove" are blanked. */
    Http.Reply updateMe(Http h) {
        Account a = user(h);
        JsonObject d = h.data();
        JsonObject at = obj(d, "attributes");
        for (String f : PROFILE_FIELDS) {
            String v = str(at, f);
            if (v != null) a.profile.put(f, v);
        }
        if (d.has("remove") && d.get("remove").isJsonArray()) {
            JsonArray remove = d.getAsJsonArray("remove");
            for (JsonElement e : remove) {
                if (!PROFILE_FIELDS.contains(e.getAsString())) throw fail(400, "Cannot remove " + e.getAsString());
                a.profile.remove(e.getAsString());
            }
        }
        return Http.noContent();
    }

    /** GET users/{usernameOrEmail}: 200 with the public profile, 404 when no such account. */
    Http.Reply lookup(String usernameOrEmail) {
        Account a = find(usernameOrEmail);
        if (a == null) throw fail(404, "User not found");
        return Http.json(200, accountInfo(a, false, false, null));
    }

    // ---- small helpers ----

    static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    static String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : randomBytes(bytes)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static byte[] hmac(String algorithm, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hash(byte[] salt, String password) {
        return hmac("HmacSHA256", salt, password.getBytes(StandardCharsets.UTF_8));
    }

    static String base32(byte[] data) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        StringBuilder sb = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(alphabet.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) sb.append(alphabet.charAt((buffer << (5 - bits)) & 31));
        return sb.toString();
    }
}
