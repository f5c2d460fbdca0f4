package unnamed

/**
 * Implementers supply a single ConfigFlow through the source property.
 */
interface SourceProvider {
    val source: ConfigFlow
}
