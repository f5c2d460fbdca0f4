/*
 * Decides whether a URI passes domain, path and query-parameter rules: the host is stripped of any
 * scheme prefix, an empty path becomes "/", and the URI must match the domain matcher, the path
 * matcher and every parameter filter. The factory builds one from a LinkDescription and appends
 * the test-environment domain and path rules when isTest is set.
 */
package unnamed

import java.io.Serializable
import java.net.URI

/**
 * Rules for filtering uri.
 */
internal class UriRuleMatcher(
    domainRules: List<String>,
    pathRules: List<String>,
    paramRules: List<Pair<String, String>>,
) : SerializableFilter<URI> {
    /** [Matcher] for domain. */
    private val domainMatcher = DomainMatcher(domainRules)

    /** [Matcher] for path. */
    private val pathMatcher = PathMatcher(pathRules)

    /** List of [query params matchers][PairRuleFilter]. */
    private val paramMatchers = paramRules.map {
        PairRuleFilter(it)
    }

    override fun accept(uri: URI): Boolean {
        val domain = uri.host?.replace(schemePattern, "") ?: ""
        val path = when {
            // If the decoded path is null or empty, "/" is used; otherwise the raw path, still
            // percent-encoded, is matched.
            uri.path.isNullOrEmpty() -> "/"
            else -> uri.rawPath
        }
        val params = parseQuery(uri.toString()).map { it.key to it.value }

        // Parameters are checked only if domain and path both match, and with no parameter rules,
        // all() returns true.
        return when {
            !domainMatcher.matches(domain) -> false
            !pathMatcher.matches(path!!) -> false
            else -> paramMatchers.all { it.accept(params) }
        }
    }

    object UriRuleMatcherFactory {
        /**
         * Build the [UriRuleMatcher]
         */
        fun create(description: LinkDescription, isTest:Boolean): UriRuleMatcher {
            val testEnv = description.testEnvironment

            val domainRules = if (isTest) description.domainList + testEnv.domainList else description.domainList
            val pathRules = if (isTest) description.pathList + testEnv.pathList else description.pathList

            val params = description.paramList.map { it.key to it.value }
            return UriRuleMatcher(domainRules, pathRules, params)
        }
    }

    companion object {
        /** Scheme pattern. */
        private val schemePattern = "^(.*?://)".toRegex()
    }
}
