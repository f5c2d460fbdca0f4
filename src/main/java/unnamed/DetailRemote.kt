/*
 * Serializable pair of optional `answer` and `question` strings, each null when its JSON field is
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetailRemote(
    @SerialName("answer")
    val answer: String? = null,

    @SerialName("question")
    val question: String? = null

)
