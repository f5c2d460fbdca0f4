package unnamed

/** The stored badge counts of one user (table badge_config: userId, jobs, chats, profile, payment). */
typealias BadgeConfig2 = BadgeConfig
