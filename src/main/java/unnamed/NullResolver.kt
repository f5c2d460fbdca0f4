/*
 * Singleton error-context resolver that always returns null, supplying no PaintableSurface.
 */
package unnamed

object NullResolver : (ErrorContext) -> PaintableSurface? {
    override fun invoke(context: ErrorContext): PaintableSurface? {
        return null
    }
}
