package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the document locker the main server fronts (/m-sewa/api/modules/torvolin/v1/…): a consent page
 * that ties a locker account to the signed-in main-server user, access/refresh tokens, uploaded files, and documents
 * pulled from the issuers and document types a run adds. Kept in memory.
 * <p>
 * Every call names its person by the bearer token of a live main-server session and acts on that person's locker
 * account alone; an unknown bearer, or a locker token of another account, is refused.
 * <p>
 * Answers are {"response": "200" on success (else another code), "sys_message", "data"}; failures carry
 * data.error_description. JSON keys chosen where the app's models are missing (app-side models should match):
 * <ul>
 * <li>GetRefreshToken / GetRefreshAccessToken (?accessToken=refresh token): data {access_token, refresh_token}</li>
 * <li>GetFileApi: request {token}; data {items: [{id, name, type, size, date, parent, mime, uri, description,
 * issuer}]}, date as yyyy-MM-dd'T'HH:mm:ss'Z' (UTC)</li>
 * <li>RevokeToken: request {token_type_hint}; answer response, sys_message</li>
 * <li>UploadFile: headers accessToken, path; request {base64Doc, mimeType}; data {id, name, size}</li>
 * <li>GetIssuersList: data {issuers: [{orgid, name, description, categories}]}; GetIssuerDocument/{orgid}: data
 * {documents: [{doctype, description}]}; SearchParametersForDocument: data [{paramname, label, valuelist,
 * example}]; PullSelectedDocument: data {items: "<JSON array of the pulled items>"}</li>
 * <li>GetFileFromURI: request {uri, token}; data {name, mime, base64Doc}</li>
 * </ul>
 */
public class LockerServer {

    /** One search parameter of a document type. */
    public record Param(String paramname, String label, String valuelist, String example) {
    }

    private record Issuer(String orgid, String name, String description, String categories) {
    }

    private record DocType(String orgid, String doctype, String description, List<Param> params) {
    }

    private static final class Account {
        String id, mobile;
        boolean consented;
        final List<Map<String, String>> items = new ArrayList<>();
        final Map<String, String> content = new LinkedHashMap<>();   // uri -> base64
    }

    private static final String P = "/m-sewa/api/modules/torvolin/v1/";
    private static final String HOST = "https://esewa.almerel.gov.in";
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private final MsewaServer msewa;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();     // by mobile
    private final Map<String, Account> accessTokens = new LinkedHashMap<>();
    private final Map<String, Account> refreshTokens = new LinkedHashMap<>();
    private final Map<String, Issuer> issuers = new LinkedHashMap<>();
    private final Map<String, DocType> docTypes = new LinkedHashMap<>();    // orgid + "/" + doctype
    private int nextId = 1;
    private int refreshes;

    public LockerServer(StandIn s, MsewaServer msewa) {
        this.msewa = msewa;
        s.route("POST", P + "Authorize(?:/signup)?", this::authorize);
        s.route("GET", P + "consent", this::consent);
        s.route("GET", P + "GetRefresh(?:Access)?Token", c -> issue(c, c.query.get("accessToken")));
        s.route("POST", P + "(?:GetTorvoLinResponse|GetAccessToken)", c -> issue(c, null));
        s.route("POST", P + "RevokeToken", this::revoke);
        s.route("POST", P + "GetFileApi", this::files);
        s.route("POST", P + "UploadFile", this::upload);
        s.route("POST", P + "GetFileFromURI", this::download);
        s.route("GET", P + "GetIssuersList", this::issuerList);
        s.route("GET", P + "GetIssuerDocument/([^/]+)", this::issuerDocuments);
        s.route("GET", P + "SearchParametersForDocument/([^/]+)/([^/]+)", this::parameters);
        s.route("POST", P + "PullSelectedDocument", this::pull);
    }

    public synchronized void addIssuer(String orgid, String name, String description, String categories) {
        issuers.put(orgid, new Issuer(orgid, name, description, categories));
    }

    public synchronized void addDocType(String orgid, String doctype, String description, List<Param> params) {
        docTypes.put(orgid + "/" + doctype, new DocType(orgid, doctype, description, List.copyOf(params)));
    }

    /** A file already in the locker of the main-server user with this mobile (as if uploaded before). */
    public synchronized void addFile(String mobile, String name, String mime, byte[] content) {
        Account a = account(mobile);
        String id = a.id + "-" + nextId++;
        Map<String, String> item = item(id, name, String.valueOf(content.length), mime, "upload/" + id, "", "");
        a.items.add(item);
        a.content.put(item.get("uri"), Base64.getEncoder().encodeToString(content));
    }

    /** A folder (an item with an empty uri) in the locker of the main-server user with this mobile. */
    public synchronized void addFolder(String mobile, String name) {
        Account a = account(mobile);
        Map<String, String> folder = item(a.id + "-" + nextId++, name, "", "", "", "", "");
        folder.put("type", "folder");
        a.items.add(folder);
    }

    /** Every access token given so far stops working (refresh tokens still do). */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** How many refresh tokens were turned into a new token pair. */
    public synchronized int refreshes() {
        return refreshes;
    }

    public synchronized void reset() {
        accounts.clear();
        accessTokens.clear();
        refreshTokens.clear();
        issuers.clear();
        docTypes.clear();
        nextId = 1;
        refreshes = 0;
    }

    private static StandIn.Reply ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", "200");
        m.put("sys_message", message);
        m.put("data", data);
        return StandIn.Reply.json(m);
    }

    private static StandIn.Reply fail(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", code);
        m.put("sys_message", message);
        m.put("data", Map.of("error_description", message));
        return StandIn.Reply.json(m);
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** The consented locker account of the person whose main-server session holds the call's bearer token, or null. */
    private Account person(StandIn.Call call) {
        String mobile = msewa.mobileForToken(call.bearer());
        Account a = mobile == null ? null : accounts.get(mobile);
        return a != null && a.consented ? a : null;
    }

    /** The bearer's account when this access token is one of its own, else null. */
    private Account holder(StandIn.Call call, String accessToken) {
        Account a = person(call);
        return a != null && a == accessTokens.get(String.valueOf(accessToken)) ? a : null;
    }

    private synchronized StandIn.Reply authorize(StandIn.Call call) {
        String token = call.bearer();
        if (msewa.mobileForToken(token) == null) return fail("401", "Please sign in first.");
        return ok("Success", HOST + P + "consent?user=" + URLEncoder.encode(token, StandardCharsets.UTF_8));
    }

    private synchronized StandIn.Reply consent(StandIn.Call call) {
        String mobile = msewa.mobileForToken(call.query.get("user"));
        if (mobile == null) {
            return StandIn.Reply.html("<html><head><title>Failed</title></head><body>Sign-in expired.</body></html>");
        }
        Account a = account(mobile);
        a.consented = true;
        return StandIn.Reply.html("<html><head><title>Success</title></head><body>Locker linked.</body></html>");
    }

    private Account account(String mobile) {
        return accounts.computeIfAbsent(mobile, m -> {
            Account n = new Account();
            n.id = "LA" + nextId++;
            n.mobile = m;
            return n;
        });
    }

    /** A new token pair for the bearer's account: first (no refresh token) after consent, then for its refresh token. */
    private synchronized StandIn.Reply issue(StandIn.Call call, String refresh) {
        Account a = person(call);
        boolean first = refresh == null || refresh.isEmpty();
        if (a == null || !first && refreshTokens.get(refresh) != a) {
            return fail("401", "Please sign in to the locker again.");
        }
        if (!first) {
            refreshTokens.remove(refresh);
            refreshes++;
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("access_token", token());
        data.put("refresh_token", token());
        accessTokens.put(data.get("access_token"), a);
        refreshTokens.put(data.get("refresh_token"), a);
        return ok("Success", data);
    }

    private synchronized StandIn.Reply revoke(StandIn.Call call) {
        Account a = person(call);
        if (a == null) return fail("401", "Not signed in to the locker.");
        accessTokens.values().removeIf(x -> x == a);
        refreshTokens.values().removeIf(x -> x == a);
        a.consented = false;
        return ok("Signed out of the locker.", null);
    }

    private synchronized StandIn.Reply files(StandIn.Call call) {
        Account a = holder(call, call.str("token"));
        if (a == null) return fail("401", "Invalid or expired access token.");
        return ok("Success", Map.of("items", new ArrayList<>(a.items)));
    }

    private synchronized StandIn.Reply upload(StandIn.Call call) {
        Account a = holder(call, call.header("accessToken"));
        if (a == null) return fail("401", "Invalid or expired access token.");
        String name = call.header("path");
        String b64 = call.str("base64Doc");
        byte[] bytes;
        try {
            bytes = b64 == null ? new byte[0] : Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            return fail("400", "The document is not valid base64.");
        }
        if (name == null || name.isBlank()) return fail("400", "File name (path) is required.");
        if (bytes.length == 0) return fail("400", "The document is empty.");
        String id = a.id + "-" + nextId++;
        String mime = call.str("mimeType") == null ? "" : call.str("mimeType");
        Map<String, String> item = item(id, name, String.valueOf(bytes.length), mime, "upload/" + id, "", "");
        a.items.removeIf(i -> i.get("name").equals(name) && i.get("uri").startsWith("upload/"));
        a.items.add(item);
        a.content.put(item.get("uri"), Base64.getEncoder().encodeToString(bytes));
        return ok("File uploaded.", Map.of("id", id, "name", name, "size", item.get("size")));
    }

    private static Map<String, String> item(String id, String name, String size, String mime, String uri,
                                            String description, String issuer) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("type", "file");
        m.put("size", size);
        m.put("date", DATE.format(Instant.now()));
        m.put("parent", "");
        m.put("mime", mime);
        m.put("uri", uri);
        m.put("description", description);
        m.put("issuer", issuer);
        return m;
    }

    private synchronized StandIn.Reply download(StandIn.Call call) {
        Account a = holder(call, call.str("token"));
        if (a == null) return fail("401", "Invalid or expired access token.");
        String uri = String.valueOf(call.str("uri"));
        for (Map<String, String> i : a.items) {
            if (i.get("uri").equals(uri) && a.content.containsKey(uri)) {
                return ok("Success", Map.of("name", i.get("name"), "mime", i.get("mime"), "base64Doc", a.content.get(uri)));
            }
        }
        return fail("404", "No such document.");
    }

    private synchronized StandIn.Reply issuerList(StandIn.Call call) {
        if (person(call) == null) return fail("401", "Please sign in to the locker again.");
        return ok("Success", Map.of("issuers", new ArrayList<>(issuers.values())));
    }

    private synchronized StandIn.Reply issuerDocuments(StandIn.Call call) {
        String orgid = call.group(1);
        if (person(call) == null) return fail("401", "Please sign in to the locker again.");
        if (!issuers.containsKey(orgid)) return fail("404", "Unknown issuer.");
        List<Map<String, String>> list = new ArrayList<>();
        for (DocType d : docTypes.values()) {
            if (d.orgid.equals(orgid)) list.add(Map.of("doctype", d.doctype, "description", d.description));
        }
        return ok("Success", Map.of("documents", list));
    }

    private synchronized StandIn.Reply parameters(StandIn.Call call) {
        if (person(call) == null) return fail("401", "Please sign in to the locker again.");
        DocType d = docTypes.get(call.group(1) + "/" + call.group(2));
        if (d == null) return fail("404", "Unknown document type.");
        return ok("Success", d.params);
    }

    /** Gson's reflection of org.json: {"nameValuePairs":{…}} for an object, {"values":[…]} for an array. */
    private static JsonElement plain(JsonElement e) {
        if (e != null && e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has("nameValuePairs")) return plain(o.get("nameValuePairs"));
            if (o.size() == 1 && o.has("values") && o.get("values").isJsonArray()) return plain(o.get("values"));
        }
        return e;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = plain(o.get(key));
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private synchronized StandIn.Reply pull(StandIn.Call call) {
        JsonElement root = plain(call.json());
        if (!root.isJsonObject()) return fail("400", "Invalid request.");
        JsonObject b = root.getAsJsonObject();
        Account a = person(call);
        if (a == null) return fail("401", "Please sign in to the locker again.");
        if (!"Y".equals(text(b, "consent"))) return fail("400", "Consent is required to pull the document.");
        DocType d = docTypes.get(text(b, "orgid") + "/" + text(b, "doctype"));
        if (d == null) return fail("404", "Unknown document type.");
        Map<String, String> values = new LinkedHashMap<>();
        JsonElement dict = plain(b.get("dictValues"));
        if (dict != null && dict.isJsonArray()) {
            for (JsonElement e : (JsonArray) dict) {
                JsonElement p = plain(e);
                if (p.isJsonObject()) values.put(text(p.getAsJsonObject(), "key"), text(p.getAsJsonObject(), "value"));
            }
        }
        for (Param p : d.params) {
            String v = values.get(p.paramname());
            if (v == null || v.isBlank() || v.equals("null")) return fail("400", "Please enter " + p.label() + ".");
        }
        for (String v : values.values()) {
            if (v == null || v.isBlank()) return fail("400", "Please fill in every value.");
        }
        String uri = d.orgid + "-" + d.doctype + "-" + String.join("-", values.values());
        Issuer issuer = issuers.get(d.orgid);
        // The issued document: its title and each parameter's label and value, as text.
        StringBuilder text = new StringBuilder(d.description);
        for (Param p : d.params) text.append('\n').append(p.label()).append(": ").append(values.get(p.paramname()));
        byte[] content = text.toString().getBytes(StandardCharsets.UTF_8);
        Map<String, String> item = item(a.id + "-" + nextId++, d.description, String.valueOf(content.length),
                "text/plain", uri, d.description, issuer == null ? d.orgid : issuer.name);
        a.items.removeIf(i -> i.get("uri").equals(uri));
        a.items.add(item);
        a.content.put(uri, Base64.getEncoder().encodeToString(content));
        return ok("Document pulled.", Map.of("items", StandIn.GSON.toJson(List.of(item))));
    }
}
