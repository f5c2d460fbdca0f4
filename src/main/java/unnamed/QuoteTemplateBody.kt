package unnamed

import kotlinx.serialization.Serializable

/** The body of a quote template create or update request (TemplateApi): its title and message text. */
@Serializable
data class QuoteTemplateBody(
    val title: String,
    val message: String,
)
