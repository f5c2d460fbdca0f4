package unnamed

/**
 * A new stored enforcement state for a craftsmen navigation flag, starting at APP_DATA_DEFAULT and
 * kept under the property's name.
 */
fun enforcementStateProperty() = AppDataSettingsFactory.createAppDataSettings()
