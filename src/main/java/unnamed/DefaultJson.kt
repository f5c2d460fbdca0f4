package unnamed

import kotlinx.serialization.json.Json

/** The app's shared Json ([JsonProvider]). */
fun defaultJson(): Json = JsonProvider.json()

/** The Json that decodes the lessons API's error bodies: the app's shared one. */
internal val errorResponseJson: Json
    get() = JsonProvider.json()
