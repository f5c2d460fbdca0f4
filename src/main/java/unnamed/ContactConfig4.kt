package unnamed

import kotlinx.serialization.Serializable

/**
 * The displayed phone text is kept separate from the dialable number.
 */
@Serializable
data class ContactConfig4(
    val title: String,
    val subtitle: String,
    val phoneDisplayed: String,
    val phoneCallable: String,
    val mail: String
) {
    /** [mail] under the name the feedback dialog's mail action reads it (FeedbackEmailAction). */
    val email: String get() = mail
}
