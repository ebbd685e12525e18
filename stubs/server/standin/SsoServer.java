package standin;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the citizen sign-in server (…/ssocitizenapi/auth/…): registration, OTP login by mobile or e-mail,
 * e-mail change with an e-mail OTP. Citizens and OTPs live in memory; an OTP is "sent" by keeping it for lastOtp.
 * Sso_id is plain inside this server; the app gets it as enc(plain) (or plain where it seals it itself, S1), and
 * every id it sends back is opened by decrypting until a known id comes out (the e-mail calls seal it twice).
 */
public class SsoServer {

    /** A citizen the sign-in server knows. */
    public static final class Citizen {
        public final String ssoId;
        public final String mobile;
        public String email = "";
        public String firstName = "";
        public String middleName = "";
        public String lastName = "";
        public boolean emailVerified;
        /** True once a login OTP of this citizen was validated (main-server sign-in needs it). */
        public boolean otpVerified;
        String loginOtp;
        String emailOtp;
        String pendingEmail;

        Citizen(String ssoId, String mobile) {
            this.ssoId = ssoId;
            this.mobile = mobile;
        }
    }

    private static final String P = "/ssocitizenapi/auth/";
    private final StandIn s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Citizen> citizens = new LinkedHashMap<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private int nextId = 1;

    public SsoServer(StandIn s) {
        this.s = s;
        s.route("POST", P + "v2\\.1/citizen/login", this::login);
        s.route("PUT", P + "v2\\.1/citizen/resend-otp", this::resendLoginOtp);
        s.route("POST", P + "v2\\.1/citizen/validate-login-otp", this::validateLoginOtp);
        s.route("POST", P + "v2\\.1/citizen/Register", this::register);
        s.route("POST", P + "v2/citizen/resend-otp", this::sendEmailOtp);
        s.route("PUT", P + "v2/citizen/change-email", this::changeEmail);
        s.route("POST", P + "v2/citizen/verify-otp-email", this::verifyEmailOtp);
    }

    /** Seeds a registered citizen; a non-empty e-mail counts as verified. Returns it. */
    public synchronized Citizen addCitizen(String mobile, String email, String firstName, String middleName,
                                           String lastName) {
        Citizen c = create(mobile, firstName, middleName, lastName);
        c.email = email == null ? "" : email;
        c.emailVerified = !c.email.isEmpty();
        return c;
    }

    /** The last OTP "sent" to this mobile number or e-mail address, or null. */
    public synchronized String lastOtp(String mobileOrEmail) {
        return otps.get(mobileOrEmail);
    }

    /** The citizen whose mobile or current e-mail is this, or null. */
    public synchronized Citizen find(String mobileOrEmail) {
        if (mobileOrEmail == null || mobileOrEmail.isBlank()) return null;
        for (Citizen c : citizens.values()) {
            if (c.mobile.equals(mobileOrEmail) || c.email.equalsIgnoreCase(mobileOrEmail)) return c;
        }
        return null;
    }

    /** The citizen of an Sso_id as the app sends it (sealed once, twice, or plain), or null. */
    public synchronized Citizen bySealedId(String id) {
        for (int i = 0; i < 3 && id != null; i++) {
            if (citizens.containsKey(id)) return citizens.get(id);
            id = open(id);
        }
        return null;
    }

    public synchronized void reset() {
        citizens.clear();
        otps.clear();
        nextId = 1;
    }

    private Citizen create(String mobile, String firstName, String middleName, String lastName) {
        Citizen c = new Citizen("SSO" + (100000 + nextId++), mobile);
        c.firstName = firstName == null ? "" : firstName;
        c.middleName = middleName == null ? "" : middleName;
        c.lastName = lastName == null ? "" : lastName;
        citizens.put(c.ssoId, c);
        return c;
    }

    private String open(String sealed) {
        try {
            return sealed == null ? null : s.dec(sealed);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String otp() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private static Map<String, Object> answer(boolean status, Object data, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", status ? 200 : 400);
        m.put("data", data);
        m.put("message", message);
        m.put("status", status);
        return m;
    }

    private static StandIn.Reply fail(String message) {
        return StandIn.Reply.json(answer(false, null, message));
    }

    /** The citizen's identity JSON as the app reads it from data.info; auditor is added when non-null. */
    private String info(Citizen c, String auditor) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (auditor != null) m.put("Sso_Auditor", auditor);
        m.put("Email", c.email);
        m.put("Mobile_no", c.mobile);
        m.put("First_name", c.firstName);
        m.put("Middle_name", c.middleName);
        m.put("Last_name", c.lastName);
        m.put("Sso_id", s.enc(c.ssoId));
        m.put("Is_email_verified", c.emailVerified ? "True" : "False");
        return s.enc(StandIn.GSON.toJson(m));
    }

    private void sendLoginOtp(Citizen c, String alsoTo) {
        c.loginOtp = otp();
        otps.put(c.mobile, c.loginOtp);
        if (alsoTo != null) otps.put(alsoTo, c.loginOtp);
    }

    private synchronized StandIn.Reply login(StandIn.Call call) {
        String name = open(call.str("User_name"));
        if (name == null || name.isBlank()) return fail("Invalid user name.");
        Citizen c = find(name.trim());
        if (c == null) return fail("User is not registered. Please register first.");
        sendLoginOtp(c, name.trim());
        // The app seals this Sso_id itself before storing it, so it goes out plain here.
        String info = s.enc(StandIn.GSON.toJson(Map.of("Sso_id", c.ssoId)));
        return StandIn.Reply.json(answer(true, Map.of("info", info), "OTP sent to your registered mobile number."));
    }

    private synchronized StandIn.Reply resendLoginOtp(StandIn.Call call) {
        Citizen c = bySealedId(call.str("Encrypted_sso_id"));
        if (c == null) return fail("Invalid user.");
        sendLoginOtp(c, null);
        return StandIn.Reply.json(answer(true, null, "OTP sent."));
    }

    private synchronized StandIn.Reply validateLoginOtp(StandIn.Call call) {
        Citizen c = bySealedId(call.str("Sso_Id"));
        String otp = call.str("Otp");
        if (c == null) return fail("Invalid user.");
        if (c.loginOtp == null || !c.loginOtp.equals(otp)) return fail("Invalid OTP.");
        c.loginOtp = null;
        c.otpVerified = true;
        return StandIn.Reply.json(answer(true, Map.of("info", info(c, auditor(call))), "OTP verified."));
    }

    /** The app's encrypted CSRF key: header Sso_Auditor, else any header value that opens to 10 letters/digits. */
    private String auditor(StandIn.Call call) {
        String h = call.header("Sso_Auditor");
        if (h != null) return h;
        for (java.util.List<String> values : call.headers.values()) {
            for (String v : values) {
                String plain = open(v);
                if (plain != null && plain.matches("[A-Za-z0-9]{10}")) return v;
            }
        }
        return "";
    }

    private synchronized StandIn.Reply register(StandIn.Call call) {
        String mobile = open(call.str("Mobile_no"));
        if (mobile == null || mobile.isBlank()) return fail("Invalid mobile number.");
        if (find(mobile.trim()) != null) return fail("Mobile number is already registered. Please login.");
        String first = call.str("First_name");
        if (first == null || first.isBlank()) return fail("First name is required.");
        Citizen c = create(mobile.trim(), first, call.str("Middle_name"), call.str("Last_name"));
        sendLoginOtp(c, null);
        return StandIn.Reply.json(answer(true, s.enc(c.ssoId), "Registered. OTP sent to your mobile number."));
    }

    private synchronized StandIn.Reply sendEmailOtp(StandIn.Call call) {
        Citizen c = bySealedId(call.str("encrypted_sso_id"));
        if (c == null) return fail("Invalid user.");
        String to = c.pendingEmail != null ? c.pendingEmail : c.email;
        if (to.isEmpty()) return fail("No e-mail address to verify.");
        c.pendingEmail = to;
        c.emailOtp = otp();
        otps.put(to, c.emailOtp);
        return StandIn.Reply.json(answer(true, null, "OTP sent to " + to + "."));
    }

    private synchronized StandIn.Reply changeEmail(StandIn.Call call) {
        Citizen c = bySealedId(call.str("verification_token"));
        String email = open(call.str("email"));
        if (c == null) return fail("Invalid user.");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Invalid e-mail address.");
        c.pendingEmail = email.trim();
        c.emailOtp = otp();
        otps.put(c.pendingEmail, c.emailOtp);
        return StandIn.Reply.json(answer(true, null, "OTP sent to " + c.pendingEmail + "."));
    }

    private synchronized StandIn.Reply verifyEmailOtp(StandIn.Call call) {
        Citizen c = bySealedId(call.str("verification_token"));
        if (c == null) return fail("Invalid user.");
        if (c.emailOtp == null || !c.emailOtp.equals(call.str("email_otp"))) return fail("Invalid OTP.");
        c.email = c.pendingEmail;
        c.emailVerified = true;
        c.pendingEmail = null;
        c.emailOtp = null;
        return StandIn.Reply.json(answer(true, Map.of("info", info(c, null)), "E-mail verified successfully."));
    }
}
