/*
 * Serializable holder for three optional settings strings, all null by default and mutable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.Comparisons")
data class Comparisons2(var tab: String? = null, var title: String? = null, var view: String? = null) {
    /**
     * Prints under the name Comparisons, not the class name.
     */
    override fun toString(): String = "Comparisons(tab=$tab, title=$title, view=$view)"
}
