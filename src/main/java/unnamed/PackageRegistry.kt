package unnamed

/** Sentry's registry of the SDK packages and integrations reported with each event. */
typealias PackageRegistry = io.sentry.SentryIntegrationPackageStorage
