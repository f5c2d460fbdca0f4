package unnamed

/** The theme state a [ThemeStateProvider3] exposes; no file reads a member of it. */
class ThemeState
