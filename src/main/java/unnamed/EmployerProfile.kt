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
) {
    /** [isFeatured] under the name the main-info form reads (RefreshViewModel2 fills it from isSmallBusiness). */
    val isSmallBusiness: Boolean get() = isFeatured
}
