package unnamed

/**
 * Default resolver that returns null for every name, so nothing is resolved.
 */
object EmptyStringLambda : (String) -> FontResolverFactory? {
    override fun invoke(name: String): FontResolverFactory? = null
}
