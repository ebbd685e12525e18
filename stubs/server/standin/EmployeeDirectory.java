package standin;

/**
 * Stand-in seam: how the main-server stand-in's sign-in asks the employee stand-in whether a mobile number belongs to
 * an employee (then the login answer carries the employee block, data2). Employee is the record in Employee.java.
 */
public interface EmployeeDirectory {

    /** The employee with this mobile number, or null. */
    Employee byMobile(String mobile);
}
