package unnamed

import kotlinx.serialization.Serializable

/** One action button of a look-and-feel message, as the messenger database stores it (JSON). */
@Serializable
data class LookAndFeelAction(
    val label: String,
    val url: String? = null,
    val iconUrl: String? = null,
    val iconSize: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
)

/** The stored action under the name the message loader reads it by. */
typealias LookAndFeelActionLocal = LookAndFeelAction
