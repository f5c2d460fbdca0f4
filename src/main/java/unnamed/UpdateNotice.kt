/*
 * Serializable update notice whose fields are all optional and default to null when absent from
 * the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpdateNotice(
    var cta: CtaX? = null,
    var enabled: Boolean? = null,
    var info: Info? = null,
    var skippable: Boolean? = null,
)
