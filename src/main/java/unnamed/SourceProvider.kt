package unnamed

/**
 * Implementers supply a single channel of snackbars through the source property.
 */
interface SourceProvider {
    val source: MessageChannel<SnackbarMessage>
}
