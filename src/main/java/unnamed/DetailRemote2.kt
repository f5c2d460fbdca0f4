/*
 * A question-and-answer pair from network JSON; a missing key decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.DetailRemote")
data class DetailRemote2(
    val question: String? = null,
    val answer: String? = null
)
