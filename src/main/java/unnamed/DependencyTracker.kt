package unnamed

class DependencyTracker {
    var singleDependency: Dependency? = null
    var pendingValue: Dependency? = null
    var dependencies: DependencySet<Dependency>? = null
    var observed: DependencySet<Dependency>? = null
    var tracking = false

    /** A new empty set of dependencies (the set a second dependency starts). */
    private fun <T> createEmpty(): DependencySet<T> = DependencySet()

    /**
     * Keeps a lone dependency in singleDependency and only creates a set when a second one
     * arrives.
     */
    fun addDependency(dependency: Dependency): Boolean {
        // Calling this outside tracking is reported and then fails with a throw.
        if (!tracking) {
            Diagnostics.report("Only add dependencies during a tracking")
            throw NullPointerException()
        }

        dependencies?.add(dependency) ?: run {
            singleDependency?.let { singleDependency ->
                dependencies = createEmpty<Dependency>().apply {
                    add(singleDependency)
                    add(dependency)
                }

                this.singleDependency = null
            } ?: run {
                singleDependency = dependency
            }
        }

        // With an observed set, the dependency is new if the set does not contain it.
        // Without one, it is new unless it is the pending value, which is then cleared.
        return observed?.let { !it.contains(dependency) } ?: run {
            if (pendingValue !== dependency) {
                true
            } else {
                pendingValue = null
                false
            }
        }
    }
}
