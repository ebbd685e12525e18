package standin;

/**
 * Stand-in data: one employee as the main-server attendance server knows them. isManager is 1 for a manager;
 * managerId is the empId of the employee's manager; the string flags are sent to the app as they are.
 */
public record Employee(String empId, String name, String designation, String mobile, int isManager, String managerId,
                       String typeFor, String isITCadre, String isSewaKendraEmp, String showLeaveModule) {
}
