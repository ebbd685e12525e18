/*
 * Answers the grievance and region HTTP routes from in-memory maps and lists. The run seeds
 * Aadhaar numbers, regions, departments, categories, profiles and grievances through the public
 * synchronized methods, and reset clears them all and sets the shared nextId counter back to 1;
 * that counter numbers OTP transactions and the citizen, file, grievance, process and reference
 * ids. Each route handler runs while holding this object's lock. A Bad becomes a response-0
 * envelope, and an Unauthorized becomes HTTP 401. Routes registered through auth first check the
 * HMAC-SHA256 signature and the exp of a token made by token(), then pass the token's Phone_No to
 * the handler; the detail, trail and history calls answer only for grievances owned by that
 * number. A re-appeal links a new grievance to the resolved original through Previous_Grievance
 * and raises Reappeal_state across that chain, and it is refused once that state reaches 2.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the grievance server (GrievanceApi: Aadhaar check, citizen profile, token, masters, documents,
 * grievances) and the region look-ups (EApi: tehsils, towns, villages). Citizens are known by mobile number; the
 * token is a JWT signed here whose payload carries the TokenData keys, and authenticated calls are tied to the
 * citizen in it. Masters come from what the run adds; everything posted is kept in memory.
 */
public class GrievanceServer {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
    private static final byte[] JWT_KEY = "grievance-stand-in-signing-key".getBytes(StandardCharsets.UTF_8);
    /** Lifetime of a token, in seconds. */
    public static final int TOKEN_SECONDS = 4 * 3600;
    private static final int SLA_DAYS = 30;

    /** A business failure: answered HTTP 200 with response 0 and this message. */
    private static final class Bad extends RuntimeException {
        Bad(String message) {
            super(message);
        }
    }

    /** A missing, forged or expired token: answered HTTP 401. */
    private static final class Unauthorized extends RuntimeException {
    }

    private interface Authed {
        StandIn.Reply handle(StandIn.Call c, String mobile) throws Exception;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> aadhaarNames = new HashMap<>();
    private final Map<String, String[]> aadhaarOtps = new HashMap<>();
    private final Map<String, Integer> aadhaarRefs = new HashMap<>();
    private final Map<String, Integer> linkedAadhaar = new HashMap<>();
    private final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
    private final List<Map<String, Object>> states = new ArrayList<>();
    private final List<Map<String, Object>> districts = new ArrayList<>();
    private final List<Map<String, Object>> tehsils = new ArrayList<>();
    private final List<Map<String, Object>> towns = new ArrayList<>();
    private final List<Map<String, Object>> villages = new ArrayList<>();
    private final Map<String, String> departments = new LinkedHashMap<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> subCategories = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> locationTypes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> districtPertain = new HashMap<>();
    private final Map<String, Map<String, String>> files = new HashMap<>();
    private final Map<String, Map<String, Object>> grievances = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> trails = new HashMap<>();
    private int nextId = 1;
    /** Whose names a token carries before the citizen has a grievance profile. */
    private final SsoServer sso;

    public GrievanceServer(StandIn s, SsoServer sso) {
        this.sso = sso;
        on(s, "POST", "/citizendetail/aadhaarcardauthotp", this::aadhaarOtp);
        on(s, "POST", "/citizendetail/aadhaarcardauthauth", this::aadhaarByOtp);
        on(s, "POST", "/citizendetail/aadhaarcarddemograph", this::aadhaarByName);
        on(s, "POST", "/api/msewa/create_citizen", this::register);
        on(s, "POST", "/api/msewa/get_detail_token", this::token);
        on(s, "GET", "/actor/GetStates", c -> list(states));
        on(s, "GET", "/actor/getsgddistrictbystateid/([^/]+)", c -> list(match(districts, "State_ID", c.group(1))));
        auth(s, "GET", "/api/msewa/get_Citizen_by_CitizenID", this::profile);
        auth(s, "PUT", "/citizen/UpdateAaddharRefId/([^/]+)", this::linkAadhaar);
        on(s, "GET", "/api/grievance/GetGrievanceCategories", c -> list(categories));
        on(s, "GET", "/api/grievance/GetSubGrievanceCategoryByCategoryID/([^/]+)",
                c -> list(match(subCategories, "Category_ID", c.group(1))));
        auth(s, "POST", "/api/grievance/v2/master", (c, m) -> list(departmentRows()));
        auth(s, "GET", "/api/grievance/GetLocationTypeByDept/([^/]+)",
                (c, m) -> list(locationTypes.getOrDefault(c.group(1), List.of())));
        auth(s, "GET", "/api/grievance/v2/GetDistrictsByDeptRole/([^/]+)",
                (c, m) -> list(districtPertain.getOrDefault(c.group(1), List.of())));
        auth(s, "POST", "/documentupload/Uploaddocument", this::upload);
        auth(s, "GET", "/documentupload/getdocument/([^/]+)", this::document);
        auth(s, "POST", "/api/grievance/CreateGrievance", (c, m) -> submit(c.json(), m, false));
        auth(s, "GET", "/api/grievance/GetGrievanceByCitizenID/([^/]+)/([^/]*)", this::detail);
        auth(s, "GET", "/api/grievance/GetGrievanceTrail/([^/]+)", this::trail);
        auth(s, "GET", "/api/grievance/GetGrievanceHistoryCitizen/I", this::history);
        auth(s, "POST", "/api/grievance/ReappealGrievance", (c, m) -> submit(c.json(), m, true));
        on(s, "GET", "/api/grievance/GetGrievanceCategory/([^/]+)",
                c -> list(match(categories, "Stakeholder_ID", c.group(1))));
        on(s, "GET", "/region/getsgd-tehsil-by-districtid/([^/]+)", c -> list(match(tehsils, "District_ID", c.group(1))));
        on(s, "GET", "/region/getsgd-municipality-by-tehsilId/([^/]+)", c -> region(match(towns, "Tehsil_ID", c.group(1))));
        on(s, "GET", "/region/getsgd-village-by-tehsilId/([^/]+)", c -> region(match(villages, "Tehsil_ID", c.group(1))));
    }

    private void on(StandIn s, String method, String path, StandIn.Handler h) {
        s.route(method, path, c -> {
            synchronized (this) {
                try {
                    return h.handle(c);
                } catch (Bad b) {
                    return StandIn.Reply.json(StandIn.envelope(null, 0, b.getMessage()));
                } catch (Unauthorized u) {
                    return StandIn.Reply.status(401, StandIn.envelope(null, 0, "Unauthorized"));
                }
            }
        });
    }

    private void auth(StandIn s, String method, String path, Authed h) {
        on(s, method, path, c -> h.handle(c, citizen(c.bearer())));
    }

    // ---- seeding and reading (for runs) ----

    /** Registers an Aadhaar number with the name its by-name check compares against. */
    public synchronized void addAadhaar(String number, String name) {
        aadhaarNames.put(number, name);
    }

    /** The last OTP made for this Aadhaar number, or null. */
    public synchronized String lastAadhaarOtp(String aadhaar) {
        String[] o = aadhaarOtps.get(aadhaar);
        return o == null ? null : o[0];
    }

    public synchronized void addState(String code, String name) {
        states.add(row("Is_Active", "1", "State_ID", code, "response", "1", "Location_Name", name,
                "State_Name_Local_Language", name, "Respective_GOI_LGD_Code", code));
    }

    public synchronized void addDistrict(String stateCode, String districtId, String name) {
        districts.add(row("District_Name", name, "Is_Active", "1", "State_ID", stateCode, "response", "1",
                "District_Short_Code", name.length() > 3 ? name.substring(0, 3).toUpperCase(Locale.ROOT) : name,
                "District_Name_Local_Language", name, "District_ID", districtId));
    }

    public synchronized void addTehsil(String districtId, String code, String name) {
        tehsils.add(row("Tehsil_ID", code, "Is_Active", "1", "response", "1", "Tehsil_Name", name,
                "Tehsil_Name_Local_language", name, "Respective_GOI_LGD_Code", code, "District_ID", districtId));
    }

    public synchronized void addTown(String tehsilCode, String code, String name) {
        towns.add(row("Tehsil_ID", tehsilCode, "Is_Active", "1", "response", "1", "Municipality_Name_Local_Language", name,
                "Respective_GOI_LGD_Code", code, "Municipality_Name", name, "Municipality_ID", code));
    }

    public synchronized void addVillage(String tehsilCode, String code, String name) {
        villages.add(row("Village_ID", code, "Tehsil_ID", tehsilCode, "Is_Active", "1", "response", "1",
                "Village_Name_Local_language", name, "Village_Name", name, "Respective_GOI_LGD_Code", code));
    }

    public synchronized void addDepartment(String id, String name) {
        departments.put(id, name);
    }

    public synchronized void addCategory(String departmentId, String categoryId, String label) {
        categories.add(row("Created_On", stamp(), "Is_Active", "1", "Stakeholder_ID", departmentId,
                "Stakeholder_Name", departments.getOrDefault(departmentId, ""), "response", "1",
                "Category_Label_ll", label, "Category_Label", label, "Category_ID", categoryId));
    }

    public synchronized void addSubCategory(String categoryId, String subCategoryId, String label) {
        Map<String, Object> cat = first(categories, "Category_ID", categoryId);
        subCategories.add(row("Direct_Assign_To", "", "Created_On", stamp(), "Sub_Category_Label", label, "Is_Active", "1",
                "response", "1", "Commission_ID", "", "Sub_Category_Label_ll", label, "Sub_Category_ID", subCategoryId,
                "DepartmentID", cat == null ? "" : cat.get("Stakeholder_ID"), "Sla_Days", String.valueOf(SLA_DAYS),
                "Category_ID", categoryId));
    }

    /** A location level of a department: valueId "1" = state level, "2" = district level. */
    public synchronized void addLocationType(String departmentId, String valueId, String valueName) {
        locationTypes.computeIfAbsent(departmentId, k -> new ArrayList<>()).add(row("ValueName", valueName, "ValueId", valueId));
    }

    public synchronized void addDistrictPertain(String departmentId, String code, String name) {
        districtPertain.computeIfAbsent(departmentId, k -> new ArrayList<>())
                .add(row("District_Name", name, "StakeHolder_ID", departmentId, "Respective_GOI_LGD_Code", code));
    }

    /**
     * A citizen who has passed the Aadhaar check and registered a profile in this state, district, tehsil and
     * village (codes added before), as the app's forms would post it.
     */
    public synchronized void addProfile(String mobile, String firstName, String lastName, String stateCode,
                                        String districtId, String tehsilCode, String villageCode) {
        linkedAadhaar.put(mobile, refId("9999" + mobile.substring(2)));
        JsonObject b = new JsonObject();
        b.addProperty("Phone_No", mobile);
        b.addProperty("First_Name", firstName);
        b.addProperty("Last_Name", lastName);
        b.addProperty("Gender", "F");
        b.addProperty("Date_Of_Birth", "1990-01-01");
        b.addProperty("Address_Line_1", "House 1");
        b.addProperty("State_Ref_ID", stateCode);
        b.addProperty("District_Ref_ID", districtId);
        b.addProperty("Tehsil_Ref_ID", tehsilCode);
        b.addProperty("Municipality_ID", "0");
        b.addProperty("Village_ID", villageCode);
        saveProfile(b);
    }

    /** A grievance the citizen lodged at state level (masters added before); returns its id. */
    public synchronized String addGrievance(String mobile, String departmentId, String categoryId, String subCategoryId,
                                            String title, String description) {
        JsonObject b = new JsonObject();
        b.addProperty("Application_Department", departmentId);
        b.addProperty("Application_District", "0");
        b.addProperty("locationtype", "1");
        b.addProperty("Category_ID", categoryId);
        b.addProperty("Sub_Category_ID", subCategoryId);
        b.addProperty("Application_Title", title);
        b.addProperty("Application_Description", description);
        b.addProperty("Citizen_Name", String.valueOf(field(profiles.get(mobile), "First_Name")));
        b.addProperty("Citizen_Mobile_No", mobile);
        submit(b, mobile, false);
        List<String> ids = grievanceIds(mobile);
        return ids.get(ids.size() - 1);
    }

    /** Marks a grievance resolved and adds a RESOLVED row to its trail. */
    public synchronized void resolve(String grievanceId, String remarks) {
        Map<String, Object> g = grievances.get(grievanceId);
        if (g == null) throw new IllegalArgumentException("no grievance " + grievanceId);
        g.put("Current_Application_Status", "RESOLVED");
        g.put("Current_Stage", "Closed");
        addTrail(grievanceId, "RESOLVED", remarks, "Department", (String) g.get("Application_Department_Name"), "");
    }

    /** A grievance as the detail call answers it, or null. */
    public synchronized Map<String, Object> grievance(String grievanceId) {
        Map<String, Object> g = grievances.get(grievanceId);
        return g == null ? null : detailRow(g);
    }

    /** A citizen's profile as the profile call answers it, or null. */
    public synchronized Map<String, Object> profile(String mobile) {
        Map<String, Object> p = profiles.get(mobile);
        return p == null ? null : new LinkedHashMap<>(p);
    }

    /** The ids of a citizen's grievances, oldest first. */
    public synchronized List<String> grievanceIds(String mobile) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : grievances.values()) if (mobile.equals(g.get("owner"))) out.add((String) g.get("Grievance_ID"));
        return out;
    }

    public synchronized void reset() {
        aadhaarNames.clear();
        aadhaarOtps.clear();
        aadhaarRefs.clear();
        linkedAadhaar.clear();
        profiles.clear();
        states.clear();
        districts.clear();
        tehsils.clear();
        towns.clear();
        villages.clear();
        departments.clear();
        categories.clear();
        subCategories.clear();
        locationTypes.clear();
        districtPertain.clear();
        files.clear();
        grievances.clear();
        trails.clear();
        nextId = 1;
    }

    // ---- Aadhaar ----

    private StandIn.Reply aadhaarOtp(StandIn.Call c) {
        String number = aadhaar(c.str("Aadhaar"));
        String otp = String.format("%06d", random.nextInt(1_000_000));
        String txn = "TXN" + System.currentTimeMillis() + nextId++;
        aadhaarOtps.put(number, new String[]{otp, txn});
        Map<String, Object> out = StandIn.envelope(row("aadhaar", masked(number), "otpRequestResponse", txn, "rescode", "200"),
                1, "OTP sent to the mobile number linked with Aadhaar.");
        out.put("response_code", "200");
        return StandIn.Reply.json(out);
    }

    private StandIn.Reply aadhaarByOtp(StandIn.Call c) {
        // The app sends back the Aadhaar number as the OTP request answered it (masked) with its txn.
        String number = null;
        for (Map.Entry<String, String[]> e : aadhaarOtps.entrySet()) {
            if (e.getValue()[1].equals(c.str("txn"))) number = e.getKey();
        }
        if (number == null) throw new Bad("Please request a new OTP.");
        if (!number.equals(c.str("Aadhaar")) && !masked(number).equals(c.str("Aadhaar"))) {
            throw new Bad("Please enter a valid 12 digit Aadhaar number.");
        }
        String[] sent = aadhaarOtps.get(number);
        if (!sent[0].equals(c.str("OTP"))) throw new Bad("Invalid OTP.");
        aadhaarOtps.remove(number);
        return StandIn.Reply.json(StandIn.envelope(row("aadhaar", masked(number), "aadhaarrefid", refId(number),
                "consentId", nextId++, "otp", null, "otpAuthResponse", "Y", "rescode", "200", "txn", sent[1]), 1, "Aadhaar verified."));
    }

    private StandIn.Reply aadhaarByName(StandIn.Call c) {
        String number = aadhaar(c.str("Aadhaar"));
        String name = c.str("Name") == null ? "" : c.str("Name");
        String registered = aadhaarNames.get(number);
        if (name.isBlank()) throw new Bad("Name is required.");
        if (registered != null && !norm(registered).equals(norm(name))) throw new Bad("Name does not match the Aadhaar records.");
        Map<String, Object> out = StandIn.envelope(row("aadhaar", masked(number), "aadhaarrefid", refId(number), "otp", null,
                "otpAuthResponse", "Y", "rescode", "200", "txn", null), 1, "Aadhaar verified.");
        out.put("response_code", "200");
        return StandIn.Reply.json(out);
    }

    private StandIn.Reply linkAadhaar(StandIn.Call c, String mobile) {
        int id;
        try {
            id = Integer.parseInt(c.group(1));
        } catch (NumberFormatException e) {
            throw new Bad("Invalid Aadhaar reference.");
        }
        if (!aadhaarRefs.containsValue(id)) throw new Bad("Invalid Aadhaar reference.");
        linkedAadhaar.put(mobile, id);
        Map<String, Object> p = profiles.get(mobile);
        if (p != null) p.put("Aadhaar_Ref_ID", String.valueOf(id));
        return ok("Aadhaar linked successfully.");
    }

    // ---- citizen profile and token ----

    private StandIn.Reply register(StandIn.Call c) {
        return saveProfile(c.json());
    }

    private StandIn.Reply saveProfile(JsonObject b) {
        String mobile = lastTen(opt(b, "Phone_No"));
        if (mobile.length() != 10) throw new Bad("Please enter a valid mobile number.");
        if (opt(b, "First_Name").isBlank()) throw new Bad("First name is required.");
        if (opt(b, "State_Ref_ID").isBlank() || opt(b, "District_Ref_ID").isBlank()) throw new Bad("Please select state and district.");
        Map<String, Object> p = profiles.get(mobile);
        boolean created = p == null;
        if (created) {
            p = new LinkedHashMap<>();
            p.put("Citizen_ID", String.valueOf(100000 + nextId++));
            p.put("Created_On", stamp());
            p.put("Update_Version", 0);
        } else {
            p.put("Update_Version", (Integer) p.get("Update_Version") + 1);
        }
        Map<String, Object> state = first(states, "Respective_GOI_LGD_Code", opt(b, "State_Ref_ID"));
        Map<String, Object> district = first(districts, "District_ID", opt(b, "District_Ref_ID"));
        Map<String, Object> tehsil = first(tehsils, "Respective_GOI_LGD_Code", opt(b, "Tehsil_Ref_ID"));
        Map<String, Object> town = first(towns, "Respective_GOI_LGD_Code", opt(b, "Municipality_ID"));
        Map<String, Object> village = first(villages, "Respective_GOI_LGD_Code", opt(b, "Village_ID"));
        String tehsilName = tehsil != null ? (String) tehsil.get("Tehsil_Name") : opt(b, "Tehsil_Name");
        String villageName = village != null ? (String) village.get("Village_Name") : opt(b, "Village_Name");
        String townName = town == null ? "" : (String) town.get("Municipality_Name");
        Integer linked = linkedAadhaar.get(mobile);
        Map<String, Object> full = row("Aadhaar_Ref_ID", linked == null ? "" : String.valueOf(linked),
                "Address_Line_1", opt(b, "Address_Line_1"), "Address_Line_2", opt(b, "Address_Line_2"),
                "Address_Type", opt(b, "Address_Type"), "Citizen_ID", p.get("Citizen_ID"), "Created_On", p.get("Created_On"),
                // Posted as yyyy-MM-dd, answered month-first (MM/dd/yyyy), as the update form reads it back.
                "Date_Of_Birth", opt(b, "Date_Of_Birth").replaceFirst("^(\\d{4})-(\\d{2})-(\\d{2})$", "$2/$3/$1"),
                "District_Name", district == null ? "" : district.get("District_Name"),
                "District_Name_Local_Language", district == null ? "" : district.get("District_Name_Local_Language"),
                "District_Ref_ID", opt(b, "District_Ref_ID"), "Email_ID", opt(b, "Email_ID"), "Father_Name", "",
                "First_Name", opt(b, "First_Name"), "Gender", opt(b, "Gender"), "Is_Active", "1",
                "Is_Last_Correspondence", "1", "Is_Permanent", "1", "Last_Name", opt(b, "Last_Name"),
                "Middle_Name", opt(b, "Middle_Name"), "Mother_Name", "", "Municipality_ID", opt(b, "Municipality_ID"),
                "Municipality_Name", townName, "Municipality_Name_Local_Language", townName,
                "Update_Version", p.get("Update_Version"), "Phone_No", mobile,
                "Pincode", opt(b, "Pincode").isEmpty() ? "0" : opt(b, "Pincode"), "Profile_Type", "Citizen",
                "Selected_Locale", opt(b, "Selected_Locale").isEmpty() ? "en" : opt(b, "Selected_Locale"),
                "State_Ref_ID", opt(b, "State_Ref_ID"), "State_Name", state == null ? "" : state.get("Location_Name"),
                "Tehsil_Name", tehsilName, "Tehsil_Name_Local_Language", tehsilName, "Tehsil_Ref_ID", opt(b, "Tehsil_Ref_ID"),
                "Village_ID", opt(b, "Village_ID"), "Village_Name", villageName, "Village_Name_Local_Language",
                opt(b, "Village_Name_Local_Lang").isEmpty() ? villageName : opt(b, "Village_Name_Local_Lang"),
                "eSewa_id", mobile, "response", "1");
        p.clear();
        p.putAll(full);
        profiles.put(mobile, p);
        return ok(created ? "Profile created successfully." : "Profile updated successfully.");
    }

    private StandIn.Reply token(StandIn.Call c) {
        String mobile = lastTen(c.str("mobile"));
        if (mobile.length() != 10) throw new Bad("Please enter a valid mobile number.");
        Map<String, Object> p = profiles.get(mobile);
        Integer linked = linkedAadhaar.get(mobile);
        // Before the grievance profile exists, the names are those of the main-server sign-in.
        SsoServer.Citizen c0 = sso.find(mobile);
        Map<String, Object> who = p != null || c0 == null ? p
                : row("Email_ID", c0.email, "First_Name", c0.firstName, "Last_Name", c0.lastName, "Middle_Name", c0.middleName);
        long now = Instant.now().getEpochSecond();
        Map<String, Object> payload = row(
                "Aadhaar_Ref_ID", linked == null ? "" : String.valueOf(linked),
                "Citizen_Ref_ID", p == null ? "" : p.get("Citizen_ID"),
                "DOB", field(p, "Date_Of_Birth"), "Email_ID", field(who, "Email_ID"), "Father_Name", field(p, "Father_Name"),
                "First_Name", field(who, "First_Name"), "Gender", field(p, "Gender"), "Last_Name", field(who, "Last_Name"),
                "Middle_Name", field(who, "Middle_Name"), "Mother_Name", field(p, "Mother_Name"), "Phone_No", mobile,
                "aud", "msewa", "exp", now + TOKEN_SECONDS, "iss", "grievance-stand-in",
                "uid", p == null ? mobile : p.get("Citizen_ID"), "usertype", "Citizen");
        return StandIn.Reply.json(StandIn.envelope(jwt(payload), 1, "Token generated."));
    }

    private StandIn.Reply profile(StandIn.Call c, String mobile) {
        Map<String, Object> p = profiles.get(mobile);
        if (p == null) throw new Bad("Citizen is not registered.");
        return StandIn.Reply.json(StandIn.envelope(p, 1, "Success"));
    }

    // ---- documents ----

    private StandIn.Reply upload(StandIn.Call c, String mobile) {
        JsonElement list = c.json().get("Files");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw new Bad("No file to upload.");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            String base64 = opt(f, "base64").replaceAll("\\s", "");
            if (base64.isEmpty()) throw new Bad("The file is empty.");
            try {
                Base64.getDecoder().decode(base64);
            } catch (IllegalArgumentException ex) {
                throw new Bad("The file is not valid Base64.");
            }
            String id = String.valueOf(5000 + nextId++);
            Map<String, String> stored = new HashMap<>();
            stored.put("mime", opt(f, "filetype"));
            stored.put("base64", base64);
            stored.put("filename", opt(f, "filename"));
            stored.put("owner", mobile);
            files.put(id, stored);
            ids.add(id);
        }
        return ok(String.join(",", ids));
    }

    private StandIn.Reply document(StandIn.Call c, String mobile) {
        Map<String, String> f = files.get(c.group(1));
        if (f == null) throw new Bad("Document not found.");
        return StandIn.Reply.json(StandIn.envelope(row("mime", f.get("mime"), "base64", f.get("base64")), 1, "Success"));
    }

    // ---- grievances ----

    private StandIn.Reply submit(JsonObject b, String mobile, boolean reappeal) {
        String title = opt(b, "Application_Title").trim();
        if (title.isEmpty()) throw new Bad("Title is required.");
        if (opt(b, "Application_Description").isBlank()) throw new Bad("Description is required.");
        Map<String, Object> previous = null;
        if (reappeal) {
            // The latest resolved grievance of this citizen with this title, then the original it appeals.
            for (Map<String, Object> g : grievances.values()) {
                if (mobile.equals(g.get("owner")) && "RESOLVED".equals(g.get("Current_Application_Status"))
                        && title.equalsIgnoreCase(((String) g.get("Application_Title")).trim())) {
                    previous = g;
                }
            }
            if (previous == null) throw new Bad("No resolved grievance with this title to re-appeal.");
            String root = (String) previous.get("Previous_Grievance");
            if (root != null && grievances.containsKey(root)) previous = grievances.get(root);
            if ((Integer) previous.get("Reappeal_state") >= 2) throw new Bad("This grievance has already been re-appealed twice.");
            for (Map<String, Object> g : chain(previous)) {
                if (!"RESOLVED".equals(g.get("Current_Application_Status"))) throw new Bad("A re-appeal of this grievance is already pending.");
            }
        }
        String department = opt(b, "Application_Department");
        if (!departments.containsKey(department)) throw new Bad("Please select a valid department.");
        Map<String, Object> cat = first(categories, "Category_ID", opt(b, "Category_ID"));
        Map<String, Object> sub = first(subCategories, "Sub_Category_ID", opt(b, "Sub_Category_ID"));
        if (cat == null) throw new Bad("Please select a valid category.");
        if (sub == null || !cat.get("Category_ID").equals(sub.get("Category_ID"))) throw new Bad("Please select a valid sub category.");
        List<String> docs = new ArrayList<>();
        JsonElement doc = b.get("doc");
        if (doc != null && doc.isJsonArray()) {
            for (JsonElement d : doc.getAsJsonArray()) {
                String id = opt(d.getAsJsonObject(), "File_Id");
                if (id.isEmpty()) continue;
                if (!files.containsKey(id)) throw new Bad("Document " + id + " was not uploaded.");
                docs.add(id);
            }
        }
        String id = String.format("G%d%06d", LocalDateTime.now().getYear(), nextId++);
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("response", "1");
        for (String key : b.keySet()) {
            if (!key.equals("doc") && !b.get(key).isJsonNull() && b.get(key).isJsonPrimitive()) g.put(key, b.get(key).getAsString());
        }
        g.put("Application_Title", title);
        g.put("Previous_Grievance", previous == null ? opt(b, "Previous_Grievance") : previous.get("Grievance_ID"));
        g.put("Previous_Process_Id", previous == null ? "" : previous.get("Process_Id"));
        g.put("Grievance_ID", id);
        g.put("Request_type", reappeal ? "Re-appeal" : "New");
        g.put("Process_Id", String.valueOf(nextId++));
        g.put("Application_Department_Name", departments.get(department));
        g.put("Created_On", stamp());
        g.put("submittedby", mobile);
        g.put("Is_Otp_Verified", "1");
        g.put("Overdue_Flag", "0");
        g.put("Current_Stage", "Department");
        g.put("Current_Application_Status", "PENDING");
        g.put("current_sla", String.valueOf(SLA_DAYS));
        g.put("Origin_Type", "Mobile");
        g.put("Reapeal_one", "");
        g.put("Reapeal_two", "");
        g.put("Reapealone_on", "");
        g.put("Reapealtwo_on", "");
        g.put("Color", "orange");
        g.put("Location_type", opt(b, "locationtype"));
        g.put("Category_Label", cat.get("Category_Label"));
        g.put("Sub_Category_Label", sub.get("Sub_Category_Label"));
        g.put("docs", docs);
        g.put("owner", mobile);
        if (previous != null) {
            int state = (Integer) previous.get("Reappeal_state") + 1;
            for (Map<String, Object> c2 : chain(previous)) c2.put("Reappeal_state", state);
            previous.put(state == 1 ? "Reapeal_one" : "Reapeal_two", id);
            previous.put(state == 1 ? "Reapealone_on" : "Reapealtwo_on", stamp());
            g.put("Reappeal_state", state);
            addTrail((String) previous.get("Grievance_ID"), "RE-APPEALED", "Re-appealed as " + id + ".", (String) g.get("Citizen_Name"),
                    departments.get(department), "");
        } else {
            g.put("Reappeal_state", 0);
        }
        grievances.put(id, g);
        addTrail(id, "PENDING", reappeal ? "Re-appeal of " + previous.get("Grievance_ID") + "." : "Grievance submitted.",
                (String) g.get("Citizen_Name"), departments.get(department), docs.isEmpty() ? "" : docs.get(0));
        return ok((reappeal ? "Your grievance has been re-appealed. Grievance ID: " : "Your grievance has been submitted. Grievance ID: ") + id);
    }

    /** An original grievance and its re-appeals. */
    private List<Map<String, Object>> chain(Map<String, Object> root) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : grievances.values()) {
            if (g == root || root.get("Grievance_ID").equals(g.get("Previous_Grievance"))) out.add(g);
        }
        return out;
    }

    private StandIn.Reply history(StandIn.Call c, String mobile) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : grievances.values()) if (mobile.equals(g.get("owner"))) rows.add(0, historyRow(g));
        return list(rows);
    }

    private StandIn.Reply detail(StandIn.Call c, String mobile) {
        Map<String, Object> g = grievances.get(c.group(1));
        Map<String, Object> p = profiles.get(mobile);
        if (g == null || !mobile.equals(g.get("owner"))
                || p != null && !c.group(2).isEmpty() && !c.group(2).equals(p.get("Citizen_ID"))) {
            throw new Bad("Grievance not found.");
        }
        return StandIn.Reply.json(StandIn.envelope(List.of(detailRow(g)), 1, "Success"));
    }

    private StandIn.Reply trail(StandIn.Call c, String mobile) {
        Map<String, Object> g = grievances.get(c.group(1));
        if (g == null || !mobile.equals(g.get("owner"))) throw new Bad("Grievance not found.");
        return list(trails.getOrDefault(c.group(1), List.of()));
    }

    private void addTrail(String id, String status, String remarks, String by, String to, String dms) {
        trails.computeIfAbsent(id, k -> new ArrayList<>()).add(0, row("Assigned_By", by, "Assigned_TO_ActorName", to,
                "Assigned_To", to, "Assigned_To_DesiName", "Nodal Officer", "Assigned_To_LocName", "",
                "CommitteeMembersName", "", "Designation_Name", "Nodal Officer", "Location_Name", "",
                "New_Status", status, "Remarks", remarks, "response", "1", "Action_Taken_On", stamp(), "Dms_ID", dms));
    }

    private Map<String, Object> historyRow(Map<String, Object> g) {
        Map<String, Object> r = new LinkedHashMap<>(g);
        r.remove("docs");
        r.remove("owner");
        r.remove("Category_Label");
        r.remove("Sub_Category_Label");
        r.put("Reappeal_state", String.valueOf(g.get("Reappeal_state")));
        r.put("Color", "PENDING".equals(g.get("Current_Application_Status")) ? "orange" : "green");
        return r;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> detailRow(Map<String, Object> g) {
        Map<String, Object> r = historyRow(g);
        r.put("Category_Label", g.get("Category_Label"));
        r.put("Sub_Category_Label", g.get("Sub_Category_Label"));
        r.put("Reappeal_state", g.get("Reappeal_state"));
        r.put("File_ID", String.join(",", (List<String>) g.get("docs")));
        return r;
    }

    // ---- helpers ----

    /** The mobile number of the citizen a valid, unexpired token of ours names; else 401. */
    private String citizen(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) throw new Unauthorized();
        try {
            JsonObject payload = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (payload.get("exp").getAsLong() <= Instant.now().getEpochSecond()) throw new Unauthorized();
            return payload.get("Phone_No").getAsString();
        } catch (RuntimeException e) {
            if (e instanceof Unauthorized u) throw u;
            throw new Unauthorized();
        }
    }

    private String jwt(Map<String, Object> payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(StandIn.GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + sign(head + "." + body);
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(JWT_KEY, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Map<String, Object>> departmentRows() {
        List<Map<String, Object>> out = new ArrayList<>();
        departments.forEach((id, name) -> out.add(row("Stakeholder_ID", id, "Stakeholder_Local_Language", name,
                "response", "1", "Stakeholder_Name", name)));
        return out;
    }

    private int refId(String number) {
        return aadhaarRefs.computeIfAbsent(number, k -> 700000 + nextId++);
    }

    private static String aadhaar(String number) {
        if (number == null || !number.matches("\\d{12}")) throw new Bad("Please enter a valid 12 digit Aadhaar number.");
        return number;
    }

    private static String masked(String number) {
        return "XXXXXXXX" + number.substring(8);
    }

    private static String norm(String name) {
        return name.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    private static StandIn.Reply list(List<Map<String, Object>> rows) {
        return StandIn.Reply.json(rows.isEmpty() ? StandIn.envelope(List.of(), 0, "No record found.")
                : StandIn.envelope(rows, 1, "Success"));
    }

    /** Region lists: an empty one is response 0 with data null, which the profile screens read as "not found". */
    private static StandIn.Reply region(List<Map<String, Object>> rows) {
        return StandIn.Reply.json(rows.isEmpty() ? StandIn.envelope(null, 0, "No record found.")
                : StandIn.envelope(rows, 1, "Success"));
    }

    private static List<Map<String, Object>> match(List<Map<String, Object>> rows, String key, String value) {
        return rows.stream().filter(r -> value.equals(r.get(key))).toList();
    }

    private static Map<String, Object> first(List<Map<String, Object>> rows, String key, String value) {
        for (Map<String, Object> r : rows) if (value.equals(r.get(key))) return r;
        return null;
    }

    private static Object field(Map<String, Object> p, String key) {
        return p == null || p.get(key) == null ? "" : p.get(key);
    }

    private static String opt(JsonObject b, String key) {
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : "";
    }

    private static String lastTen(String mobile) {
        String d = mobile == null ? "" : mobile.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private static String stamp() {
        return LocalDateTime.now().format(STAMP);
    }

    private static StandIn.Reply ok(String message) {
        return StandIn.Reply.json(StandIn.envelope(List.of(), 1, message));
    }

    private static Map<String, Object> row(Object... kv) {
        return EmployeeServer.row(kv);
    }
}
