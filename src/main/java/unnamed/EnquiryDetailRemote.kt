/*
 * Serializable question-and-answer pair; either field defaults to null when the input lacks it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EnquiryDetailRemote(
    val question: String? = null,
    val answer: String? = null,
)
