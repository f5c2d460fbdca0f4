/*
 * Read-only partner profile data: description, name, employee count, picture URL, experience and a
 * verification flag.
 */
package unnamed

class PartnerProfile(val description: String, val name: String,
    val numberOfEmployees: EmployeeCount, val profilePictureUrl: String,
    val yearsOfExperience: YearsOfExperience, val isVerified: Boolean)
