// Stand-in for the app's HTTP backend: one parsed request, the reply types and the JSON error body.
package com.zenvevel.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request as the handlers see it: method, decoded path segments under its base, query, headers, body. */
final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Thrown by handlers; answered as {"errors":[{"status","title"}]}, the body the app reads errors[0].title from. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String title) {
            super(title);
            this.status = status;
        }
    }

    static ApiError fail(int status, String title) {
        return new ApiError(status, title);
    }

    record Reply(int status, String type, byte[] body) {}

    static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply noContent() {
        return new Reply(204, null, new byte[0]);
    }

    static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    static Reply html(int status, String html) {
        return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Reply error(int status, String title) {
        return json(status, Map.of("errors", List.of(Map.of("status", String.valueOf(status), "title", title))));
    }

    final String method;
    final List<String> path;
    final Map<String, List<String>> query;
    final Headers headers;
    final byte[] body;

    Http(String method, String rawPathUnderBase, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.headers = headers;
        this.body = body;
        List<String> segments = new ArrayList<>();
        for (String s : rawPathUnderBase.split("/")) {
            if (!s.isEmpty()) segments.add(decode(s.replace("+", "%2B")));
        }
        this.path = segments;
        this.query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** True when the method matches and the path has exactly these segments; "*" matches any one segment. */
    boolean at(String method, String... pattern) {
        if (!this.method.equals(method) || path.size() != pattern.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(path.get(i))) return false;
        }
        return true;
    }

    String seg(int i) {
        return path.get(i);
    }

    boolean has(String name) {
        return query.containsKey(name);
    }

    String q(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** All values of a repeated parameter (name=a&name=b, name[]=a, or name=a,b). */
    List<String> qAll(String name) {
        List<String> out = new ArrayList<>();
        for (String key : List.of(name, name + "[]")) {
            for (String v : query.getOrDefault(key, List.of())) {
                Arrays.stream(v.split(",")).map(String::trim).filter(s -> !s.isEmpty()).forEach(out::add);
            }
        }
        return out;
    }

    int qInt(String name, int fallback) {
        String v = q(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw fail(400, "Query parameter " + name + " must be a number");
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw fail(400, "Request body must be a JSON object");
    }

    /** The "data" object of a {data:{...}} body. */
    JsonObject data() {
        JsonObject data = obj(json(), "data");
        if (data == null) throw fail(400, "Request body must have a data object");
        return data;
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    static Boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? Boolean.valueOf(o.get(key).getAsString()) : null;
    }

    static Integer integer(JsonObject o, String key) {
        try {
            return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? (int) o.get(key).getAsDouble() : null;
        } catch (NumberFormatException e) {
            throw fail(400, key + " must be a number");
        }
    }

    static String required(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isBlank()) throw fail(400, key + " is required");
        return v;
    }

    /** The bytes of the first part of a multipart/form-data body, or the body itself when it is not multipart. */
    byte[] uploadedBytes() {
        String type = header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/")) return body;
        int b = type.indexOf("boundary=");
        if (b < 0) throw fail(400, "Multipart body without boundary");
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0) break;
            String partHeaders = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            if (next < 0) break;
            if (partHeaders.toLowerCase().contains("filename=") || !partHeaders.toLowerCase().contains("name=")) {
                return Arrays.copyOfRange(body, headersEnd + 4, next);
            }
            start = next + 2;
        }
        throw fail(400, "Multipart body without a file part");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
