package de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sduijson

import kotlinx.serialization.Serializable
import unnamed.JsonObjectValue

/**
 * JSON envelope of the layout shown by [SduiJsonBottomSheetDialogDialogFragment].
 */
@Serializable
data class SduiJsonBottomSheetDataWrapper(val `data`: JsonObjectValue) {
    companion object {
        /** The envelope of [dependencyObject], under the parameter name the touch listener passes it by. */
        operator fun invoke(dependencyObject: JsonObjectValue) = SduiJsonBottomSheetDataWrapper(data = dependencyObject)
    }
}
