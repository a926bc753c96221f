// Stand-in for the app's HTTP backend: files and models, upload locations, downloads, previews, counts, billing, analytics.
package com.zenvevel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.zenvevel.backend.Http.fail;
import static com.zenvevel.backend.Http.obj;
import static com.zenvevel.backend.Http.str;

/** Files (models have meta.type "object"; anything else, such as an avatar, is a plain file). Called with the server's lock held. */
final class FileStore {
    static final class Part {
        String type;
        String contentType;
        String md5;
        int length;
        String key;
        String filename;
        byte[] data;
    }

    static final class FileRec {
        String id;
        String owner;
        String kind;
        String name;
        String alias;
        String backgroundColor;
        String uploadType;
        JsonObject playerSettings;
        JsonObject creationInfo;
        Integer pWidth;
        Integer pHeight;
        Boolean cycle;
        boolean isPublic;
        boolean direct;
        Instant uploadedAt;
        Instant completedAt;
        final List<Part> parts = new ArrayList<>();

        boolean model() {
            return "object".equals(kind);
        }

        boolean listedPublicly() {
            return isPublic && !direct;
        }
    }

    record Event(String owner, String fileId, String type, Instant at) {}

    private final BackendStandIn server;
    private final Accounts accounts;
    final Map<String, FileRec> byId = new LinkedHashMap<>();
    private final Map<String, Part> byKey = new LinkedHashMap<>();
    final List<Event> events = new ArrayList<>();
    Duration processingDelay = Duration.ZERO;

    FileStore(BackendStandIn server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
    }

    String status(FileRec f) {
        if (f.completedAt == null) return "uploading";
        return server.now().isBefore(f.completedAt.plus(processingDelay)) ? "processing" : "processed";
    }

    private FileRec ownersFile(String owner, String idOrAlias) {
        FileRec f = byId.get(idOrAlias);
        if (f != null && f.owner.equalsIgnoreCase(owner)) return f;
        for (FileRec g : byId.values()) {
            if (g.owner.equalsIgnoreCase(owner) && g.alias != null && g.alias.equalsIgnoreCase(idOrAlias)) return g;
        }
        return null;
    }

    private FileRec editable(Accounts.Account caller, String id) {
        FileRec f = id == null ? null : byId.get(id);
        if (f == null) throw fail(404, "File not found");
        if (!f.owner.equals(caller.username)) throw fail(403, "Only the owner may change this file");
        return f;
    }

    private void checkAlias(FileRec f, String owner, String alias) {
        if (alias == null) return;
        FileRec other = ownersFile(owner, alias);
        if (other != null && other != f) throw fail(409, "Alias is already taken: " + alias);
    }

    private String embedUrl(FileRec f) {
        return server.webUrl() + "/embed/" + f.id + "?autorun={{ autorun }}&closebutton={{ closebutton }}&logo={{ logo }}"
                + "&analytics={{ analytics }}&autorotate={{ autorotate }}&autorotatetime={{ autorotatetime }}"
                + "&autorotatedelay={{ autorotatedelay }}&autorotatedir={{ autorotatedir }}&hidefullscreen={{ hidefullscreen }}"
                + "&hideautorotateopt={{ hideautorotateopt }}&hidesettingsbtn={{ hidesettingsbtn }}"
                + "&enableimagezoom={{ enableimagezoom }}&zoomquality={{ zoomquality }}&hidezoomopt={{ hidezoomopt }}"
                + "&arbutton={{ arbutton }}&language={{ language }}&enablestoreurl={{ enablestoreurl }}&storeurl={{ storeurl }}"
                + "&hidehints={{ hidehints }}&uipadx={{ uipadx }}&uipady={{ uipady }}";
    }

    Map<String, Object> item(FileRec f) {
        String url = embedUrl(f);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("name", f.name);
        a.put("alias", f.alias);
        a.put("owner", f.owner);
        a.put("public", String.valueOf(f.isPublic));
        a.put("direct", String.valueOf(f.direct));
        a.put("status", status(f));
        a.put("embed", Map.of("code", "<iframe src=\"" + url + "\" width=\"{{ width }}\" height=\"{{ height }}\""
                + " frameborder=\"0\" allowfullscreen></iframe>", "url", url));
        a.put("playerSettings", f.playerSettings);
        a.put("backgroundColor", f.backgroundColor);
        a.put("pWidth", f.pWidth);
        a.put("pHeight", f.pHeight);
        a.put("uploadType", f.uploadType);
        a.put("capabilities", f.parts.stream().anyMatch(p -> "c-ar-color".equals(p.type)) ? List.of("ar") : List.of());
        a.put("creationInfo", f.creationInfo);
        a.put("uploadedAt", f.uploadedAt.toString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "file");
        data.put("id", f.id);
        data.put("attributes", a);
        return data;
    }

    // ---- endpoints ----

    /** POST files: one upload location per requested file, in request order. */
    Http.Reply create(Http h) {
        Accounts.Account caller = accounts.user(h);
        JsonObject at = obj(h.data(), "attributes");
        JsonObject meta = obj(at, "meta");
        if (at == null || meta == null) throw fail(400, "attributes.meta is required");
        if (!at.has("files") || !at.get("files").isJsonArray() || at.getAsJsonArray("files").isEmpty()) {
            throw fail(400, "attributes.files must list at least one file");
        }
        FileRec f = new FileRec();
        f.id = Accounts.randomHex(6);
        f.owner = caller.username;
        f.kind = str(meta, "type");
        f.name = Http.required(meta, "name");
        f.alias = str(obj(obj(at, "postAction"), "update"), "alias");
        checkAlias(f, f.owner, f.alias);
        f.backgroundColor = str(meta, "backgroundColor");
        f.playerSettings = obj(meta, "playerSettings");
        f.creationInfo = obj(meta, "creationInfo");
        f.pWidth = Http.integer(meta, "pWidth");
        f.pHeight = Http.integer(meta, "pHeight");
        f.cycle = Http.bool(meta, "cycle");
        f.uploadType = str(at, "uploadType");
        Boolean setPublic = Http.bool(obj(at, "access"), "setPublic");
        f.isPublic = setPublic == null || setPublic;
        f.direct = Boolean.TRUE.equals(Http.bool(at, "directOnly")) || Boolean.TRUE.equals(Http.bool(at, "unlisted"));
        f.uploadedAt = server.now();
        List<String> links = new ArrayList<>();
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray files = at.getAsJsonArray("files");
        for (int n = 0; n < files.size(); n++) {
            JsonObject fd = files.get(n).isJsonObject() ? files.get(n).getAsJsonObject() : null;
            Part p = new Part();
            p.md5 = Http.required(fd, "md5Hash");
            p.contentType = Http.required(fd, "contentType");
            p.type = Http.required(fd, "type");
            Integer length = Http.integer(fd, "contentLength");
            if (length == null || length < 0) throw fail(400, "contentLength is required");
            p.length = length;
            p.key = Accounts.randomHex(12);
            p.filename = f.id + "_" + n + (p.contentType.equals("image/jpeg") ? ".jpg" : p.contentType.equals("image/png") ? ".png" : ".pack");
            f.parts.add(p);
            String location = server.webUrl() + "/upload/" + f.id + "/" + n + "/" + p.key;
            links.add(location);
            out.add(Map.of("md5Hash", p.md5, "type", p.type, "location", location));
        }
        byId.put(f.id, f);
        f.parts.forEach(p -> byKey.put(p.key, p));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "upload");
        data.put("id", f.id);
        data.put("links", links);
        data.put("attributes", Map.of("files", out));
        return Http.json(201, Map.of("data", data));
    }

    /** Test hook: a processed model of owner, its drawn frames in a meta and a data pack, as POST files plus its upload would leave it. */
    FileRec addModel(String owner, String name, boolean ar) {
        FileRec f = new FileRec();
        f.id = Accounts.randomHex(6);
        f.owner = owner;
        f.kind = "object";
        f.name = name;
        f.isPublic = true;
        f.uploadType = "simple";
        f.playerSettings = JsonParser.parseString("{\"startViewFrame\":0,\"rotatemode\":\"rotate\",\"ttc\":0,\"autorotatetime\":10}").getAsJsonObject();
        f.creationInfo = JsonParser.parseString("{\"application\":\"3DShot\",\"applicationVersion\":\"4.1.0\"}").getAsJsonObject();
        f.uploadedAt = server.now().plusNanos(byId.size() * 1000L);
        f.completedAt = f.uploadedAt;
        for (byte[] pack : Packs.of("webColor", Packs.drawFrames(name, 12))) addPart(f, "c-pack", pack);
        byId.put(f.id, f);
        if (ar) process(f);
        return f;
    }

    private void addPart(FileRec f, String type, byte[] data) {
        Part p = new Part();
        p.type = type;
        p.contentType = "image/vnd.zenvevel";
        p.data = data;
        p.length = data.length;
        p.md5 = md5(data);
        p.key = Accounts.randomHex(12);
        p.filename = f.id + "_" + f.parts.size() + ".pack";
        f.parts.add(p);
        byKey.put(p.key, p);
    }

    /** The server's processing of a model: its AR colour and mask packs from the level-0 frames of its uploaded packs. */
    private void process(FileRec f) {
        List<byte[]> frames = Packs.frames(f.parts.stream().filter(p -> "c-pack".equals(p.type)).map(p -> p.data).toList());
        List<byte[]> masks;
        try {
            masks = Packs.masks(frames);
        } catch (RuntimeException notFrames) {
            return;
        }
        if (frames.isEmpty()) return;
        for (byte[] pack : Packs.of("arColor", frames)) addPart(f, "c-ar-color", pack);
        for (byte[] pack : Packs.of("arMasks", masks)) addPart(f, "c-ar-masks", pack);
    }

    /** PUT or POST {web}/upload/{id}/{n}/{key}: the bytes of one file (raw, or the file part of a multipart body). */
    Http.Reply receive(Http h, String id, String n, String key) {
        FileRec f = byId.get(id);
        Part p = byKey.get(key);
        if (f == null || p == null || !f.parts.contains(p) || !String.valueOf(f.parts.indexOf(p)).equals(n)) {
            throw fail(404, "Unknown upload location");
        }
        byte[] bytes = h.uploadedBytes();
        if (bytes.length != p.length) throw fail(400, "Expected " + p.length + " bytes, got " + bytes.length);
        if (!md5(bytes).equalsIgnoreCase(p.md5)) throw fail(400, "MD5 mismatch for " + p.filename);
        p.data = bytes;
        if (f.completedAt == null && f.parts.stream().allMatch(x -> x.data != null)) {
            f.completedAt = server.now();
            if (f.model()) process(f);
        }
        return Http.json(200, Map.of("data", Map.of("id", f.id, "md5Hash", p.md5)));
    }

    /** GET {web}/content/{key}/{filename}: the stored bytes behind a download url. */
    Http.Reply content(String key, String filename) {
        Part p = byKey.get(key);
        if (p == null || p.data == null || !p.filename.equals(filename)) throw fail(404, "No such content");
        return Http.bytes(p.contentType, p.data);
    }

    Http.Reply list(Http h) {
        Accounts.Account caller = accounts.user(h);
        String owner = h.q("owner");
        if (owner == null || owner.isBlank()) throw fail(400, "owner is required");
        int offset = Math.max(0, h.qInt("offset", 0));
        int limit = Math.max(0, Math.min(100, h.qInt("limit", 20)));
        String match = null;
        List<String> fields = List.of("name", "alias");
        if (h.q("filter") != null && !h.q("filter").isBlank()) {
            try {
                JsonObject multi = obj(JsonParser.parseString(h.q("filter")).getAsJsonObject(), "#multi");
                match = str(multi, "match");
                if (multi != null && multi.has("fields")) {
                    fields = new ArrayList<>();
                    for (JsonElement e : multi.getAsJsonArray("fields")) fields.add(e.getAsString());
                }
            } catch (RuntimeException e) {
                throw fail(400, "filter must be {\"#multi\":{\"fields\":[...],\"match\":\"...\"}}");
            }
        }
        boolean own = caller.username.equalsIgnoreCase(owner);
        String needle = match == null ? null : match.toLowerCase(Locale.ROOT);
        List<String> searched = fields;
        String sortBy = h.q("sortBy") == null ? "uploadedAt" : h.q("sortBy");
        boolean reverse = sortBy.startsWith("-");
        Comparator<FileRec> order = sortBy.replace("-", "").equals("name")
                ? Comparator.comparing((FileRec f) -> f.name.toLowerCase(Locale.ROOT))
                : Comparator.comparing((FileRec f) -> f.uploadedAt).reversed();
        List<FileRec> all = byId.values().stream()
                .filter(f -> f.model() && f.owner.equalsIgnoreCase(owner))
                .filter(f -> own || (f.listedPublicly() && status(f).equals("processed")))
                .filter(f -> needle == null || searched.stream().anyMatch(field -> {
                    String v = field.equals("name") ? f.name : field.equals("alias") ? f.alias : null;
                    return v != null && v.toLowerCase(Locale.ROOT).contains(needle);
                }))
                .sorted(reverse ? order.reversed() : order)
                .collect(Collectors.toList());
        List<Map<String, Object>> page = all.stream().skip(offset).limit(limit).map(this::item).collect(Collectors.toList());
        return Http.json(200, Map.of("data", page, "meta", Map.of("total", all.size(), "offset", offset, "limit", limit)));
    }

    /** GET files/info/{owner}/{idOrAlias}: private files only for their owner, 404 otherwise. */
    Http.Reply info(Http h, String owner, String idOrAlias) {
        Accounts.Account caller = accounts.optionalUser(h);
        FileRec f = ownersFile(owner, idOrAlias);
        if (f == null || (!f.isPublic && (caller == null || !caller.username.equals(f.owner)))) {
            throw fail(404, "File not found");
        }
        return Http.json(200, Map.of("data", item(f)));
    }

    /** GET files/download/{id}: 412 until processed, then {files:[{type, filename}], urls:[...]} in upload order. */
    Http.Reply download(Http h, String id) {
        Accounts.Account caller = accounts.user(h);
        FileRec f = byId.get(id);
        if (f == null || (!f.isPublic && !caller.username.equals(f.owner))) throw fail(404, "File not found");
        if (!status(f).equals("processed")) throw fail(412, "File is not processed yet");
        List<Map<String, Object>> files = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (Part p : f.parts) {
            files.add(Map.of("type", p.type, "filename", p.filename, "contentType", p.contentType));
            urls.add(server.webUrl() + "/content/" + p.key + "/" + p.filename);
        }
        return Http.json(200, Map.of("data", Map.of("type", "download", "id", f.id,
                "attributes", Map.of("files", files, "urls", urls))));
    }

    /** PATCH files/update: directOnly and meta {name, alias, backgroundColor, playerSettings}. */
    Http.Reply update(Http h) {
        Accounts.Account caller = accounts.user(h);
        JsonObject d = h.data();
        FileRec f = editable(caller, str(d, "id"));
        JsonObject at = obj(d, "attributes");
        JsonObject meta = obj(at, "meta");
        if (meta != null) {
            String name = str(meta, "name");
            if (name != null && name.isBlank()) throw fail(400, "name must not be blank");
            String alias = meta.has("alias") ? str(meta, "alias") : f.alias;
            if (alias != null && alias.isBlank()) alias = null;
            checkAlias(f, f.owner, alias);
            if (name != null) f.name = name;
            f.alias = alias;
            if (str(meta, "backgroundColor") != null) f.backgroundColor = str(meta, "backgroundColor");
            JsonObject ps = obj(meta, "playerSettings");
            if (ps != null) {
                if (f.playerSettings == null) f.playerSettings = new JsonObject();
                for (String k : ps.keySet()) f.playerSettings.add(k, ps.get(k));
            }
        }
        Boolean directOnly = Http.bool(at, "directOnly");
        if (directOnly != null) f.direct = directOnly;
        return Http.noContent();
    }

    /** PUT files/access: attributes.public. */
    Http.Reply access(Http h) {
        Accounts.Account caller = accounts.user(h);
        JsonObject d = h.data();
        FileRec f = editable(caller, str(d, "id"));
        Boolean pub = Http.bool(obj(d, "attributes"), "public");
        if (pub == null) throw fail(400, "attributes.public is required");
        f.isPublic = pub;
        return Http.noContent();
    }

    Http.Reply delete(Http h, String id) {
        FileRec f = editable(accounts.user(h), id);
        byId.remove(f.id);
        f.parts.forEach(p -> byKey.remove(p.key));
        return Http.noContent();
    }

    /** GET users/{alias}/file-count: the owner's models, all and publicly listed. */
    Http.Reply fileCount(Http h, String alias) {
        accounts.user(h);
        Accounts.Account owner = accounts.find(alias);
        if (owner == null) throw fail(404, "User not found");
        long total = byId.values().stream().filter(f -> f.model() && f.owner.equals(owner.username)).count();
        long pub = byId.values().stream().filter(f -> f.model() && f.owner.equals(owner.username) && f.listedPublicly()).count();
        return Http.json(200, Map.of("data", Map.of("type", "file-count", "attributes", Map.of("total", total, "public", pub))));
    }

    /** Preview image for {api}files/preview/{owner}[/{size}]/{id}.jpg: the uploaded c-preview, else a generated PNG. */
    Http.Reply preview(String owner, String size, String file) {
        FileRec f = byId.get(file.replaceFirst("\\.(jpg|jpeg|png)$", ""));
        if (f == null || !f.owner.equalsIgnoreCase(owner)) throw fail(404, "File not found");
        for (Part p : f.parts) {
            if ("c-preview".equals(p.type) && p.data != null) return Http.bytes(p.contentType, p.data);
        }
        int w = 256, hgt = 256;
        Matcher m = Pattern.compile("w(\\d+)(?:-h(\\d+))?").matcher(size == null ? "" : size);
        if (m.lookingAt()) {
            w = Integer.parseInt(m.group(1));
            hgt = m.group(2) == null ? w : Integer.parseInt(m.group(2));
        }
        w = Math.max(1, Math.min(1024, w));
        hgt = Math.max(1, Math.min(1024, hgt));
        Color color = Color.LIGHT_GRAY;
        try {
            if (f.backgroundColor != null) color = Color.decode(f.backgroundColor.startsWith("#") ? f.backgroundColor : "#" + f.backgroundColor);
        } catch (NumberFormatException ignored) {
        }
        BufferedImage img = new BufferedImage(w, hgt, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, hgt);
        g.setColor(color.darker());
        g.fillOval(w / 4, hgt / 4, w / 2, hgt / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Http.bytes("image/png", out.toByteArray());
    }

    /** GET {web}/embed/{id}: a small player page; each load is recorded as a "view" of the model. */
    Http.Reply embedPage(String id) {
        FileRec f = byId.get(id);
        if (f == null) throw fail(404, "File not found");
        events.add(new Event(f.owner, f.id, "view", server.now()));
        String img = server.apiUrl() + "files/preview/" + f.owner + "/" + f.id + ".jpg";
        return Http.html(200, "<!doctype html><html><head><title>" + escape(f.name) + "</title></head><body>"
                + "<img alt=\"" + escape(f.name) + "\" src=\"" + img + "\"></body></html>");
    }

    /** GET billing/cycles?owner: monthly cycles from the account's creation up to the current one. */
    Http.Reply billingCycles(Http h) {
        accounts.user(h);
        Accounts.Account owner = accounts.find(h.q("owner"));
        if (owner == null) throw fail(404, "User not found");
        Instant now = server.now();
        ZonedDateTime start = owner.createdAt.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        List<Map<String, Object>> cycles = new ArrayList<>();
        while (!start.toInstant().isAfter(now)) {
            ZonedDateTime end = start.plusMonths(1);
            boolean current = !now.isBefore(start.toInstant()) && now.isBefore(end.toInstant());
            cycles.add(Map.of("type", "billing-cycle", "attributes", Map.of("start", start.toInstant().toString(),
                    "end", end.toInstant().toString(), "current", current, "v", true)));
            start = end;
        }
        return Http.json(200, Map.of("meta", Map.of("id", owner.username, "page", "1", "pages", "1", "cursor", ""),
                "data", cycles));
    }

    /** GET {analytics}event-counters/counters: one counter per requested event type, over [from, to). */
    Http.Reply counters(Http h) {
        accounts.user(h);
        List<Event> found = eventsOf(h);
        List<String> types = h.qAll("eventTypeIds");
        if (types.isEmpty()) types = found.stream().map(Event::type).distinct().collect(Collectors.toList());
        List<Map<String, Object>> data = new ArrayList<>();
        for (String type : types) {
            long count = found.stream().filter(e -> e.type().equals(type)).count();
            data.add(Map.of("id", type, "type", "event-counter", "attributes", Map.of("count", count)));
        }
        return Http.json(200, Map.of("data", data));
    }

    /** GET {analytics}models/uniq-count: how many distinct models of the owner had events in [from, to). */
    Http.Reply uniqCount(Http h) {
        accounts.user(h);
        long count = eventsOf(h).stream().map(Event::fileId).distinct().count();
        return Http.json(200, Map.of("data", Map.of("type", "uniq-count", "attributes", Map.of("count", count))));
    }

    private List<Event> eventsOf(Http h) {
        String owner = h.q("owner");
        if (owner == null || owner.isBlank()) throw fail(400, "owner is required");
        ZoneId zone;
        try {
            zone = h.q("timezone") == null || h.q("timezone").isBlank() ? ZoneOffset.UTC : ZoneId.of(h.q("timezone"));
        } catch (RuntimeException e) {
            zone = ZoneOffset.UTC;
        }
        Instant from = time(h.q("from"), zone, false, Instant.EPOCH);
        Instant to = time(h.q("to"), zone, true, Instant.parse("9999-12-31T00:00:00Z"));
        return events.stream()
                .filter(e -> e.owner().equalsIgnoreCase(owner) && !e.at().isBefore(from) && e.at().isBefore(to))
                .collect(Collectors.toList());
    }

    private static Instant time(String v, ZoneId zone, boolean end, Instant fallback) {
        if (v == null || v.isBlank()) return fallback;
        try {
            return Instant.parse(v);
        } catch (DateTimeParseException ignored) {
        }
        try {
            return OffsetDateTime.parse(v).toInstant();
        } catch (DateTimeParseException ignored) {
        }
        try {
            return LocalDateTime.parse(v).atZone(zone).toInstant();
        } catch (DateTimeParseException ignored) {
        }
        try {
            LocalDate day = LocalDate.parse(v);
            return (end ? day.plusDays(1) : day).atStartOfDay(zone).toInstant();
        } catch (DateTimeParseException ignored) {
        }
        try {
            long n = Long.parseLong(v);
            return n > 100_000_000_000L ? Instant.ofEpochMilli(n) : Instant.ofEpochSecond(n);
        } catch (NumberFormatException e) {
            throw fail(400, "Cannot read the time " + v);
        }
    }

    static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
