package unnamed

/** A row of badge_config (userId, jobs, chats, profile, payment): BadgeConfig's stored form. */
typealias BadgeConfigEntity = BadgeConfig
