package unnamed

/** The company size of a profile: [EmployeeCount] under the name the employer profile uses. */
typealias NumberOfEmployees = EmployeeCount
