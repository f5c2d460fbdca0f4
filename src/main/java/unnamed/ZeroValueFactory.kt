package unnamed

/**
 * Produces a new LongValueHolder starting at zero on each call. INSTANCE is a shared factory
 * object.
 */
public class ZeroValueFactory : Function0<LongValueHolder> {
    override fun invoke(): LongValueHolder {
        return LongValueHolder(0L)
    }

    public companion object {
        @JvmField
        public val INSTANCE: ZeroValueFactory =
            ZeroValueFactory()
    }
}
