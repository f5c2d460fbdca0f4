package unnamed

/**
 * The include and exclude patterns of an app link rule list (paths, query values): each rule is a
 * regular expression, and one that starts with "!" excludes what it matches. Null rules are
 * skipped.
 */
abstract class PathFilterBase(rules: List<String?>) {
    val includePatterns: List<Regex> = rules.filterNotNull().filterNot { it.startsWith("!") }.map { Regex(it) }

    val excludePatterns: List<Regex> = rules.filterNotNull().filter { it.startsWith("!") }.map { Regex(it.substring(1)) }

    val includes: List<Regex> get() = includePatterns

    val excludes: List<Regex> get() = excludePatterns

    /** Whether [data] matches an include pattern and no exclude pattern. */
    open fun matches(data: String): Boolean =
        includes.any { it.matches(data) } && excludes.none { it.matches(data) }
}
