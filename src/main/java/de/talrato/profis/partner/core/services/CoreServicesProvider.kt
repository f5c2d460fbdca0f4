package de.talrato.profis.partner.core.services

import unnamed.AppServices2

/**
 * Implemented by the application. inject() builds the dependency graph once (DependencyInitializer
 * calls it at start-up); afterwards coreServices hands out the core service locator to every
 * caller that casts the application to this type.
 */
interface CoreServicesProvider {
    val coreServices: AppServices2

    /** The same service locator, under the name the activation tracker and the fragment transactions read. */
    val services: AppServices2
        get() = coreServices

    fun inject()
}
