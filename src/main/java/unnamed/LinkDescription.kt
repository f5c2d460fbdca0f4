/*
 * Describes one app link as a serializable value: the domains, paths and parameters it covers, a
 * separate domain and path set for a test environment, login and plugin flags, and how its screen
 * is presented. Every property has a default, so decoding input that omits fields still builds an
 * object. The fixed serial names keep the encoded type names apart from the Kotlin package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults are empty strings and lists, except productId, which starts at 1 rather than 0.
 */
@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.applink.LinkDescription")
data class LinkDescription(
    val key: String = "",
    val pluginId: String = "",
    val productId: Int = 1,
    val domainList: List<String> = listOf(),
    val pathList: List<String> = listOf(),
    val paramList: List<Parameter> = listOf(),
    val testEnvironment: TestEnvironment = TestEnvironment(),
    val loginRequired: Boolean = false,
    val ignoreInPlugin: Boolean = false,
    val stacked: Boolean = false,
    val presentation: Presentation = Presentation()
) {
    /** The screen's id: its config [key] (a getter, so the serialized form keeps its fields). */
    val screenId: String get() = key

    /** The link's action key ("messenger_action_archive", ...): its config [key], as ConversationTask matches it. */
    val action: String get() = key

    /**
     * Keeps its own domain and path lists, separate from the outer ones, plus a free-text
     * description; all are empty by default.
     */
    @Serializable
    @SerialName("de.talrato.profis.partner.pluginapi.applink.LinkDescription.TestEnvironment")
    data class TestEnvironment(
        val description: String = "",
        val domainList: List<String> = listOf(),
        val pathList: List<String> = listOf(),
    )

    /**
     * title is nullable, so a missing title stays null rather than becoming an empty string; stack
     * defaults to StackType.DEFAULT.
     */
    @Serializable
    @SerialName("de.talrato.profis.partner.pluginapi.applink.LinkDescription.Presentation")
    data class Presentation(
        val stack: StackType = StackType.DEFAULT,
        val isNative: Boolean = false,
        val title: String? = null,
        val pullToRefreshEnabled: Boolean = false
    )

    /**
     * One key/value pair in paramList; the list does not prevent repeated keys.
     */
    @Serializable
    @SerialName("de.talrato.profis.partner.pluginapi.applink.LinkDescription.Parameter")
    data class Parameter(
        val key: String = "",
        val value: String = ""
    )
}
