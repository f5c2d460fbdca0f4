package de.talrato.profis.partner.homeapi.services

/**
 * The home services provider that the application implements, under its package name.
 */
typealias CoreHomeServicesProvider = unnamed.CoreHomeServicesProvider
