package standin;

import java.nio.file.Path;

/**
 * Stand-in servers for a run: starts the one HTTPS stand-in with every module (SSO, main-server, employee, document
 * locker, grievances) and keeps it running for all tests of the JVM. Paths resolve from the working directory,
 * the project root when Maven runs.
 */
public final class Servers {

    private static Servers running;

    public final StandIn standIn;
    public final SsoServer sso;
    public final EmployeeServer employees;
    public final MsewaServer msewa;
    public final LockerServer locker;
    public final GrievanceServer grievances;

    private Servers(int port) throws Exception {
        standIn = new StandIn(Path.of("src/main/AndroidManifest.xml"));
        sso = new SsoServer(standIn);
        employees = new EmployeeServer(standIn);
        msewa = new MsewaServer(standIn, sso, employees);
        locker = new LockerServer(standIn, msewa);
        grievances = new GrievanceServer(standIn, sso);
        standIn.start(port, Path.of("stubs/standin.p12"));
    }

    /** The running stand-in on port 443, started on first use. */
    public static Servers start() throws Exception {
        return start(443);
    }

    /** The running stand-in; the port only counts for the first start. */
    public static synchronized Servers start(int port) throws Exception {
        if (running == null) running = new Servers(port);
        return running;
    }

    /** Clears everything the modules keep (users, sessions, OTPs, files, seeded data). */
    public synchronized void reset() {
        sso.reset();
        employees.reset();
        msewa.reset();
        locker.reset();
        grievances.reset();
    }

    public static synchronized void stop() {
        if (running != null) running.standIn.stop();
        running = null;
    }
}
