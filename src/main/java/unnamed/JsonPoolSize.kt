package unnamed

// Hier speichern wir den gelesenen Wert
// Standardwert 2 MiB, wenn die Eigenschaft fehlt oder keine Zahl ist
internal val POOL_SIZE: Int = try {
    // Reading the property can throw; the catch then falls back to 2,097,152.
    val realSize = System.getProperty("kotlinx.serialization.json.pool.size")
    realSize?.toIntOrNull() ?: 2 * 1024 * 1024
} catch (e: Throwable) {
    2 * 1024 * 1024
}
