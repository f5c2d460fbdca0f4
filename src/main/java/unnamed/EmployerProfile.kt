package unnamed

/**
 * Immutable profile data; every field is set once at construction.
 */
class EmployerProfile(
    val description: String,
    val name: String,
    val numberOfEmployees: NumberOfEmployees,
    val profilePictureUrl: String,
    val yearsOfExperience: YearsOfExperience,
    val isFeatured: Boolean
)
