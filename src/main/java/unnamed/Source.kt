package unnamed

/** Where a screen's content comes from ([ScreenInfo.source]); no file reads anything of it. */
class Source
