// Stand-in for Google Drive's v3 REST API (https://www.googleapis.com/drive/v3/), which can't be reached
// here: a small HTTP server on the JDK's com.sun.net.httpserver that serves the calls the app's Drive client
// (google-api-services-drive) makes, and no others. Files (metadata as <id>.json, content as <id>.data) and
// the change log (changes.json) are kept in a local folder, so they outlive a restart.
// Served: files.list (q with name =/!=, mimeType =/!=, '<id>' in parents joined by "and"; fields; pageSize;
// pageToken), files.create (metadata only, and resumable media upload), files.get (metadata, alt=media with
// Range), files.delete, changes.getStartPageToken and changes.list (created and removed files, page tokens).
// 'appDataFolder' names the app's hidden folder; every file here lives in it. Any bearer token is accepted;
// a request without one gets 401, as from Google.
package com.googleapis.drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class DriveServer {
    private static final String FOLDER = "application/vnd.google-apps.folder";
    private static final String FILE_FIELDS = "kind,id,name,mimeType";
    private static final String LIST_FIELDS = "kind,incompleteSearch,nextPageToken,files(" + FILE_FIELDS + ")";
    private static final String CHANGE_FIELDS =
            "kind,nextPageToken,newStartPageToken,changes(kind,changeType,time,removed,fileId,file(" + FILE_FIELDS + "))";

    private final File dir;
    private final int pageSize;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    /**
     * Upload sessions exist only in this map, so a restart ends them all, whereas Drive keeps a
     * resumable session URI usable for about a week.
     */
    private final Map<String, Upload> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject changes;
    private String appDataId;
    private HttpServer server;

    /**
     * @param dir folder that keeps the files and the change log
     * @param pageSize files and changes per page when the request names no pageSize
     */
    public DriveServer(File dir, int pageSize) {
        this.dir = dir;
        this.pageSize = pageSize;
    }

    /** Loads the folder and listens on a free port of 127.0.0.1. */
    public synchronized DriveServer start() throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The root URL to give the client's builder (setRootUrl). */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public File getFolder() {
        return dir;
    }

    private void load() throws IOException {
        Files.createDirectories(dir.toPath());
        List<JsonObject> found = new ArrayList<>();
        File[] entries = dir.listFiles((d, name) -> name.endsWith(".json") && !name.equals("changes.json"));
        for (File entry : entries) {
            found.add(readJson(entry));
        }
        found.sort((a, b) -> a.get("createdTime").getAsString().compareTo(b.get("createdTime").getAsString()));
        for (JsonObject file : found) {
            files.put(file.get("id").getAsString(), file);
            if (file.getAsJsonArray("parents").size() == 0) {
                appDataId = file.get("id").getAsString();
            }
        }
        File log = new File(dir, "changes.json");
        changes = log.exists() ? readJson(log) : new JsonObject();
        if (!changes.has("next")) {
            changes.addProperty("next", 1);
            changes.add("log", new JsonArray());
        }
        if (appDataId == null) {
            JsonObject root = newFile("appDataFolder", FOLDER, new JsonArray());
            appDataId = root.get("id").getAsString();
            save(root, null);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
                error(exchange, 401, "Request is missing required authentication credential.", "required");
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/download/")) {
                path = path.substring("/download".length());
            }
            if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(exchange, query);
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                JsonObject file = create(readJson(exchange), null, new byte[0]);
                if (file != null) {
                    json(exchange, 200, filter(file, fields(query, FILE_FIELDS)));
                } else {
                    error(exchange, 404, "Parent folder not found.", "notFound");
                }
            } else if (path.equals("/upload/drive/v3/files")) {
                upload(exchange, method, query);
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                JsonObject file = files.get("appDataFolder".equals(id) ? appDataId : id);
                if (file == null) {
                    error(exchange, 404, "File not found: " + id + ".", "notFound");
                } else if (method.equals("DELETE")) {
                    delete(exchange, file);
                } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                    media(exchange, file);
                } else if (method.equals("GET")) {
                    json(exchange, 200, filter(file, fields(query, FILE_FIELDS)));
                } else {
                    // PATCH, which Drive uses for files.update, lands here and gets 405.
                    error(exchange, 405, "Method not allowed.", "methodNotAllowed");
                }
            } else if (path.equals("/drive/v3/changes/startPageToken") && method.equals("GET")) {
                JsonObject token = new JsonObject();
                token.addProperty("kind", "drive#startPageToken");
                token.addProperty("startPageToken", changes.get("next").getAsString());
                json(exchange, 200, token);
            } else if (path.equals("/drive/v3/changes") && method.equals("GET")) {
                changeList(exchange, query);
            } else {
                error(exchange, 404, "Not found: " + method + " " + path, "notFound");
            }
        } catch (IllegalArgumentException e) {
            error(exchange, 400, "Invalid Value: " + e.getMessage(), "invalid");
        } finally {
            exchange.close();
        }
    }

    // files.list: the query is evaluated on every stored file; a page token is the offset of the next page.
    private void list(HttpExchange exchange, Map<String, String> query) throws IOException {
        // The spaces and orderBy parameters are not read: Drive searches the app data folder only
        // when spaces includes appDataFolder, while this stub always searches it and returns files
        // in creation order.
        List<String[]> terms = parseQ(query.get("q"));
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject file : files.values()) {
            if (!file.get("id").getAsString().equals(appDataId) && matches(file, terms)) {
                matches.add(file);
            }
        }
        int from = offset(query.get("pageToken"), "files:", matches.size());
        int to = Math.min(matches.size(), from + pageSize(query));
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.addProperty("incompleteSearch", false);
        if (to < matches.size()) {
            result.addProperty("nextPageToken", token("files:" + to));
        }
        JsonArray page = new JsonArray();
        for (JsonObject file : matches.subList(from, to)) {
            page.add(file);
        }
        result.add("files", page);
        json(exchange, 200, filter(result, fields(query, LIST_FIELDS)));
    }

    // Resumable upload: POST opens a session from the metadata; PUTs send the bytes (Content-Range);
    // 308 until the last byte is in, then the new file.
    private void upload(HttpExchange exchange, String method, Map<String, String> query) throws IOException {
        // Only resumable uploads are served; uploadType media and multipart, which Drive accepts
        // on this path, get 400 here.
        if (!"resumable".equals(query.get("uploadType"))) {
            throw new IllegalArgumentException("uploadType");
        }
        if (method.equals("POST")) {
            Upload upload = new Upload();
            upload.metadata = readJson(exchange);
            upload.contentType = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
            upload.fields = query.get("fields");
            String id = newId();
            uploads.put(id, upload);
            exchange.getResponseHeaders().set("Location",
                    getRootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        Upload upload = uploads.get(query.get("upload_id"));
        if (!method.equals("PUT") || upload == null) {
            error(exchange, 404, "No such upload session.", "notFound");
            return;
        }
        byte[] bytes = readBody(exchange);
        String range = exchange.getRequestHeaders().getFirst("Content-Range");
        long total = -1;
        if (range != null && range.startsWith("bytes ")) {
            String spec = range.substring(6);
            String size = spec.substring(spec.indexOf('/') + 1);
            total = size.equals("*") ? -1 : Long.parseLong(size);
            if (!spec.startsWith("*") && Long.parseLong(spec.substring(0, spec.indexOf('-'))) != upload.content.size()) {
                throw new IllegalArgumentException("Content-Range");
            }
        } else {
            total = bytes.length;
        }
        upload.content.write(bytes);
        if (total < 0 || upload.content.size() < total) {
            if (upload.content.size() > 0) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (upload.content.size() - 1));
            }
            exchange.sendResponseHeaders(308, -1);
            return;
        }
        uploads.remove(query.get("upload_id"));
        String type = upload.contentType != null ? upload.contentType
                : exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject file = create(upload.metadata, type, upload.content.toByteArray());
        if (file == null) {
            error(exchange, 404, "Parent folder not found.", "notFound");
            return;
        }
        json(exchange, 200, filter(file, upload.fields != null ? upload.fields : FILE_FIELDS));
    }

    // Returns the stored file, or null when a named parent is not a folder here.
    private JsonObject create(JsonObject metadata, String uploadType, byte[] content) throws IOException {
        JsonArray parents = new JsonArray();
        JsonArray given = metadata.has("parents") ? metadata.getAsJsonArray("parents") : new JsonArray();
        for (JsonElement parent : given) {
            String id = parent.getAsString().equals("appDataFolder") ? appDataId : parent.getAsString();
            JsonObject folder = files.get(id);
            if (folder == null || !FOLDER.equals(folder.get("mimeType").getAsString())) {
                return null;
            }
            parents.add(id);
        }
        // A file created with no parents goes to the app data folder here, whereas Drive places it
        // in the root of My Drive.
        if (parents.size() == 0) {
            parents.add(appDataId);
        }
        String mimeType = metadata.has("mimeType") ? metadata.get("mimeType").getAsString()
                : uploadType != null ? uploadType : "application/octet-stream";
        JsonObject file = newFile(metadata.has("name") ? metadata.get("name").getAsString() : "Untitled", mimeType, parents);
        if (!FOLDER.equals(mimeType)) {
            file.addProperty("size", String.valueOf(content.length));
        }
        if (metadata.has("appProperties")) {
            file.add("appProperties", metadata.get("appProperties"));
        }
        save(file, FOLDER.equals(mimeType) ? null : content);
        logChange(file.get("id").getAsString());
        return file;
    }

    private JsonObject newFile(String name, String mimeType, JsonArray parents) {
        String now = Instant.now().toString();
        JsonObject file = new JsonObject();
        file.addProperty("kind", "drive#file");
        file.addProperty("id", newId());
        file.addProperty("name", name);
        file.addProperty("mimeType", mimeType);
        file.add("parents", parents);
        JsonArray spaces = new JsonArray();
        spaces.add("appDataFolder");
        file.add("spaces", spaces);
        file.addProperty("createdTime", now);
        file.addProperty("modifiedTime", now);
        return file;
    }

    // A folder goes with everything in it, as on Drive; each removed file is a change.
    private void delete(HttpExchange exchange, JsonObject file) throws IOException {
        String id = file.get("id").getAsString();
        if (id.equals(appDataId)) {
            error(exchange, 403, "The app data folder cannot be deleted.", "insufficientFilePermissions");
            return;
        }
        remove(id);
        exchange.sendResponseHeaders(204, -1);
    }

    private void remove(String id) throws IOException {
        for (JsonObject child : new ArrayList<>(files.values())) {
            if (hasParent(child, id)) {
                remove(child.get("id").getAsString());
            }
        }
        files.remove(id);
        Files.deleteIfExists(new File(dir, id + ".json").toPath());
        Files.deleteIfExists(new File(dir, id + ".data").toPath());
        logChange(id);
    }

    // alt=media: the content, or the asked byte range of it (206), as the client downloads in chunks.
    private void media(HttpExchange exchange, JsonObject file) throws IOException {
        if (FOLDER.equals(file.get("mimeType").getAsString())) {
            error(exchange, 403, "Only files with binary content can be downloaded.", "fileNotDownloadable");
            return;
        }
        byte[] content = Files.readAllBytes(new File(dir, file.get("id").getAsString() + ".data").toPath());
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Content-Type", file.get("mimeType").getAsString());
        if (range == null || !range.startsWith("bytes=") || content.length == 0) {
            send(exchange, 200, content);
            return;
        }
        String[] bounds = range.substring(6).split("-", -1);
        // A suffix range such as bytes=-500 leaves bounds[0] empty, so parsing fails and the
        // request gets 400, whereas Drive, as HTTP allows, would return the last 500 bytes.
        int first = Integer.parseInt(bounds[0]);
        int last = bounds[1].isEmpty() ? content.length - 1 : (int) Math.min(Long.parseLong(bounds[1]), content.length - 1);
        if (first > last) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + content.length);
            send(exchange, 416, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + content.length);
        byte[] part = new byte[last - first + 1];
        System.arraycopy(content, first, part, 0, part.length);
        send(exchange, 206, part);
    }

    // changes.list: one entry per file, its latest change; a file no longer here is reported removed.
    private void changeList(HttpExchange exchange, Map<String, String> query) throws IOException {
        // The includeRemoved and spaces parameters are not read, so removed files are always
        // reported, where Drive leaves them out when includeRemoved is false.
        String token = query.get("pageToken");
        int next = changes.get("next").getAsInt();
        int from;
        try {
            from = Integer.parseInt(token);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("pageToken");
        }
        if (from < 1 || from > next) {
            throw new IllegalArgumentException("pageToken");
        }
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement entry : changes.getAsJsonArray("log")) {
            if (entry.getAsJsonObject().get("change").getAsInt() >= from) {
                entries.add(entry.getAsJsonObject());
            }
        }
        int size = pageSize(query);
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#changeList");
        if (entries.size() > size) {
            result.addProperty("nextPageToken", entries.get(size).get("change").getAsString());
            entries = entries.subList(0, size);
        } else {
            result.addProperty("newStartPageToken", String.valueOf(next));
        }
        JsonArray list = new JsonArray();
        for (JsonObject entry : entries) {
            String fileId = entry.get("fileId").getAsString();
            JsonObject change = new JsonObject();
            change.addProperty("kind", "drive#change");
            change.addProperty("changeType", "file");
            change.addProperty("time", entry.get("time").getAsString());
            change.addProperty("removed", !files.containsKey(fileId));
            change.addProperty("fileId", fileId);
            if (files.containsKey(fileId)) {
                change.add("file", files.get(fileId));
            }
            list.add(change);
        }
        result.add("changes", list);
        json(exchange, 200, filter(result, fields(query, CHANGE_FIELDS)));
    }

    private void logChange(String fileId) throws IOException {
        JsonArray log = changes.getAsJsonArray("log");
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).getAsJsonObject().get("fileId").getAsString().equals(fileId)) {
                log.remove(i);
            }
        }
        int number = changes.get("next").getAsInt();
        JsonObject entry = new JsonObject();
        entry.addProperty("change", number);
        entry.addProperty("fileId", fileId);
        entry.addProperty("time", Instant.now().toString());
        log.add(entry);
        changes.addProperty("next", number + 1);
        Files.write(new File(dir, "changes.json").toPath(), changes.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void save(JsonObject file, byte[] content) throws IOException {
        String id = file.get("id").getAsString();
        if (content != null) {
            Files.write(new File(dir, id + ".data").toPath(), content);
        }
        Files.write(new File(dir, id + ".json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
        files.put(id, file);
    }

    // q: conditions joined by "and"; each is {field, operator, value}, with "parents" for '<id>' in parents.
    private List<String[]> parseQ(String q) {
        List<String> tokens = new ArrayList<>();
        if (q != null) {
            int i = 0;
            while (i < q.length()) {
                char c = q.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '\'') {
                    StringBuilder value = new StringBuilder("'");
                    for (i++; i < q.length() && q.charAt(i) != '\''; i++) {
                        value.append(q.charAt(i) == '\\' && i + 1 < q.length() ? q.charAt(++i) : q.charAt(i));
                    }
                    if (i >= q.length()) {
                        throw new IllegalArgumentException("q");
                    }
                    tokens.add(value.toString());
                    i++;
                } else if (c == '=' || c == '!') {
                    String op = q.startsWith("!=", i) ? "!=" : "=";
                    tokens.add(op);
                    i += op.length();
                } else {
                    int start = i;
                    while (i < q.length() && Character.isLetterOrDigit(q.charAt(i))) {
                        i++;
                    }
                    if (start == i) {
                        throw new IllegalArgumentException("q");
                    }
                    tokens.add(q.substring(start, i));
                }
            }
        }
        List<String[]> terms = new ArrayList<>();
        for (int i = 0; i < tokens.size(); i += 4) {
            boolean joined = i + 3 >= tokens.size() || (tokens.get(i + 3).equals("and") && i + 4 < tokens.size());
            if (i + 2 >= tokens.size() || !joined) {
                throw new IllegalArgumentException("q");
            }
            String a = tokens.get(i);
            String op = tokens.get(i + 1);
            String b = tokens.get(i + 2);
            if (a.startsWith("'") && op.equals("in") && b.equals("parents")) {
                String id = a.substring(1);
                terms.add(new String[]{"parents", "in", id.equals("appDataFolder") ? appDataId : id});
            } else if ((a.equals("name") || a.equals("mimeType")) && (op.equals("=") || op.equals("!="))
                    && b.startsWith("'")) {
                terms.add(new String[]{a, op, b.substring(1)});
            } else {
                // Operators such as contains, or and not, and fields such as trashed or
                // modifiedTime, get 400 here, though Drive accepts them in q.
                throw new IllegalArgumentException("q");
            }
        }
        return terms;
    }

    private static boolean matches(JsonObject file, List<String[]> terms) {
        for (String[] term : terms) {
            boolean match;
            if (term[0].equals("parents")) {
                match = hasParent(file, term[2]);
            } else {
                match = file.get(term[0]).getAsString().equals(term[2]) == term[1].equals("=");
            }
            if (!match) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasParent(JsonObject file, String id) {
        for (JsonElement parent : file.getAsJsonArray("parents")) {
            if (parent.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    // fields: "a,b(c,d)"; keeps only the named members, nested lists applied to objects and arrays of them.
    private static JsonElement filter(JsonElement value, String fields) {
        if (fields == null || fields.trim().equals("*")) {
            return value;
        }
        if (value.isJsonArray()) {
            JsonArray result = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                result.add(filter(item, fields));
            }
            return result;
        }
        if (!value.isJsonObject()) {
            return value;
        }
        JsonObject result = new JsonObject();
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= fields.length(); i++) {
            char c = i < fields.length() ? fields.charAt(i) : ',';
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                String field = fields.substring(start, i).trim();
                start = i + 1;
                String inner = null;
                if (field.indexOf('(') > 0 && field.endsWith(")")) {
                    inner = field.substring(field.indexOf('(') + 1, field.length() - 1);
                    field = field.substring(0, field.indexOf('(')).trim();
                }
                // A field name the object lacks is dropped, so a misspelled field never fails,
                // whereas Drive answers 400 for a selection naming a field its resource does not
                // have.
                JsonElement member = value.getAsJsonObject().get(field);
                if (member != null) {
                    result.add(field, inner == null ? member : filter(member, inner));
                }
            }
        }
        if (depth != 0) {
            throw new IllegalArgumentException("fields");
        }
        return result;
    }

    private static String fields(Map<String, String> query, String defaults) {
        return query.containsKey("fields") ? query.get("fields") : defaults;
    }

    private int pageSize(Map<String, String> query) {
        if (!query.containsKey("pageSize")) {
            return pageSize;
        }
        int size = Integer.parseInt(query.get("pageSize"));
        if (size < 1 || size > 1000) {
            throw new IllegalArgumentException("pageSize");
        }
        return size;
    }

    private static String token(String text) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static int offset(String token, String prefix, int size) {
        if (token == null) {
            return 0;
        }
        String text = new String(java.util.Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        if (!text.startsWith(prefix)) {
            throw new IllegalArgumentException("pageToken");
        }
        int offset = Integer.parseInt(text.substring(prefix.length()));
        if (offset < 0 || offset > size) {
            throw new IllegalArgumentException("pageToken");
        }
        return offset;
    }

    private String newId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        StringBuilder id = new StringBuilder("1");
        for (int i = 0; i < 32; i++) {
            id.append(chars.charAt(random.nextInt(chars.length())));
        }
        return id.toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    // Request bodies may come gzip-compressed (the client compresses JSON bodies).
    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        String body = new String(readBody(exchange), StandardCharsets.UTF_8);
        if (body.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("body");
        }
        if (!json.isJsonObject()) {
            throw new IllegalArgumentException("body");
        }
        return json.getAsJsonObject();
    }

    private static JsonObject readJson(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static void json(HttpExchange exchange, int status, JsonElement body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(exchange, status, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, int status, String message, String reason) throws IOException {
        JsonObject error = new JsonObject();
        JsonArray errors = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("domain", "global");
        detail.addProperty("reason", reason);
        detail.addProperty("message", message);
        errors.add(detail);
        error.add("errors", errors);
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        json(exchange, status, body);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static final class Upload {
        JsonObject metadata;
        String contentType;
        String fields;
        final ByteArrayOutputStream content = new ByteArrayOutputStream();
    }
}
