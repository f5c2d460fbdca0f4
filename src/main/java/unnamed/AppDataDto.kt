package unnamed

/** The bundled app data: the same format as the app settings response. */
typealias AppDataDto = AppDataResponse
