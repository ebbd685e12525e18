/*
 * Answers the app's attendance, leave, notification, support and staff routes from in-memory
 * state. The constructor registers each handler through on(), which runs it under this object's
 * monitor and turns a Bad into a response-0 envelope. The public synchronized methods take the
 * same lock while a run seeds employees, marks, leaves, holidays, fences and notifications.
 * Handlers read and change those same maps and lists. Sealed body members are opened through dec,
 * and every day is classified by status(), which the dashboard, month views and staff rows share.
 * All dates come from the settable clock, so setClock shifts what "today" means for every answer.
 */
package standin;

import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the main-server attendance, leave, notification and support endpoints of employees and the staff
 * endpoints of their managers (AttendanceApi and StaffApi). Employees are seeded by the run; every mark and leave
 * posted by the app is kept in memory and every answer is computed from them. Ids, dates, times and positions
 * arrive sealed with the app's AES (StandIn.dec).
 */
public class EmployeeServer implements EmployeeDirectory {

    /**
     * Prefix joined to route names that do not start with a slash, so get-emp-att-data becomes a
     * path under it. The two routes given as full paths in the constructor are used as they stand.
     */
    private static final String V2 = "/m-sewa/api/attendance/services/v2/";
    /** Yearly allowances the leave balances are computed from. */
    public static final int CL_PER_YEAR = 12;
    public static final int WFH_PER_YEAR = 24;
    public static final int RH_PER_YEAR = 2;
    /** Reminder times sent with the day's state unless a run sets others. */
    public static final String TIME_OUT_REMINDER = "06:00 PM";
    public static final String TIME_IN_REMINDER = "09:00 AM";

    /**
     * Format of every date-time sent back (check-in, check-out, server_time, Added_On,
     * approved_on): day/month/year and a 12-hour clock with English AM/PM.
     */
    static final DateTimeFormatter SERVER_DT = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
    /**
     * Format of log_date and of leave dates in answers; incoming leave dates are parsed as ISO by
     * date(), not with this.
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * Format the app's sealed check_in_datetime and check_out_datetime must have; appTime parses
     * with it, and any other shape is answered "Invalid date and time.".
     */
    static final DateTimeFormatter APP_DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Leave codes in the order of the type master, with the labels the app maps them from and their full names. */
    private static final String[][] LEAVE_TYPES = {
            {"CL", "Apply for Full Day Leave", "Full Day Leave"},
            {"HL", "Apply for Half Day Leave", "Half Day Leave"},
            {"SL", "Apply for Short Leave", "Short Leave"},
            {"T", "Apply for Tour", "Tour"},
            {"RH", "Apply for Restricted Holiday", "Restricted Holiday"},
            {"WFH", "Apply for WFH", "Work From Home"}};

    /** One geofence site of an employee. */
    public record Site(double latitude, double longitude, String name) {
    }

    /**
     * distance is the allowed radius in metres. An employee with no fence is answered as an empty,
     * unenforced fence of radius 0.
     */
    private record Fence(List<Site> sites, int distance, boolean needed) {
    }

    /**
     * One employee's attendance on one day. in is set at time-in and out stays null until
     * time-out. The photo, position and address strings are "" for marks seeded by markAttendance.
     */
    private static final class Mark {
        int rowId;
        LocalDateTime in, out;
        String inPhoto, outPhoto, inLat, inLong, outLat, outLong, inAddress, outAddress;
        int inOutside, outOutside;
    }

    /**
     * status is P (pending), A (approved) or R (rejected); approvedOn is stamped on approval and
     * on rejection alike. from and to are both inclusive.
     */
    private static final class Leave {
        int rowId;
        String empId, type, timeFrom, timeTo, remarks, letter, status = "P", approvedOn = "";
        LocalDate from, to;
    }

    /** A business failure: answered HTTP 200 with response 0 and this message. */
    private static final class Bad extends RuntimeException {
        Bad(String message) {
            super(message);
        }
    }

    private final StandIn s;
    /**
     * Insertion-ordered, so team() and byMobile walk employees in the order they were added, and
     * byMobile returns the first match.
     */
    private final Map<String, Employee> employees = new LinkedHashMap<>();
    /**
     * First day each employee counts from. Days before it are left out of month lists and never
     * counted absent. addEmployee sets it to today if unset, and markAttendance can move it
     * earlier.
     */
    private final Map<String, LocalDate> knownSince = new HashMap<>();
    private final Map<String, Fence> fences = new HashMap<>();
    private final Map<String, String[]> reminders = new HashMap<>();
    /**
     * Per employee, at most one Mark per date. A second time-in on the same day is refused, but
     * markAttendance replaces an existing mark.
     */
    private final Map<String, TreeMap<LocalDate, Mark>> marks = new HashMap<>();
    private final Map<LocalDate, String> holidays = new TreeMap<>();
    private final List<Leave> leaves = new ArrayList<>();
    /**
     * Kept in the order added; notificationList walks it backwards so the newest comes first.
     */
    private final List<Map<String, Object>> notifications = new ArrayList<>();
    private final List<Map<String, String>> support = new ArrayList<>();
    /**
     * One counter shared by marks, leaves and notifications, so row ids never repeat across them
     * until reset sets it back to 1.
     */
    private int nextId = 1;
    private Clock clock = Clock.systemDefaultZone();

    /**
     * Apply and update share saveLeave, approve and reject share decide, and each route name maps
     * to one handler.
     */
    public EmployeeServer(StandIn s) {
        this.s = s;
        on("get-emp-leave-count-dashboard", this::dashboard);
        on("get-emp-att-data", this::dayState);
        on("insert-emp-attendance", this::insertMark);
        on("get-leave-list", this::leaveList);
        on("/m-sewa/api/common/v1/fetch-user-notification", this::notificationList);
        on("apply-leave", c -> saveLeave(c, false));
        on("update-leave", c -> saveLeave(c, true));
        on("delete-leave", this::deleteLeave);
        on("get-leave-type-master", this::leaveTypes);
        on("get-emp-att-weekly-data", this::ownMonth);
        on("/m-sewa/api/attendance/services/v1/support-request", this::supportRequest);
        on("get-emp-att", this::staffToday);
        on("approve-emp-leaves", c -> decide(c, "A"));
        on("reject-emp-leaves", c -> decide(c, "R"));
        on("get-emp-leave-request", this::teamLeaves);
        on("get-emp-leave-count", this::leaveBalance);
        on("get-emp-att-detail", this::staffMonth);
    }

    /**
     * Handlers take this object's monitor, the same lock the seeding methods hold, so a run's
     * seeding and the app's requests never interleave. A Bad thrown anywhere in a handler comes
     * back as an empty data list with response 0 and its message; other exceptions leave the
     * lambda.
     */
    private void on(String path, StandIn.Handler h) {
        s.route("POST", path.startsWith("/") ? path : V2 + path, c -> {
            synchronized (this) {
                try {
                    return h.handle(c);
                } catch (Bad b) {
                    return StandIn.Reply.json(StandIn.envelope(List.of(), 0, b.getMessage()));
                }
            }
        });
    }

    // ---- seeding and reading (for runs) ----

    public synchronized void addEmployee(Employee e) {
        // Adding an employee again replaces the record but keeps the first-known day already
        // stored.
        employees.put(e.empId(), e);
        knownSince.putIfAbsent(e.empId(), today());
    }

    @Override
    public synchronized Employee byMobile(String mobile) {
        // Both numbers are cut to their last ten digits, so a number written with a country code
        // and spaces matches the bare ten digits. An empty or digit-less number never matches.
        String want = lastTen(mobile);
        for (Employee e : employees.values()) {
            if (!want.isEmpty() && want.equals(lastTen(e.mobile()))) return e;
        }
        return null;
    }

    /** A pending leave as if the employee had applied for it; returns its row id. */
    public synchronized int addLeave(String empId, String type, LocalDate from, LocalDate to, String remarks) {
        return addLeave(empId, type, from, to, remarks, "");
    }

    /** Geofence the day's state reports: the sites, the allowed radius in metres and whether it is enforced. */
    public synchronized void setGeofence(String empId, List<Site> sites, int distanceMetres, boolean needed) {
        // List.copyOf keeps later changes to the caller's list out of the fence.
        fences.put(empId, new Fence(List.copyOf(sites), distanceMetres, needed));
    }

    /** Reminder times ("hh:mm a") sent as notification_time (after time-in) and notification_in_time. */
    public synchronized void setReminderTimes(String empId, String notificationTime, String notificationInTime) {
        // Index 0 is sent as notification_time and index 1 as notification_in_time by dayState.
        reminders.put(empId, new String[]{notificationTime, notificationInTime});
    }

    public synchronized void addHoliday(LocalDate day, String name) {
        holidays.put(day, name);
    }

    /** Records a past (or today's) attendance; out may be null. */
    public synchronized void markAttendance(String empId, LocalDateTime in, LocalDateTime out) {
        Mark m = new Mark();
        // The row id comes from the shared counter, and the put below replaces any mark already
        // stored for that day.
        m.rowId = nextId++;
        m.in = in;
        m.out = out;
        // Empty strings, so views show "" rather than null for a seeded mark.
        m.inPhoto = m.outPhoto = m.inLat = m.inLong = m.outLat = m.outLong = m.inAddress = m.outAddress = "";
        marksOf(empId).put(in.toLocalDate(), m);
        // Keeps the earlier of the stored first-known day and this mark's day, so month lists
        // reach back to seeded history.
        knownSince.merge(empId, in.toLocalDate(), (a, b) -> a.isBefore(b) ? a : b);
    }

    /** A notification for an employee code or a mobile number, as fetch-user-notification lists it. */
    public synchronized void addNotification(String empCodeOrMobile, String text, String actionType, String leaveType) {
        // "to" holds the code or mobile used for matching; notificationList strips it from the
        // copy it returns.
        notifications.add(row("to", empCodeOrMobile, "Notification_Id", String.valueOf(nextId++), "Notification_Text", text,
                "Added_On", now().format(SERVER_DT), "Clickable_Action_Type", actionType, "leavetype", leaveType));
    }

    /** The support requests posted so far: emp_code, remarks, base64, added_on. */
    public synchronized List<Map<String, String>> supportRequests() {
        // A new list; the maps inside it are the stored ones.
        return new ArrayList<>(support);
    }

    /** The stored mark of a day (check_in_datetime, check_out_datetime, latitude, …), or null. */
    public synchronized Map<String, Object> attendance(String empId, LocalDate day) {
        // marksOf creates an empty map for an unknown employee, so this answers null instead of
        // failing.
        Mark m = marksOf(empId).get(day);
        return m == null ? null : row("row_Id", m.rowId, "check_in_datetime", fmt(m.in), "check_out_datetime", fmt(m.out),
                "latitude", m.inLat, "longitude", m.inLong, "check_in_address", m.inAddress, "check_out_latitude", m.outLat,
                "check_out_longitude", m.outLong, "check_out_address", m.outAddress, "outside_geofence_in", m.inOutside,
                "outside_geofence_out", m.outOutside, "photo_in", m.inPhoto, "photo_out", m.outPhoto);
    }

    /** An employee's leaves as the leave list shows them. */
    public synchronized List<Map<String, Object>> leaves(String empId) {
        List<Map<String, Object>> out = new ArrayList<>();
        // In the order the leaves were added, unlike leaveList, which sorts by start date.
        for (Leave l : leaves) if (l.empId.equals(empId)) out.add(leaveView(l));
        return out;
    }

    /** Records a pending leave of a whole-day type, as apply-leave would; letter is a base64 image or "". */
    public synchronized int addLeave(String empId, String type, LocalDate from, LocalDate to, String remarks, String letter) {
        // Unlike saveLeave, this checks neither the type nor overlaps; the new leave starts
        // pending with status P.
        Leave l = new Leave();
        l.rowId = nextId++;
        l.empId = empId;
        l.type = type;
        l.from = from;
        l.to = to;
        l.timeFrom = l.timeTo = "";
        l.remarks = remarks;
        l.letter = letter;
        leaves.add(l);
        return l.rowId;
    }

    /** The time the server works with (default: the system clock). */
    public synchronized void setClock(Clock clock) {
        // Changes today() and now(), and with them day status, month choice, balances and every
        // timestamp sent.
        this.clock = clock;
    }

    /**
     * The clock is left as set; everything else returns to empty and ids restart at 1.
     */
    public synchronized void reset() {
        employees.clear();
        knownSince.clear();
        fences.clear();
        reminders.clear();
        marks.clear();
        holidays.clear();
        leaves.clear();
        notifications.clear();
        support.clear();
        nextId = 1;
    }

    // ---- employee: dashboard, day state, marking ----

    private StandIn.Reply dashboard(StandIn.Call c) {
        // Present, holiday and leave days are counted over the whole current month, future days
        // included. Absences are counted only for past days from the first-known day on.
        Employee e = emp(dec(c, "emp_code"));
        YearMonth month = YearMonth.from(today());
        Map<String, Integer> leaveDays = new HashMap<>();
        int present = 0, absent = 0, holiday = 0;
        LocalDate since = knownSince.getOrDefault(e.empId(), today());
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            Mark m = marksOf(e.empId()).get(d);
            if (m != null && m.in != null) present++;
            if (holidays.containsKey(d)) holiday++;
            // Each approved leave covering the day adds one to its type, so a three-day approved
            // CL inside the month adds 3 to CL.
            for (Leave l : leaves) {
                if (l.empId.equals(e.empId()) && l.status.equals("A") && !d.isBefore(l.from) && !d.isAfter(l.to)) {
                    leaveDays.merge(l.type, 1, Integer::sum);
                }
            }
            // A day counts absent only when status finds no mark, holiday, approved leave or
            // weekend. For example, a past weekday with nothing recorded is absent.
            if (d.isBefore(today()) && !d.isBefore(since) && status(e.empId(), d)[0].equals("A")) absent++;
        }
        // Only the CL, HL and SL counts are sent; days of other leave types are tallied but left
        // out.
        Map<String, Object> data = row("Absents", str(absent), "CL", str(leaveDays.getOrDefault("CL", 0)),
                "HL", str(leaveDays.getOrDefault("HL", 0)), "SL", str(leaveDays.getOrDefault("SL", 0)),
                "designation", e.designation(), "emp_name", e.name(), "holiday", str(holiday), "present", str(present),
                "response", "1", "showLeaveModule", e.showLeaveModule());
        Map<String, Object> out = StandIn.envelope(List.of(data), 1, "Success");
        // Approved CL days of the whole current year, not the month. The balance goes below zero
        // once more than 12 are approved.
        int availed = availed(e.empId(), "CL");
        out.put("availed", str(availed));
        out.put("balance", str(CL_PER_YEAR - availed));
        out.put("totalCount", str(CL_PER_YEAR));
        return StandIn.Reply.json(out);
    }

    private StandIn.Reply dayState(StandIn.Call c) {
        Employee e = emp(dec(c, "emp_code"));
        LocalDate today = today();
        Mark m = marksOf(e.empId()).get(today);
        String type, message = "";
        if (m != null && m.out != null) {
            type = "D";
            message = "Attendance for today is complete.";
        } else if (m != null) {
            type = "O";
        } else if (holidays.containsKey(today)) {
            type = "H";
            message = holidays.get(today);
        } else {
            Leave l = approvedLeaveOn(e.empId(), today);
            type = l != null && List.of("CL", "T", "RH").contains(l.type) ? l.type : "I";
        }
        Fence f = fences.getOrDefault(e.empId(), new Fence(List.of(), 0, false));
        String[] times = reminders.getOrDefault(e.empId(), new String[]{TIME_OUT_REMINDER, TIME_IN_REMINDER});
        // The first site's coordinates go into the item. data1 lists every site and is null when
        // there are none.
        Site first = f.sites().isEmpty() ? null : f.sites().get(0);
        // final_status is P as soon as any mark exists for today.
        Map<String, Object> item = row("check_in_datetime", m == null ? null : fmt(m.in),
                "check_out_datetime", m == null ? null : fmt(m.out), "distance", f.distance(),
                "notification_time", times[0], "notification_in_time", times[1], "emp_code", e.empId(),
                "emp_photo_path", m == null ? "" : photo(m.inPhoto), "final_status", m == null ? "" : "P",
                "isGeofencingNeeded", f.needed() ? 1 : 0,
                "latitude", first == null ? null : String.valueOf(first.latitude()),
                "longitude", first == null ? null : String.valueOf(first.longitude()),
                "mark_type", type, "row_Id", m == null ? 0 : m.rowId, "server_time", now().format(SERVER_DT),
                "sys_message", message);
        List<Map<String, Object>> sites = new ArrayList<>();
        for (Site site : f.sites()) {
            sites.add(row("latitude", String.valueOf(site.latitude()), "longitude", String.valueOf(site.longitude()),
                    "siteName", site.name()));
        }
        Map<String, Object> out = StandIn.envelope(List.of(item), 1, "Success");
        out.put("data1", sites.isEmpty() ? null : sites);
        return StandIn.Reply.json(out);
    }

    private StandIn.Reply insertMark(StandIn.Call c) {
        Employee e = emp(dec(c, "emp_code"));
        JsonObject b = c.json();
        String type = opt(b, "type");
        // Whitespace is stripped from the photo, and a missing or empty photo refuses both time-in
        // and time-out.
        String photo = opt(b, "base64").replaceAll("\\s", "");
        if (photo.isEmpty()) throw new Bad("Please click your photograph.");
        String lat = dec(c, "latitude"), lng = dec(c, "longitude");
        // Optional numeric flag; absent or JSON null counts as 0.
        int outside = b.has("outside_geofence") && !b.get("outside_geofence").isJsonNull() ? b.get("outside_geofence").getAsInt() : 0;
        Mark m = marksOf(e.empId()).get(today());
        // "I" means time-in; any other type, or none, is treated as time-out.
        if ("I".equals(type)) {
            if (m != null) throw new Bad("Time in is already marked for today.");
            m = new Mark();
            m.rowId = nextId++;
            // The mark is filed under today() whatever day check_in_datetime names.
            m.in = appTime(dec(c, "check_in_datetime"));
            m.inPhoto = photo;
            m.inLat = lat;
            m.inLong = lng;
            m.inAddress = opt(b, "check_in_address");
            m.inOutside = outside;
            marksOf(e.empId()).put(today(), m);
            return ok("Time in marked successfully.");
        }
        // Time-out needs a time-in today and no time-out yet; these two checks come in that order.
        if (m == null) throw new Bad("Please mark time in first.");
        if (m.out != null) throw new Bad("Attendance for today is already complete.");
        m.out = appTime(dec(c, "check_out_datetime"));
        m.outPhoto = photo;
        m.outLat = lat;
        m.outLong = lng;
        m.outAddress = opt(b, "check_out_address");
        m.outOutside = outside;
        return ok("Time out marked successfully.");
    }

    private StandIn.Reply ownMonth(StandIn.Call c) {
        Employee e = emp(dec(c, "emp_code"));
        // A missing month or 0 means the current month; see monthFor.
        YearMonth month = monthFor(c.json().has("month") ? c.json().get("month").getAsInt() : 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        int present = 0;
        for (LocalDate d : days(e.empId(), month)) {
            Mark m = marksOf(e.empId()).get(d);
            String[] st = status(e.empId(), d);
            if (st[0].equals("P")) present++;
            // mark_type is null without a mark, "O" once timed out and "I" otherwise.
            rows.add(row("emp_code", e.empId(), "monthparam", d.getMonthValue(), "currentyear", d.getYear(),
                    "emp_photo_path", m == null ? null : photo(m.inPhoto), "latitude", m == null ? null : m.inLat,
                    "check_out_datetime", m == null ? null : fmt(m.out), "final_status", st[1],
                    "final_status_short_form", st[0], "total_working_hours", hours(m),
                    "row_Id", m == null ? null : m.rowId, "check_in_datetime", m == null ? null : fmt(m.in),
                    "longitude", m == null ? null : m.inLong, "mark_type", m == null ? null : m.out != null ? "O" : "I",
                    "log_date", d.format(DAY)));
        }
        // An empty list, for instance a month wholly before the first-known day, is answered with
        // response 0. data1 carries the present count as a number.
        Map<String, Object> out = StandIn.envelope(rows, rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "No record found." : "Success");
        out.put("data1", present);
        return StandIn.Reply.json(out);
    }

    // ---- employee: leaves, notifications, support ----

    private StandIn.Reply leaveTypes(StandIn.Call c) {
        // Id is the 1-based position in LEAVE_TYPES. WFH is last, so skipping it for sewakendra
        // leaves ids 1 to 5 unchanged.
        String empType = dec(c, "emp_type");
        if (empType.isBlank()) throw new Bad("No leave types for this employee type.");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < LEAVE_TYPES.length; i++) {
            // Counter staff of a service centre cannot work from home.
            if (LEAVE_TYPES[i][0].equals("WFH") && empType.equals("sewakendra")) continue;
            rows.add(row("Id", str(i + 1), "LeaveText", LEAVE_TYPES[i][1], "LeaveShortCode", LEAVE_TYPES[i][0], "type_for", empType));
        }
        return StandIn.Reply.json(StandIn.envelope(rows, 1, "Success"));
    }

    /**
     * Checks run in this order: employee, leave type, dates, reason, then for an update ownership
     * and pending status, and last overlap with other leaves.
     */
    private StandIn.Reply saveLeave(StandIn.Call c, boolean update) {
        Employee e = emp(dec(c, "employee_Id"));
        String type = dec(c, "leave_type");
        if (leaveName(type) == null) throw new Bad("Invalid leave type.");
        // Opened dates must be ISO yyyy-MM-dd; anything else is "Invalid date.".
        LocalDate from = date(dec(c, "start_date")), to = date(dec(c, "end_date"));
        if (to.isBefore(from)) throw new Bad("To date cannot be before from date.");
        String remarks = dec(c, "remarks");
        if (remarks.isBlank()) throw new Bad("Please enter the reason.");
        Leave l;
        if (update) {
            l = leaveById(dec(c, "row_Id"));
            if (!l.empId.equals(e.empId())) throw new Bad("Leave not found.");
            if (!l.status.equals("P")) throw new Bad("Only a pending leave can be edited.");
        } else {
            l = new Leave();
        }
        // Two ranges overlap when each starts no later than the other ends. For example, 10–12 and
        // 12–14 share the 12th and clash. Rejected leaves never block, and o != l lets an update
        // keep its own dates.
        for (Leave o : leaves) {
            if (o != l && o.empId.equals(e.empId()) && !o.status.equals("R") && !from.isAfter(o.to) && !to.isBefore(o.from)) {
                throw new Bad("Leave is already applied for these dates.");
            }
        }
        l.empId = e.empId();
        l.type = type;
        l.from = from;
        l.to = to;
        // Times are optional; a missing or empty member leaves "".
        l.timeFrom = optDec(c, "timeFrom");
        l.timeTo = optDec(c, "timeTo");
        l.remarks = remarks;
        String letter = opt(c.json(), "base64").replaceAll("\\s", "");
        // An update without a new letter keeps the one the leave has.
        if (!update || !letter.isEmpty()) l.letter = letter;
        // Only a new leave gets an id, and only after every check has passed. An update keeps its
        // id, its pending status and its approvedOn.
        if (!update) {
            l.rowId = nextId++;
            leaves.add(l);
        }
        return ok(update ? "Leave updated successfully." : "Leave applied successfully.");
    }

    private StandIn.Reply leaveList(StandIn.Call c) {
        Employee e = emp(dec(c, "emp_code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        // Latest start date first.
        leaves.stream().filter(l -> l.empId.equals(e.empId())).sorted(Comparator.comparing((Leave l) -> l.from).reversed())
                .forEach(l -> rows.add(leaveView(l)));
        Map<String, Object> out = StandIn.envelope(rows, rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "No leave applied yet." : "Success");
        int availed = availed(e.empId(), "CL");
        out.put("totalCount", str(CL_PER_YEAR));
        out.put("balance", str(CL_PER_YEAR - availed));
        out.put("availed", str(availed));
        return StandIn.Reply.json(out);
    }

    private StandIn.Reply deleteLeave(StandIn.Call c) {
        Leave l = leaveById(dec(c, "row_Id"));
        // Only pending leaves can go; approved and rejected ones stay and keep counting in
        // balances and day status.
        if (!l.status.equals("P")) throw new Bad("Only a pending leave can be deleted.");
        leaves.remove(l);
        return ok("Leave deleted successfully.");
    }

    private StandIn.Reply notificationList(StandIn.Call c) {
        String code = dec(c, "emp_code");
        Employee e = employees.get(code);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Map<String, Object> n = notifications.get(i);
            String to = (String) n.get("to");
            // Matches the exact code. When the code is a known employee, it also matches that
            // employee's exact mobile or a number with the same non-empty last ten digits.
            if (to.equals(code) || e != null && (to.equals(e.mobile()) || lastTen(to).equals(lastTen(e.mobile())) && !lastTen(to).isEmpty())) {
                // The copy drops "to" without touching the stored row.
                Map<String, Object> item = new LinkedHashMap<>(n);
                item.remove("to");
                rows.add(item);
            }
        }
        // Response 1 even when nothing matches.
        return StandIn.Reply.json(StandIn.envelope(rows, 1, rows.isEmpty() ? "No notifications." : "Success"));
    }

    private StandIn.Reply supportRequest(StandIn.Call c) {
        JsonObject b = c.json();
        String code = opt(b, "emp_code");
        // emp_code is taken first as sent; if that is not a known employee, it is opened as a
        // sealed value. Remarks and photo are read unsealed.
        if (!employees.containsKey(code)) code = optDec(c, "emp_code");
        Employee e = emp(code);
        String remarks = opt(b, "remarks");
        if (remarks.isBlank()) throw new Bad("Please describe the issue.");
        Map<String, String> r = new LinkedHashMap<>();
        r.put("emp_code", e.empId());
        r.put("remarks", remarks);
        r.put("base64", opt(b, "base64").replaceAll("\\s", ""));
        r.put("added_on", now().format(SERVER_DT));
        support.add(r);
        return ok("Your request has been submitted.");
    }

    // ---- manager ----

    private StandIn.Reply staffToday(StandIn.Call c) {
        // Only an employee with isManager 1 may ask. The team is everyone whose managerId is this
        // manager's empId, in the order they were added.
        Employee mgr = manager(dec(c, "managerId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Employee e : team(mgr)) rows.add(staffRow(e, today()));
        return StandIn.Reply.json(StandIn.envelope(rows, 1, rows.isEmpty() ? "No record found." : "Success"));
    }

    private StandIn.Reply staffMonth(StandIn.Call c) {
        Employee e = emp(dec(c, "emp_code"));
        String type = opt(c.json(), "monthtype");
        // monthtype arrives as a string; anything that is not all digits becomes 0, the current
        // month.
        YearMonth month = monthFor(type.matches("\\d+") ? Integer.parseInt(type) : 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LocalDate d : days(e.empId(), month)) rows.add(staffRow(e, d));
        Map<String, Object> out = StandIn.envelope(rows, 1, rows.isEmpty() ? "No record found." : "Success");
        out.put("data1", months());
        return StandIn.Reply.json(out);
    }

    private StandIn.Reply teamLeaves(StandIn.Call c) {
        Employee mgr = manager(dec(c, "emp_code"));
        List<String> ids = team(mgr).stream().map(Employee::empId).toList();
        List<Map<String, Object>> rows = new ArrayList<>();
        // Requests still to decide: the screen offers approve and reject on every row.
        leaves.stream().filter(l -> ids.contains(l.empId) && l.status.equals("P"))
                .sorted(Comparator.comparing((Leave l) -> -l.rowId))
                .forEach(l -> {
                    Employee e = employees.get(l.empId);
                    rows.add(row("emp_name", e.name(), "emp_mobile_no", e.mobile(), "approvalLetter", photo(l.letter),
                            "approved_on", l.approvedOn, "is_Rejected", l.status.equals("R") ? "1" : "0",
                            "is_approved", l.status.equals("A") ? "1" : "0", "leave_date_from", l.from.format(DAY),
                            "leave_date_to", l.to.format(DAY), "leave_type", l.type, "remarks", l.remarks,
                            "row_Id", str(l.rowId), "status", l.status, "timeFrom", l.timeFrom, "timeTo", l.timeTo,
                            "total_leaves", str(ChronoUnit.DAYS.between(l.from, l.to) + 1), "emp_code", l.empId));
                });
        Map<String, Object> out = StandIn.envelope(rows, 1, rows.isEmpty() ? "No record found." : "Success");
        out.put("data1", months());
        return StandIn.Reply.json(out);
    }

    private StandIn.Reply decide(StandIn.Call c, String status) {
        Leave l = leaveById(dec(c, "row_Id"));
        // The member is looked up under this exact key, trailing space included; dec trims it only
        // in its messages.
        Employee mgr = manager(dec(c, "manager_Id "));
        // The deciding manager must be the one named as the leave owner's managerId.
        if (!mgr.empId().equals(employees.get(l.empId).managerId())) throw new Bad("This leave is not of your team.");
        if (!l.status.equals("P")) throw new Bad("This leave is already " + (l.status.equals("A") ? "approved." : "rejected."));
        l.status = status;
        // Stamped for a rejection too, as the time of the decision.
        l.approvedOn = now().format(SERVER_DT);
        return ok(status.equals("A") ? "Leave approved successfully." : "Leave rejected successfully.");
    }

    private StandIn.Reply leaveBalance(StandIn.Call c) {
        Employee e = emp(dec(c, "emp_code"));
        // Yearly allowance minus approved days in the current year, per type; a balance can be
        // negative.
        return StandIn.Reply.json(StandIn.envelope(List.of(row(
                "CLbalance", str(CL_PER_YEAR - availed(e.empId(), "CL")),
                "WFHbalance", str(WFH_PER_YEAR - availed(e.empId(), "WFH")),
                "RHbalance", str(RH_PER_YEAR - availed(e.empId(), "RH")))), 1, "Success"));
    }

    // ---- helpers ----

    private Map<String, Object> staffRow(Employee e, LocalDate d) {
        Mark m = marksOf(e.empId()).get(d);
        // status gives the short code, sent as final_status, and the full name, sent as
        // final_status_full.
        String[] st = status(e.empId(), d);
        return row("emp_name", e.name(), "emp_mobile_no", e.mobile(), "emp_code", e.empId(), "final_status", st[0],
                "final_status_full", st[1], "log_date", d.format(DAY), "currentyear", d.getYear(),
                "currentmonth", d.getMonthValue(), "total_working_hours", hours(m),
                "check_in_datetime", m == null ? null : fmt(m.in), "emp_photo_path", m == null ? null : photo(m.inPhoto),
                "check_out_datetime", m == null ? null : fmt(m.out), "emp_checkout_photo", m == null ? null : photo(m.outPhoto));
    }

    private Map<String, Object> leaveView(Leave l) {
        // is_editable is "1" only while the leave is pending.
        return row("approved_on", l.approvedOn, "is_editable", l.status.equals("P") ? "1" : "0", "status", l.status,
                "leave_date_from", l.from.format(DAY), "leave_date_to", l.to.format(DAY), "leave_type", l.type,
                "remarks", l.remarks, "row_Id", str(l.rowId), "approvalLetter", photo(l.letter), "timeFrom", l.timeFrom,
                "timeTo", l.timeTo);
    }

    /** Short and full status of a day: present, holiday, an approved leave, weekly off, not marked (today on) or absent. */
    private String[] status(String empId, LocalDate d) {
        // The order of checks decides overlaps: a mark beats a holiday, a holiday beats a leave,
        // and a leave beats a weekend. So an approved CL on a Saturday shows CL, not W. An
        // unmarked weekday from today on is NM, and an earlier one is A.
        Mark m = marksOf(empId).get(d);
        if (m != null && m.in != null) return new String[]{"P", "Present"};
        if (holidays.containsKey(d)) return new String[]{"H", "Holiday"};
        Leave l = approvedLeaveOn(empId, d);
        if (l != null) return new String[]{l.type, leaveName(l.type)};
        if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) return new String[]{"W", "Weekly Off"};
        if (!d.isBefore(today())) return new String[]{"NM", "Not Marked"};
        return new String[]{"A", "Absent"};
    }

    /** Days of a month the server knows the employee for, up to today. */
    private List<LocalDate> days(String empId, YearMonth month) {
        // For example, with the first-known day the 10th and today the 20th of the current month,
        // the list holds the 10th through the 20th, 11 dates. A month wholly before the
        // first-known day gives an empty list.
        List<LocalDate> out = new ArrayList<>();
        LocalDate since = knownSince.getOrDefault(empId, today());
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(today()); d = d.plusDays(1)) {
            if (!d.isBefore(since)) out.add(d);
        }
        return out;
    }

    /** 0 is the current month; 1-12 is that month, in this year unless it is still to come. */
    private YearMonth monthFor(int m) {
        // For example, if today is in March, 5 gives May of last year, 3 gives this March, and 0
        // or 13 gives the current month.
        YearMonth now = YearMonth.from(today());
        if (m < 1 || m > 12) return now;
        YearMonth ym = YearMonth.of(now.getYear(), m);
        return ym.isAfter(now) ? ym.minusYears(1) : ym;
    }

    /** The current and two previous months as {id: month number, val: "Month yyyy"}. */
    private List<Map<String, Object>> months() {
        List<Map<String, Object>> out = new ArrayList<>();
        YearMonth now = YearMonth.from(today());
        for (int i = 0; i < 3; i++) {
            // minusMonths crosses the year, so in January the list is January, then December and
            // November of the year before.
            YearMonth ym = now.minusMonths(i);
            out.add(row("id", ym.getMonthValue(), "val", ym.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + ym.getYear()));
        }
        return out;
    }

    /**
     * Counts approved days of one type that fall in the current year. A leave from 30 December to
     * 2 January counts 2 in the new year.
     */
    private int availed(String empId, String type) {
        int year = today().getYear(), days = 0;
        for (Leave l : leaves) {
            if (!l.empId.equals(empId) || !l.type.equals(type) || !l.status.equals("A")) continue;
            for (LocalDate d = l.from; !d.isAfter(l.to); d = d.plusDays(1)) if (d.getYear() == year) days++;
        }
        return days;
    }

    /**
     * Returns the first approved leave in list order that covers the day, or null.
     */
    private Leave approvedLeaveOn(String empId, LocalDate d) {
        for (Leave l : leaves) {
            if (l.empId.equals(empId) && l.status.equals("A") && !d.isBefore(l.from) && !d.isAfter(l.to)) return l;
        }
        return null;
    }

    private Leave leaveById(String id) {
        // Compared as text, so an id sent as "07" does not find row 7.
        for (Leave l : leaves) if (String.valueOf(l.rowId).equals(id)) return l;
        throw new Bad("Leave not found.");
    }

    private Employee emp(String empId) {
        Employee e = employees.get(empId);
        if (e == null) throw new Bad("Employee not found.");
        return e;
    }

    private Employee manager(String empId) {
        Employee e = emp(empId);
        if (e.isManager() != 1) throw new Bad("You are not a reporting officer.");
        return e;
    }

    private List<Employee> team(Employee mgr) {
        return employees.values().stream().filter(e -> mgr.empId().equals(e.managerId())).toList();
    }

    /**
     * Creates and stores an empty map on first access, even for an id that is no employee.
     */
    private TreeMap<LocalDate, Mark> marksOf(String empId) {
        return marks.computeIfAbsent(empId, k -> new TreeMap<>());
    }

    /**
     * null for a code not in LEAVE_TYPES; saveLeave uses that null to refuse the type.
     */
    private static String leaveName(String code) {
        for (String[] t : LEAVE_TYPES) if (t[0].equals(code)) return t[2];
        return null;
    }

    /** A sealed member of the body, opened; a missing or unsealed one is a business failure. */
    private String dec(StandIn.Call c, String key) {
        // An absent, JSON null or empty member is "Missing …". An IllegalArgumentException while
        // opening becomes "Invalid …". Both messages trim the key.
        String v = opt(c.json(), key);
        if (v.isEmpty()) throw new Bad("Missing " + key.trim() + ".");
        try {
            return s.dec(v);
        } catch (IllegalArgumentException ex) {
            throw new Bad("Invalid " + key.trim() + ".");
        }
    }

    /** Like dec, but an absent or empty member is "". */
    private String optDec(StandIn.Call c, String key) {
        return opt(c.json(), key).isEmpty() ? "" : dec(c, key);
    }

    private static String opt(JsonObject b, String key) {
        // Gson's getAsString turns a numeric member into its text, so numbers read like strings
        // here.
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : "";
    }

    private static LocalDate date(String v) {
        try {
            return LocalDate.parse(v);
        } catch (RuntimeException ex) {
            throw new Bad("Invalid date.");
        }
    }

    private static LocalDateTime appTime(String v) {
        try {
            return LocalDateTime.parse(v, APP_DT);
        } catch (RuntimeException ex) {
            throw new Bad("Invalid date and time.");
        }
    }

    private static String hours(Mark m) {
        // Without both times the answer is "00:00". For example, in at 09:05 and out at 17:50
        // gives 8 hours 45 minutes, "08:45".
        if (m == null || m.in == null || m.out == null) return "00:00";
        Duration d = Duration.between(m.in, m.out);
        return String.format("%02d:%02d", d.toHours(), d.toMinutesPart());
    }

    private static String photo(String base64) {
        // Stored photos are bare base64; answers carry them as a JPEG data URI, or "" when none.
        return base64 == null || base64.isEmpty() ? "" : "data:image/jpeg;base64," + base64;
    }

    private static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(SERVER_DT);
    }

    private static String lastTen(String mobile) {
        // Drops every non-digit, then keeps the last ten digits; a shorter string of digits stays
        // whole.
        String d = mobile == null ? "" : mobile.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private static String str(long n) {
        return String.valueOf(n);
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    private static StandIn.Reply ok(String message) {
        // Success answer with an empty data list and response 1.
        return StandIn.Reply.json(StandIn.envelope(List.of(), 1, message));
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Keys sit at even positions and values at odd ones; a repeated key keeps its last value,
        // and null values are kept.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
