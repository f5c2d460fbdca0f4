/*
 * Serializable holder for profile fields decoded from a remote payload, with snake_case keys
 * mapped to Kotlin property names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the payload decodes to null
 * instead of failing. Counts such as numberOfEmployees and yearsOfExperience are held as strings.
 */
@Serializable
public data class ProfileInfoRemote(
    public val description: String? = null,
    @SerialName("has_public_profile") public val hasPublicProfile: Boolean? = null,
    @SerialName("is_happiness_approved") public val isHappinessApproved: Boolean? = null,
    public val name: String? = null,
    @SerialName("main_profile_navigation_url") public val mainProfileNavigationUrl: String? = null,
    @SerialName("happiness_guarantee_navigation_url") public val happinessGuaranteeNavigationUrl: String? = null,
    @SerialName("top_profi_widget_navigation_url") public val topProfiWidgetNavigationUrl: String? = null,
    @SerialName("top_profi_widget_image_url") public val topProfiWidgetImageUrl: String? = null,
    @SerialName("number_of_employees") public val numberOfEmployees: String? = null,
    @SerialName("profile_picture_url") public val profilePictureUrl: String? = null,
    @SerialName("public_profile_url") public val publicProfileUrl: String? = null,
    @SerialName("years_of_experience") public val yearsOfExperience: String? = null,
    @SerialName("has_open_tasks") public val hasOpenTasks: Boolean? = null,
)
