package unnamed

/** The request behind a screen's content, when there is one ([ScreenInfo.requestInfo]); no file reads anything of it. */
class RequestInfo
