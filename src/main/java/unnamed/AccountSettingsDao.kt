package unnamed

/** The account settings DAO of the core database (what AccountSettingsDaoImpl implements and the profile sync reads). */
typealias AccountSettingsDao = DataSource2
