/*
 * A serializable settings model with four optional text fields, all defaulting to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.core.appdata.network.models.settings.AllComparisons")
data class AllComparisons2(
    var action: String? = null,
    var tab: String? = null,
    var title: String? = null,
    var view: String? = null
)
