/*
 * Stand-in for the program's backend servers, which can't be had here: one HTTP server in this JVM on
 * 127.0.0.1 and a free port (okhttp's MockWebServer with a Dispatcher), written from the program's own
 * service interfaces.
 * - The configuration service answers the production configuration of configuration.json for a market,
 *   a country or an email, with every service URL set to this server's address, and the country list.
 * - Sign-in (SSO) is a plain stand-in: it keeps the accounts registered through it, logs them in with
 *   their password, answers tickets, reads and updates the signed-in account and changes its password.
 *   A log-in ends the account's earlier tickets (single session): a request carrying one gets 490.
 *   Five wrong passwords in a row lock the account (401 with the lockout code).
 * - Fields a test stored (PUT) at /configs/production are laid over every configuration it answers.
 * - A multipart upload's file is stored at its path and answered there; an uploaded avatar becomes the
 *   account's avatar (its URL), and a DELETE there removes it.
 * - Every other service is a JSON store by path: POST to a collection stores the body (with an id when
 *   it has none), GET of a collection answers its items (in the envelope configuration.json names for
 *   that path, if any; an empty object where configuration.json's "objects" names the path as one
 *   object and nothing is stored), GET/PUT/PATCH/DELETE of one item act on it. What the maker's servers
 *   compute from a POST (a sponsor match, a test's next page, a lookup) is answered where it was stored
 *   (PUT) at the POST's own path; the eligibility match is else no match. Nothing the maker's servers author
 *   is invented: the store starts from the JSON files of the folder in the system property
 *   "backend.seed" (file a/b.json is stored at /a/b), empty by default.
 * - The health profile's dependents (/health-profile/dependents) are kept for the entity the requests
 *   name (?entity=, their primaryId): GET answers them, PATCH adds the profiles sent (a new one gets its
 *   dependentId) or lays them over the stored ones, DELETE removes those whose ids it carries.
 * It keeps the requests it received and accepts the events web socket and keeps it open; event() sends an
 * event on the open sockets, as the maker's server pushes one.
 * The configuration gives the dependents' service the host name DEPENDENTS_HOST, which a device reaches
 * over HTTPS. A second listener on 127.0.0.1 acts as the HTTPS proxy for that name: it accepts the CONNECT
 * tunnel, answers TLS with a certificate made for the name and hands the requests to this backend (the
 * same store and request log). proxySettings() are the JVM settings that send https through it and trust
 * that certificate.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Protocol;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public final class LocalBackend extends Dispatcher {
    /** The dependents' host name in the configuration; under .test, which no DNS answers. */
    private static final String DEPENDENTS_HOST = "dependents.realgreen.test";
    private static final String DEPENDENTS = "/health-profile/dependents";
    private static LocalBackend running;

    private final MockWebServer server = new MockWebServer();
    private final MockWebServer proxy = new MockWebServer();
    private final File trustStore;
    private final JsonObject data;
    private final Map<String, JsonElement> store = new TreeMap<>();
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Set<String> answers = new HashSet<>();
    private final Set<String> ended = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    /** Wrong passwords in a row that lock an account. */
    private static final int LOCKOUT = 5;

    private LocalBackend() throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                LocalBackend.class.getResourceAsStream("/backend/configuration.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String seed = System.getProperty("backend.seed");
        if (seed != null) {
            seedFrom(new File(seed), "");
        }
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(DEPENDENTS_HOST).build();
        trustStore = File.createTempFile("backend", ".jks");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            KeyStore keys = KeyStore.getInstance("JKS");
            keys.load(null, null);
            keys.setCertificateEntry(DEPENDENTS_HOST, certificate.certificate());
            keys.store(out, new char[0]);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        proxy.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        // HTTP/1.1 only: MockWebServer's HTTP/2 streams were at times reset (CANCEL) after the request was served.
        proxy.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        proxy.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getMethod().equals("CONNECT")) {
                    return LocalBackend.this.dispatch(request);
                }
                // The tunnel is opened for the dependents' name only.
                return request.getRequestLine().startsWith("CONNECT " + DEPENDENTS_HOST + ":")
                        ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                        : new MockResponse().setResponseCode(403);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        proxy.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** Starts the backend once for this JVM and answers the running one after that. */
    public static synchronized LocalBackend start() throws IOException {
        if (running == null) {
            running = new LocalBackend();
        }
        return running;
    }

    /** The server's address, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return server.url("/").toString();
    }

    /**
     * The JVM settings that reach the dependents' host as a device does: https through the proxy
     * listener, which the trust store's certificate is trusted for. Plain http is not proxied.
     */
    public Map<String, String> proxySettings() {
        Map<String, String> settings = new TreeMap<>();
        settings.put("https.proxyHost", "127.0.0.1");
        settings.put("https.proxyPort", String.valueOf(proxy.getPort()));
        settings.put("javax.net.ssl.trustStore", trustStore.getPath());
        return settings;
    }

    /** Every request received so far, oldest first. */
    public List<RecordedRequest> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** Sends an event (its JSON, e.g. {"type":"FEED_UPDATED"}) on every open events web socket; answers how many. */
    public int event(String json) {
        int sent = 0;
        for (WebSocket socket : sockets) {
            if (socket.send(json)) {
                sent++;
            }
        }
        return sent;
    }

    private void seedFrom(File folder, String path) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                seedFrom(file, path + "/" + file.getName());
            } else if (file.getName().endsWith(".json")) {
                String name = file.getName().substring(0, file.getName().length() - 5);
                store.put(path + "/" + name, JsonParser.parseString(
                        new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            }
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                    sockets.add(webSocket);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    sockets.remove(webSocket);
                    webSocket.close(code, null);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                    sockets.remove(webSocket);
                }
            });
        }
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceAll("/+$", "");
        String method = request.getMethod();
        String body = text(request);
        synchronized (this) {
            String authorization = request.getHeader("Authorization");
            if (authorization != null && ended.contains(bare(authorization))) {
                // 490: the session was ended by a newer log-in of the same account.
                return new MockResponse().setResponseCode(490);
            } else if (method.equals("GET") && path.equals("/configs/production")) {
                return json(configuration(url));
            } else if (path.equals("/configs/countries")) {
                return json(data.get("countries"));
            } else if (method.equals("POST") && String.valueOf(request.getHeader("Content-Type")).startsWith("multipart/")) {
                return upload(path, request);
            } else if (files.containsKey(path) && !method.equals("POST")) {
                return file(method, path);
            } else if (method.equals("POST") && answers.contains(path)) {
                // What the maker's server computes from a POST, stored (PUT) at the POST's own path.
                return json(store.get(path));
            } else if (method.equals("POST") && path.equals("/eligibility/v1/match")) {
                return new MockResponse().setResponseCode(204);
            } else if (path.equals(DEPENDENTS)) {
                return dependents(method, String.valueOf(url.queryParameter("entity")), body);
            }
            MockResponse signIn = signIn(method, path, url, body, request.getHeader("Authorization"));
            return signIn != null ? signIn : stored(method, path, body);
        }
    }

    private JsonObject configuration(HttpUrl url) {
        String market = url.queryParameter("market");
        String country = url.queryParameter("country");
        String email = url.queryParameter("email");
        if (email != null && accounts.containsKey(email.toLowerCase())) {
            country = string(accounts.get(email.toLowerCase()), "country");
        }
        JsonArray countries = data.getAsJsonArray("countries");
        if (market == null) {
            market = string(countries.get(0).getAsJsonObject(), "market");
            for (JsonElement each : countries) {
                if (string(each.getAsJsonObject(), "code").equalsIgnoreCase(String.valueOf(country))) {
                    market = string(each.getAsJsonObject(), "market");
                }
            }
        }
        JsonObject markets = data.getAsJsonObject("markets");
        JsonObject marketConfiguration = markets.has(market.toUpperCase())
                ? markets.getAsJsonObject(market.toUpperCase())
                : markets.getAsJsonObject(string(countries.get(0).getAsJsonObject(), "market"));
        String text = data.get("configuration").toString().replace("{backend}", url().replaceAll("/$", ""));
        JsonObject configuration = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : marketConfiguration.entrySet()) {
            configuration.add(entry.getKey(), entry.getValue());
        }
        JsonElement override = store.get("/configs/production");
        if (override != null && override.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : override.getAsJsonObject().entrySet()) {
                configuration.add(entry.getKey(), entry.getValue());
            }
        }
        configuration.getAsJsonObject("defaultServiceConfiguration").addProperty("url", url());
        for (Map.Entry<String, JsonElement> entry : configuration.getAsJsonObject("serviceConfigurations").entrySet()) {
            if (string(entry.getValue().getAsJsonObject(), "url").isEmpty()) {
                entry.getValue().getAsJsonObject().addProperty("url", url());
            }
        }
        return configuration;
    }

    /** The sign-in service's paths (AuthService and DataService); null for any other path. */
    private MockResponse signIn(String method, String path, HttpUrl url, String body, String authorization) {
        JsonObject sent = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        if (method.equals("POST") && path.equals("/account")) {
            String email = string(sent, "email").toLowerCase();
            if (accounts.containsKey(email)) {
                return json(error("DUPLICATE_INSERT", "An account with this email already exists", "account:duplicate"));
            }
            sent.addProperty("id", UUID.randomUUID().toString());
            accounts.put(email, sent);
            return json(ticket(sent));
        } else if (method.equals("GET") && path.matches("/account/[^/]+/exists")) {
            JsonObject result = new JsonObject();
            result.addProperty("result", accounts.containsKey(url.pathSegments().get(1).toLowerCase()));
            return json(result);
        } else if (method.equals("POST") && path.equals("/access")) {
            String email = string(sent, "username").toLowerCase();
            JsonObject account = accounts.get(email);
            boolean wrong = account == null || !string(account, "password").equals(string(sent, "password"));
            if ((wrong ? failures.merge(email, 1, Integer::sum) : failures.getOrDefault(email, 0)) >= LOCKOUT) {
                // 401 with the lockout code: that many wrong passwords in a row lock the account.
                return json(error("invalid_grant", "The account is locked", "sso:authentication:lockout:attempts"))
                        .setResponseCode(401);
            } else if (wrong) {
                // 401, the answer the log-in screen tells as wrong credentials.
                return json(error("invalid_grant", "Invalid email or password", "sso:authentication:invalid"))
                        .setResponseCode(401);
            }
            failures.remove(email);
            endSessions(string(account, "id"));
            return json(ticket(account));
        } else if (method.equals("POST") && path.equals("/oauth2/token")) {
            JsonObject account = accountOf(string(sent, "refresh_token"));
            return account == null
                    ? json(error("invalid_grant", "Invalid refresh token", "sso:refresh:invalid")).setResponseCode(400)
                    : json(ticket(account));
        } else if (method.equals("GET") && path.equals("/account/_self")) {
            JsonObject account = authorization == null ? null : accountOf(authorization);
            return account == null ? new MockResponse().setResponseCode(401) : json(withoutPassword(account));
        } else if (method.equals("PATCH") && path.startsWith("/account/")) {
            JsonObject account = byId(url.pathSegments().get(1));
            if (account == null) {
                return json(error("NOT_FOUND", "No such account", "account:not-found")).setResponseCode(404);
            }
            accounts.values().remove(account);
            for (Map.Entry<String, JsonElement> entry : sent.entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    account.add(entry.getKey(), entry.getValue());
                }
            }
            accounts.put(string(account, "email").toLowerCase(), account);
            return json(new JsonObject());
        } else if (method.equals("GET") && path.equals("/password/rules")) {
            return json(data.get("passwordRules"));
        } else if (method.equals("GET") && path.equals("/user") && url.queryParameter("email") != null) {
            JsonObject account = accounts.get(url.queryParameter("email").toLowerCase());
            JsonObject result = new JsonObject();
            result.addProperty("result", account == null ? "FAILURE" : "SUCCESS");
            if (account == null) {
                result.addProperty("error", "No such user");
            } else {
                result.add("response", withoutPassword(account));
            }
            return json(result);
        } else if (method.equals("POST") && path.matches("/user/[^/]+/account-details")) {
            JsonObject result = new JsonObject();
            result.addProperty("result", byId(url.pathSegments().get(1)) == null ? "FAILURE" : "SUCCESS");
            JsonObject details = new JsonObject();
            details.add("hasAcceptedTermsAndConditions", sent.get("isHasAcceptedTermsAndConditions"));
            result.add("response", details);
            return json(result);
        }
        return null;
    }

    /**
     * A multipart upload: its file part is stored at the path and answered by a GET there. An avatar
     * (/avatar/account/<id>) becomes its account's avatar, which the account answers with its URL.
     */
    private MockResponse upload(String path, RecordedRequest request) {
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(),
                MediaType.get(request.getHeader("Content-Type")).parameter("boundary"))) {
            MultipartReader.Part part = reader.nextPart();
            files.put(path, part.body().readByteArray());
        } catch (IOException | RuntimeException e) {
            return new MockResponse().setResponseCode(400);
        }
        JsonObject account = path.startsWith("/avatar/account/") ? byId(path.substring("/avatar/account/".length())) : null;
        if (account != null) {
            JsonObject avatar = new JsonObject();
            avatar.addProperty("avatarType", "account");
            avatar.addProperty("id", string(account, "id"));
            avatar.addProperty("url", url().replaceAll("/$", "") + path);
            account.add("avatar", avatar);
        }
        return new MockResponse().setResponseCode(201);
    }

    /** An uploaded file: GET answers it, DELETE removes it (and an account's avatar). */
    private MockResponse file(String method, String path) {
        if (method.equals("DELETE")) {
            files.remove(path);
            JsonObject account = path.startsWith("/avatar/account/") ? byId(path.substring("/avatar/account/".length())) : null;
            if (account != null) {
                account.remove("avatar");
            }
            return new MockResponse().setResponseCode(204);
        }
        return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(files.get(path)));
    }

    /** The entity's dependents, kept in the store at /health-profile/dependents/<dependentId>. */
    private MockResponse dependents(String method, String entity, String body) {
        JsonArray sent = body.trim().startsWith("[") ? JsonParser.parseString(body).getAsJsonArray() : new JsonArray();
        JsonArray answer = new JsonArray();
        if (method.equals("PATCH")) {
            for (JsonElement each : sent) {
                JsonObject profile = each.getAsJsonObject();
                if (string(profile, "dependentId").isEmpty()) {
                    profile.addProperty("dependentId", UUID.randomUUID().toString());
                }
                JsonElement stored = store.get(DEPENDENTS + "/" + string(profile, "dependentId"));
                if (stored != null && string(stored.getAsJsonObject(), "primaryId").equals(entity)) {
                    for (Map.Entry<String, JsonElement> entry : profile.entrySet()) {
                        stored.getAsJsonObject().add(entry.getKey(), entry.getValue());
                    }
                    profile = stored.getAsJsonObject();
                }
                profile.addProperty("primaryId", entity);
                store.put(DEPENDENTS + "/" + string(profile, "dependentId"), profile);
                answer.add(profile);
            }
            return json(answer);
        }
        for (Map.Entry<String, JsonElement> entry : new ArrayList<>(store.entrySet())) {
            if (entry.getKey().startsWith(DEPENDENTS + "/")
                    && string(entry.getValue().getAsJsonObject(), "primaryId").equals(entity)) {
                if (!method.equals("DELETE")) {
                    answer.add(entry.getValue());
                } else if (sent.contains(entry.getValue().getAsJsonObject().get("dependentId"))) {
                    store.remove(entry.getKey());
                }
            }
        }
        return method.equals("DELETE") ? new MockResponse().setResponseCode(204) : json(answer);
    }

    /** The JSON store: items by path, collections as the items one level below. */
    private MockResponse stored(String method, String path, String body) {
        JsonElement sent = body.isEmpty() ? null : JsonParser.parseString(body);
        switch (method) {
            case "POST":
                if (sent != null && sent.isJsonObject()) {
                    JsonObject item = sent.getAsJsonObject();
                    if (!item.has("id")) {
                        item.addProperty("id", UUID.randomUUID().toString());
                    }
                    store.put(path + "/" + item.get("id").getAsString(), item);
                } else if (sent != null) {
                    store.put(path, sent);
                }
                return json(sent == null ? new JsonObject() : sent);
            case "PUT":
                store.put(path, sent == null ? new JsonObject() : sent);
                answers.add(path);
                return json(store.get(path));
            case "PATCH":
                JsonElement old = store.get(path);
                if (old != null && old.isJsonObject() && sent != null && sent.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : sent.getAsJsonObject().entrySet()) {
                        old.getAsJsonObject().add(entry.getKey(), entry.getValue());
                    }
                } else {
                    store.put(path, sent == null ? new JsonObject() : sent);
                }
                return json(store.get(path));
            case "DELETE":
                store.keySet().removeIf(key -> key.equals(path) || key.startsWith(path + "/"));
                answers.remove(path);
                return new MockResponse().setResponseCode(204);
            default:
                if (store.containsKey(path)) {
                    return json(store.get(path));
                }
                JsonArray items = new JsonArray();
                for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
                    String key = entry.getKey();
                    if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0) {
                        items.add(entry.getValue());
                    }
                }
                if (items.size() == 0 && matches(path, data.getAsJsonArray("objects"))) {
                    return json(new JsonObject());
                }
                return json(inEnvelope(path, items));
        }
    }

    /** Whether the path matches one of the patterns. */
    private static boolean matches(String path, JsonArray patterns) {
        for (JsonElement pattern : patterns) {
            if (path.matches(pattern.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A collection in the envelope configuration.json's "envelopes" names for the path, else bare. */
    private JsonElement inEnvelope(String path, JsonArray items) {
        JsonObject envelopes = data.getAsJsonObject("envelopes");
        for (Map.Entry<String, JsonElement> entry : envelopes.entrySet()) {
            if (path.matches(entry.getKey())) {
                JsonObject envelope = new JsonObject();
                envelope.add(entry.getValue().getAsString(), items);
                return envelope;
            }
        }
        return items;
    }

    private JsonObject ticket(JsonObject account) {
        JsonObject ticket = new JsonObject();
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, string(account, "id"));
        tokens.put(refresh, string(account, "id"));
        ticket.addProperty("access_token", access);
        ticket.addProperty("refresh_token", refresh);
        ticket.addProperty("account_id", string(account, "id"));
        ticket.addProperty("expires_in", 3600);
        return ticket;
    }

    /** The account of a token, also as "Bearer <token>" or "Bearer <account id>_<token>". */
    private JsonObject accountOf(String token) {
        return byId(tokens.get(bare(token)));
    }

    /** The request's body as text, unzipped where the client sent it gzipped (Content-Encoding: gzip). */
    private static String text(RecordedRequest request) {
        if (!"gzip".equalsIgnoreCase(request.getHeader("Content-Encoding"))) {
            return request.getBody().clone().readUtf8();
        }
        try (BufferedSource source = Okio.buffer(new GzipSource(request.getBody().clone()))) {
            return source.readUtf8();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The token of "<token>", "Bearer <token>" or "Bearer <account id>_<token>". */
    private static String bare(String token) {
        String bare = token.substring(token.lastIndexOf(' ') + 1);
        return bare.substring(bare.lastIndexOf('_') + 1);
    }

    /** Ends the account's tickets so far: a new log-in ends the sessions elsewhere. */
    private void endSessions(String id) {
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(id)) {
                ended.add(entry.getKey());
                tokens.remove(entry.getKey());
            }
        }
    }

    private JsonObject byId(String id) {
        for (JsonObject account : accounts.values()) {
            if (string(account, "id").equals(id)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject withoutPassword(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static JsonObject error(String error, String description, String code) {
        JsonObject result = new JsonObject();
        result.addProperty("error", error);
        result.addProperty("error_description", description);
        JsonArray codes = new JsonArray();
        codes.add(code);
        result.add("error_codes", codes);
        return result;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(body));
    }
}
