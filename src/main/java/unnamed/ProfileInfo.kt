package unnamed

/** The craftsman's main profile data as the profile overview shows it. */
data class ProfileInfo(
    val description: String,
    val hasPublicProfile: Boolean,
    val isHappinessApproved: Boolean,
    val topProfiWidgetNavigationUrl: String,
    val topProfiWidgetImageUrl: String,
    val name: String,
    val mainProfileNavigationUrl: String,
    val employees: String,
    val pictureUrl: String,
    val publicUrl: String,
    val experience: String,
    val openTasks: Boolean,
) {
    // The names under which the profile tile reads these fields.
    val title: String get() = name
    val subtitle: String get() = description
    val avatarUrl: String get() = pictureUrl
    val employeeCount: String get() = employees
    val experienceYears: String get() = experience
    val showPhoto: Boolean get() = isHappinessApproved
    val isHighlighted: Boolean get() = hasPublicProfile
}
