package de.talrato.profis.partner.plugin.events.features.quote

/** The quote input state (unnamed/QuoteInputState.kt) under the events quote package name its users import. */
typealias QuoteInputState = unnamed.QuoteInputState
