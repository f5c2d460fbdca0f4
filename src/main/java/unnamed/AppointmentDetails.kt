/*
 * Plain value holder for an appointment's title, description and proposal texts.
 */
package unnamed

data class AppointmentDetails(
    val title: String,
    val description: String,
    val proposalSubtitle: String,
    val proposalContent: String
)
