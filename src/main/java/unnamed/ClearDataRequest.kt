package unnamed

/** A request to clear the app's storage ([DebugMenu.clearData]); the default request clears all of it. */
class ClearDataRequest
