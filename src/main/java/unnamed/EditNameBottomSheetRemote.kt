/*
 * Holds the title, texts, icon URL, current profile name and character limit for a name-editing
 * sheet, each decoded from a snake_case key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes and callers must
 * handle each absent value, including the limit.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.EditNameBottomSheetRemote")
data class EditNameBottomSheetRemote(
    @SerialName("information")
    val information: String? = null,
    @SerialName("information_icon_url")
    val informationIconUrl: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("profile_name")
    val profileName: String? = null,
    @SerialName("input_hint")
    val inputHint: String? = null,
    @SerialName("button_label")
    val buttonLabel: String? = null,
    @SerialName("maximum_character_amount")
    val maximumCharacterAmount: Int? = null,
)
