package unnamed

/** The lessons production settings asset decodes as in loadBundledProduction (EnvironmentSettingsManager). */
internal typealias BundledProductionSettingsMapper = LessonsSettingsDeserializer
