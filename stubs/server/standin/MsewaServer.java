package standin;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the main-server citizen server (/m-sewa/api/…): sign-in that turns the SSO identity into a main-server user
 * and bearer token, login sessions (list, end, validate, logout), app version, profile picture, schemes, PSIEC
 * services and the nearby-places look-ups. Everything a run adds or the app posts is kept in memory.
 */
public class MsewaServer {

    private static final String P = "/m-sewa/api/";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);

    private static final class User {
        String userId, mobile, email, firstName, middleName, lastName;
    }

    private static final class Session {
        String id, token, mobile, userId, deviceType, deviceName, deviceId, ip, userAgent, start, last;
        boolean live = true;
    }

    private record Place(String name, String address, double lat, double lon, String district, String placeType) {
    }

    private final StandIn s;
    private final SsoServer sso;
    private final EmployeeDirectory employees;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();          // by mobile
    private final Map<String, Session> sessions = new LinkedHashMap<>();    // by Session_Id
    private final Map<String, String> pictures = new LinkedHashMap<>();     // mobile -> base64
    private final List<Map<String, Object>> versions = new ArrayList<>();
    private final Map<String, Map<String, Object>> schemes = new LinkedHashMap<>();
    private final List<Map<String, Object>> psiec = new ArrayList<>();
    private final List<Map<String, Object>> placeTypes = new ArrayList<>();
    private final Map<String, String> districts = new LinkedHashMap<>();
    private final List<Place> places = new ArrayList<>();
    private String emailSupport = "";
    private int nextUser = 1;

    public MsewaServer(StandIn s, SsoServer sso, EmployeeDirectory employees) {
        this.s = s;
        this.sso = sso;
        this.employees = employees;
        reset();
        s.route("POST", P + "attendance/services/v2/authenticate-citizen", this::authenticate);
        s.route("POST", P + "citizen/auth/v1/register-citizen", this::register);
        s.route("GET", P + "citizen/auth/v1/get-active-current-session", this::sessions);
        s.route("POST", P + "citizen/auth/v1/quit-user-session", this::quitSession);
        s.route("POST", P + "citizen/auth/v1/validate-session", this::validateSession);
        s.route("POST", P + "citizen/auth/v1/logout", this::logout);
        s.route("POST", P + "citizen/auth/v1/get-app-version", this::appVersion);
        s.route("POST", P + "citizen/profile/v1/fetch-user-profile-picture", this::profilePicture);
        s.route("GET", P + "common/v1/get-hc-data", c -> answer(copy(schemes.values())));
        s.route("GET", P + "common/v1/get-department-wise-services-psiec", c -> answer(copy(psiec)));
        s.route("GET", P + "modules/nearby/v1/get-nearby-master", c -> answer(copy(placeTypes)));
        s.route("POST", P + "common/v1/populate-entities", this::populateEntities);
        s.route("POST", P + "modules/nearby/v1/fetch-common-districts-near-by", c -> answer(districtList()));
        s.route("POST", P + "modules/nearby/v1/fetch-nearby-place", this::nearbyPlaces);
    }

    // ---- what a run sets up -------------------------------------------------------------------------------

    /** The newest app version the server offers (update_type "N" = flexible, else immediate). */
    public synchronized void setLatestVersion(int versionNumber, String updateType) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("Devicetype", "A");
        v.put("update_type", updateType);
        v.put("app_version", String.valueOf(versionNumber));
        v.put("log_date", LocalDateTime.now().format(STAMP));
        v.put("version_number", versionNumber);
        v.put("Id", String.valueOf(versions.size() + 1));
        v.put("update_date", LocalDateTime.now().format(STAMP));
        versions.add(v);
    }

    public synchronized void setProfilePicture(String mobile, String base64) {
        pictures.put(mobile, base64);
    }

    /** The support e-mail address the login answer carries (data1 EmailSupport). */
    public synchronized void setEmailSupport(String email) {
        emailSupport = email;
    }

    public synchronized void addScheme(String departmentId, String departmentName, String schemeName, String schemeDesc) {
        Map<String, Object> d = schemes.computeIfAbsent(departmentId, id -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("departmentID", id);
            m.put("department_name", departmentName);
            m.put("objService", new ArrayList<Map<String, String>>());
            return m;
        });
        @SuppressWarnings("unchecked")
        List<Map<String, String>> list = (List<Map<String, String>>) d.get("objService");
        list.add(Map.of("scheme_name", schemeName, "scheme_desc", schemeDesc));
    }

    /** A PSIEC service; the PsiecData keys not given here are sent empty. */
    public synchronized void addPsiecService(String serviceId, String serviceName, String serviceNamePunjabi,
                                             String department, String formDetail, String linkUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : List.of("application_Id", "application_name", "cm_target_url", "is_Profile_Required_for_mobile",
                "link_URL", "link_type", "phsydetail", "serviceID", "service_Identity_for_mobile", "service_name",
                "service_name_punjabi", "servicedepartment", "serviceformdetail", "type_of_service_for_mobile")) {
            m.put(k, "");
        }
        m.put("serviceID", serviceId);
        m.put("service_name", serviceName);
        m.put("service_name_punjabi", serviceNamePunjabi);
        m.put("servicedepartment", department);
        m.put("serviceformdetail", formDetail);
        m.put("link_URL", linkUrl);
        psiec.add(m);
    }

    /** A nearby-place type: districtLgd "pb"/"chd"/"pseb"/"" picks the district list, range = max km or "". */
    public synchronized void addPlaceType(String id, String typeId, String englishName, String punjabiName,
                                          String districtLgd, String placeType, String range) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", id);
        m.put("type_id", typeId);
        m.put("Institution_type", englishName);
        m.put("pbi", punjabiName);
        m.put("District_lgd", districtLgd);
        m.put("placeType", placeType);
        m.put("range", range);
        placeTypes.add(m);
    }

    public synchronized void addDistrict(String code, String name) {
        districts.put(code, name);
    }

    public synchronized void addPlace(String name, String address, double latitude, double longitude,
                                      String districtCode, String placeType) {
        places.add(new Place(name, address, latitude, longitude, districtCode, placeType));
    }

    /** A live session of this signed-in user on another device, as a login there makes it; returns its Session_Id. */
    public synchronized String addSession(String mobile, String deviceType, String deviceName, String deviceId) {
        User u = users.get(mobile);
        return newSession(mobile, u == null ? "" : u.userId, deviceType, deviceName, deviceId, "127.0.0.1", "").id;
    }

    /** Opens a live session and keeps it under its Session_Id. */
    private Session newSession(String mobile, String userId, String deviceType, String deviceName, String deviceId,
                               String ip, String userAgent) {
        Session x = new Session();
        x.id = token();
        x.token = token();
        x.mobile = mobile;
        x.userId = userId;
        x.deviceType = deviceType;
        x.deviceName = deviceName;
        x.deviceId = deviceId;
        x.ip = ip;
        x.userAgent = userAgent;
        x.start = x.last = LocalDateTime.now().format(STAMP);
        sessions.put(x.id, x);
        return x;
    }

    /** Ends a session as the server does when it is ended elsewhere (another device, an expiry). */
    public synchronized void endSession(String sessionId) {
        Session x = sessions.get(sessionId);
        if (x != null) x.live = false;
    }

    // ---- what tests read ----------------------------------------------------------------------------------

    /** The bearer token of this mobile's latest live session, or null. */
    public synchronized String userToken(String mobile) {
        String token = null;
        for (Session x : sessions.values()) if (x.live && x.mobile.equals(mobile)) token = x.token;
        return token;
    }

    public synchronized boolean isLive(String sessionId) {
        Session x = sessions.get(sessionId);
        return x != null && x.live;
    }

    /** The mobile of the user whose live session holds this bearer token, or null. */
    public synchronized String mobileForToken(String token) {
        Session x = byToken(token);
        return x == null ? null : x.mobile;
    }

    public synchronized void reset() {
        users.clear();
        sessions.clear();
        pictures.clear();
        versions.clear();
        schemes.clear();
        psiec.clear();
        placeTypes.clear();
        districts.clear();
        places.clear();
        emailSupport = "";
        nextUser = 1;
        setLatestVersion(73, "N");
    }

    // ---- handlers -----------------------------------------------------------------------------------------

    private static StandIn.Reply answer(Object data) {
        return StandIn.Reply.json(StandIn.envelope(data, 1, "Success"));
    }

    private synchronized <T> List<T> copy(java.util.Collection<T> items) {
        return new ArrayList<>(items);
    }

    private static StandIn.Reply fail(String message) {
        return StandIn.Reply.json(StandIn.envelope(null, 0, message));
    }

    private Session byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Session x : sessions.values()) {
            if (x.live && x.token.equals(token)) {
                x.last = LocalDateTime.now().format(STAMP);
                return x;
            }
        }
        return null;
    }

    private String open(String sealed) {
        try {
            return sealed == null ? null : s.dec(sealed);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private synchronized StandIn.Reply authenticate(StandIn.Call call) {
        JsonObject body = call.json();
        String name = open(str(body, "Username"));
        String ssoToken = str(body, "ssotoken ") != null ? str(body, "ssotoken ") : str(body, "ssotoken");
        SsoServer.Citizen c = sso.find(name == null ? null : name.trim());
        if (c == null) return login(0, "User not found.", List.of(), List.of(), List.of());
        if (sso.bySealedId(ssoToken) != c || !c.otpVerified) {
            return login(0, "Sign-in not verified. Please login again.", List.of(), List.of(), List.of());
        }
        User u = users.get(c.mobile);
        if (u == null) return login(-1, "User is not registered.", List.of(), List.of(), List.of());

        Session x = newSession(u.mobile, u.userId, orEmpty(str(body, "Device_Type")), orEmpty(str(body, "device_name")),
                orEmpty(str(body, "Device_Id")), call.remoteIp, orEmpty(call.header("User-Agent")));

        Map<String, Object> d = new LinkedHashMap<>();
        d.put("response", "1");
        d.put("token", x.token);
        d.put("userID", u.userId);
        d.put("SessionID", x.id);
        d.put("mobile_no", u.mobile);
        d.put("email", u.email);
        d.put("profile_f_name", u.firstName);
        d.put("profile_m_name", u.middleName);
        d.put("profile_l_name", u.lastName);
        d.put("ssotoken", ssoToken);
        d.put("login_IP", x.ip);

        Map<String, Object> d1 = new LinkedHashMap<>();
        d1.put("response", "1");
        d1.put("first_name", c.firstName);
        d1.put("middle_name", c.middleName);
        d1.put("last_name", c.lastName);
        d1.put("first_name_punjabi", "");
        d1.put("middle_name_punjabi", "");
        d1.put("last_name_punjabi", "");
        d1.put("mobile_no", c.mobile);
        d1.put("email", c.email);
        d1.put("EmailSupport", emailSupport);

        List<Map<String, Object>> d2 = new ArrayList<>();
        Employee e = employees == null ? null : employees.byMobile(u.mobile);
        if (e != null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userID", e.empId());
            m.put("emp_name", e.name());
            m.put("emp_designation", e.designation());
            m.put("isManager", String.valueOf(e.isManager()));
            m.put("type_for", e.typeFor());
            m.put("is_IT_Cadre", e.isITCadre());
            m.put("is_Sewakendra_emp", e.isSewaKendraEmp());
            m.put("showLeaveModule", e.showLeaveModule());
            d2.add(m);
        }
        return login(1, "Login successful.", List.of(d), List.of(d1), d2);
    }

    private static StandIn.Reply login(int response, String message, List<?> data, List<?> data1, List<?> data2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("data1", data1);
        m.put("data2", data2);
        m.put("response", response);
        m.put("sys_message", message);
        return StandIn.Reply.json(m);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String orEmpty(String v) {
        return v == null ? "" : v;
    }

    private synchronized StandIn.Reply register(StandIn.Call call) {
        String mobile = call.str("MobileNumber");
        SsoServer.Citizen c = sso.bySealedId(call.str("ssotoken"));
        if (c == null || !c.mobile.equals(mobile)) return fail("Sign-in not verified. Please login again.");
        if (users.containsKey(mobile)) return fail("User is already registered.");
        User u = new User();
        u.userId = String.valueOf(1000 + nextUser++);
        u.mobile = mobile;
        u.email = call.str("Email") == null ? "" : call.str("Email");
        u.firstName = call.str("first_name") == null ? c.firstName : call.str("first_name");
        u.middleName = call.str("middle_name") == null ? "" : call.str("middle_name");
        u.lastName = call.str("last_name") == null ? "" : call.str("last_name");
        users.put(mobile, u);
        return StandIn.Reply.json(StandIn.envelope(List.of(), 1, "Registered successfully."));
    }

    private synchronized StandIn.Reply sessions(StandIn.Call call) {
        Session me = byToken(call.bearer());
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, String>> list = new ArrayList<>();
        if (me != null) {
            for (Session x : sessions.values()) {
                if (!x.live || !x.mobile.equals(me.mobile)) continue;
                Map<String, String> i = new LinkedHashMap<>();
                i.put("Session_Id", x.id);
                i.put("User_Id", x.userId);
                i.put("Login_Token", x.token);
                i.put("Device_Type", x.deviceType);
                i.put("device_name", x.deviceName);
                i.put("Device_Id", x.deviceId);
                i.put("Login_Ip", x.ip);
                i.put("User_Agent", x.userAgent);
                i.put("Session_Start_Timestamp", x.start);
                i.put("Last_Activity", x.last);
                list.add(i);
            }
        }
        m.put("response", me == null ? "0" : "1");
        m.put("sys_message", me == null ? "Session expired." : "Success");
        m.put("data", list);
        return StandIn.Reply.json(m);
    }

    private synchronized StandIn.Reply quitSession(StandIn.Call call) {
        Session me = byToken(call.bearer());
        Session x = sessions.get(String.valueOf(call.str("Session_Id")));
        Map<String, Object> m = new LinkedHashMap<>();
        boolean ok = me != null && x != null && x.live && x.mobile.equals(me.mobile);
        if (ok) x.live = false;
        m.put("response", ok ? "1" : "0");
        m.put("sys_message", ok ? "Session ended." : "No such session.");
        return StandIn.Reply.json(m);
    }

    private synchronized StandIn.Reply validateSession(StandIn.Call call) {
        Session x = sessions.get(String.valueOf(call.str("Session_Id")));
        if (x == null || !x.live) return StandIn.Reply.status(401, StandIn.envelope(null, 0, "Session expired."));
        x.last = LocalDateTime.now().format(STAMP);
        return StandIn.Reply.json(StandIn.envelope(null, 1, "Session is active."));
    }

    private synchronized StandIn.Reply logout(StandIn.Call call) {
        Session x = sessions.get(String.valueOf(call.str("Session_Id")));
        if (x == null || !x.live) return fail("No such session.");
        x.live = false;
        return StandIn.Reply.json(StandIn.envelope(null, 1, "Logged out."));
    }

    private synchronized StandIn.Reply appVersion(StandIn.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        String device = call.str("device_type");
        for (Map<String, Object> v : versions) {
            Map<String, Object> m = new LinkedHashMap<>(v);
            if (device != null) m.put("Devicetype", device);
            list.add(m);
        }
        return answer(list);
    }

    private synchronized StandIn.Reply profilePicture(StandIn.Call call) {
        Session me = byToken(call.bearer());
        if (me == null) return fail("Session expired.");
        String pic = pictures.get(me.mobile);
        List<Map<String, Object>> list = new ArrayList<>();
        if (pic != null) list.add(Map.of("doc_file", pic, "response", 1));
        return answer(list);
    }

    private List<Map<String, String>> districtList() {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (this) {
            districts.forEach((code, name) -> list.add(Map.of("district_code", code, "district_name", name)));
        }
        return list;
    }

    private StandIn.Reply populateEntities(StandIn.Call call) {
        String from = call.str("selectfrom");
        if (!"district_lgd".equals(from) && !"district_lgd_nearby".equals(from)) return fail("Unknown selectfrom: " + from);
        return answer(districtList());
    }

    private synchronized StandIn.Reply nearbyPlaces(StandIn.Call call) {
        JsonObject b = call.json();
        String type = str(b, "serachType");
        String placeType = str(b, "placeType");
        List<Map<String, String>> out = new ArrayList<>();
        if ("district".equals(type)) {
            String district = str(b, "districtID");
            if (district == null || district.isEmpty()) return fail("Please select a district.");
            for (Place p : places) {
                if (p.placeType.equals(placeType) && p.district.equals(district)) out.add(place(p, ""));
            }
        } else if ("location".equals(type)) {
            double range, lat, lon;
            try {
                range = Double.parseDouble(str(b, "rangeInKM"));
                lat = b.get("latitude").getAsDouble();
                lon = b.get("longitude").getAsDouble();
            } catch (RuntimeException e) {
                return fail("Location and range are required.");
            }
            List<double[]> hits = new ArrayList<>();
            for (int i = 0; i < places.size(); i++) {
                Place p = places.get(i);
                double km = km(lat, lon, p.lat, p.lon);
                if (p.placeType.equals(placeType) && (range == 0 || km <= range)) hits.add(new double[]{km, i});
            }
            hits.sort((x, y) -> Double.compare(x[0], y[0]));
            for (double[] h : hits) out.add(place(places.get((int) h[1]), String.format(Locale.ROOT, "%.2f", h[0])));
        } else {
            return fail("Unknown search type: " + type);
        }
        return answer(out);
    }

    /** One place under com.model.Suwidha_Model's names. */
    private Map<String, String> place(Place p, String distance) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("Latitude", String.valueOf(p.lat));
        m.put("Longitude", String.valueOf(p.lon));
        m.put("Distance", distance);
        m.put("Name", p.name);
        m.put("Address", p.address);
        m.put("District", districts.getOrDefault(p.district, p.district));
        m.put("SubDistrict", "");
        m.put("Block", "");
        m.put("Village", "");
        m.put("Pincode", "");
        return m;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
