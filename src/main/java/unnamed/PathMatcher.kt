package unnamed

/**
 * Matches a path, with and without a trailing slash, against the include patterns,
 * unless one of the exclude patterns matches it as well.
 */
class PathMatcher(include: List<String?>) : PathFilterBase(include) {

    override fun matches(data: String): Boolean {
        // Both forms are built, e.g. "a/b" and "a/b/", so patterns written either way match.
        val (path, pathSlash) = if (data.endsWith("/")) {
            data.dropLast(1) to data
        } else {
            data to data + "/"
        }
        for (include in includes) {
            if (!(include.matches(path) || include.matches(pathSlash))) continue
            // The first matching include decides: it matches unless any exclude also matches.
            if (excludes.isEmpty()) return true
            for (exclude in excludes) {
                if (!(exclude.matches(path) || exclude.matches(pathSlash))) continue
                return false
            }
            return true
        }
        return false
    }
}
