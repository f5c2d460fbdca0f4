/*
 * Serializable SDUI element of type "bottom_sheet_clickable", keeping the clickable element and
 * the bottom sheet content as unparsed JSON.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("bottom_sheet_clickable")
data class BottomSheetClickableModel(
    @SerialName("bottom_sheet_content")
    val bottomSheetContent: JsonElement,
    @SerialName("clickable_element")
    val clickableElement: JsonElement
) : SduiElement()
