package unnamed

/** The account settings row of the core database (table account_settings_json) under the name its DAO's users give it. */
typealias AccountSettingsEntity = AccountSettingsJsonLocal
