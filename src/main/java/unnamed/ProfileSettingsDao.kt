package unnamed

/** Room DAO of the lessons profile settings (ProfileSettingsDaoImpl). */
typealias ProfileSettingsDao = InfoDao
