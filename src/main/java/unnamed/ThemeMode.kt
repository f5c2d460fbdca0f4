package unnamed

/** The messenger's look: the craftsmen's (C2C) or customer service's (CS). */
enum class ThemeMode { C2C, CS }
