package de.talrato.profis.partner.plugin.events.features.quote

import unnamed.QuoteType

/**
 * QuoteType under the named form the events QuoteViewModel builds its fallback type with
 * (`QuoteType(id = "per_hour", type = label)`): the type's label is the data class's text.
 */
internal fun QuoteType(id: String, type: String): QuoteType = QuoteType(id = id, text = type)
