package de.talrato.profis.partner.plugin.events.features.quote

/**
 * One round of the quote's periodic refresh, run by repeatWhileActive after each wait.
 */
typealias PeriodicRefreshTask = suspend () -> Unit
