package unnamed

/** Lost name of kotlinx-serialization's Json (its default instance is Json.Default). */
typealias nG1 = kotlinx.serialization.json.Json
