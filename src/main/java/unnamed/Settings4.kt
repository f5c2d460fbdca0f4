package unnamed

/** The app data's settings block (core appdata network model [Settings]), under the name the app data response gives it. */
internal typealias Settings4 = Settings
