/*
 * Accepts a list of key/value pairs when the values stored under key satisfy an include/exclude
 * rule. PathFilterBase builds that rule's patterns from rule.second.
 */
package unnamed

import kotlin.text.Regex

class PairRuleFilter(rule: Pair<String, String>) : SerializableFilter<List<Pair<String, String>>> {
    val key: String = rule.first
    val matcher: IncludeExcludeMatcher = IncludeExcludeMatcher(rule.second)

    override fun accept(data: List<Pair<String, String>>): Boolean {
        // Only pairs whose first element equals key contribute a value.
        val values: List<String> = data.filter { it.component1() == key }.map { it.component2() }
        // When no pair has the key, values is empty and neither flag can be true. The result is
        // then true only if the rule has excludes and no includes.
        return matcher.matchesValues(values)
    }

    class IncludeExcludeMatcher(rule: String) : PathFilterBase(listOf(rule)) {
        fun matchesValues(values: List<String>): Boolean {
            val includes: List<Regex> = includePatterns
            val noIncludes: Boolean = includes.isEmpty()
            val excludes: List<Regex> = excludePatterns
            val noExcludes: Boolean = excludes.isEmpty()
            val anyIncludeMatches: Boolean = values.any { value -> includes.any { it.matches(value) } }
            val anyExcludeMatches: Boolean = values.any { value -> excludes.any { it.matches(value) } }
            // Without any patterns nothing matches
            if (noIncludes && noExcludes) return false
            // With only exclude patterns, the list is accepted unless some value matches an
            // exclude.
            if (noIncludes) return !anyExcludeMatches
            if (noExcludes) return anyIncludeMatches
            // With both kinds of pattern, a value must match an include, and no value may match an
            // exclude.
            return anyIncludeMatches && !anyExcludeMatches
        }
    }
}
