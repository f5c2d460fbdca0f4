package unnamed

/** The Room implementation of [BadgeConfigDao] under the name CraftsmenDatabase_Impl gives it. */
internal typealias BadgeConfigDao_Impl = BadgeConfigDaoImpl
