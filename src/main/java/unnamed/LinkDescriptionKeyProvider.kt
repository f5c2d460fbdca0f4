package unnamed

/**
 * DeepLinkConfig key matcher.
 */
public class LinkDescriptionKeyProvider : ValueSupplier {

    override fun get(): Any? = SuppliedValue.create()

    public companion object {

        /**
         * Matches a LinkDescription with a field matcher.
         */
        @JvmStatic
        public fun LinkKeyHolder.matchesKey(description: LinkDescription?): Boolean {
            // A null description matches only when key is also null.
            return description?.key == key
        }

        /**
         * Matches a URL string.
         */
        @JvmStatic
        public fun LinkKeyHolder.matchesUrl(schemeAndHost: String?): Boolean {
            // A null or empty URL never matches, and no app link is built for it.
            if (schemeAndHost.isNullOrEmpty()) return false
            if (CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.INSTANCE)) {
                Logger2.logInfo("[LinkDescriptionKeyProvider][isMatching] create AppLink for matching check")
            }
            val appLink = AppLinkFactory.createAppLink(
                schemeAndHost,
                PreCheckAppLinkContext(LinkSource.INTERNAL_PLUGIN),
            )
            // If the URL yields no app link, null is compared, which matches only a null key.
            return matchesKey(description = appLink.config)
        }

        /** [matchesUrl] with the key holder as the first argument, as the compiled callers call it. */
        @JvmStatic
        @JvmName("matchesUrlOf")
        public fun matchesUrl(holder: LinkKeyHolder, schemeAndHost: String?): Boolean = holder.matchesUrl(schemeAndHost)
    }
}
