package unnamed

/**
 * The names a script sees where it runs ([callFunction]'s scope): the values defined here, then
 * those of the enclosing [parent] scope. A name defined here hides the same name further out.
 */
class ScriptScope(
    private val values: Map<String, TypeValue>,
    private val parent: ScriptScope? = null,
) {
    /** Whether [name] is defined in this scope or an enclosing one. */
    fun hasProperty(name: String): Boolean = values.containsKey(name) || parent?.hasProperty(name) == true

    /** The value [name] is bound to, the nearest definition first; undefined when none. */
    fun lookupType(name: String): TypeValue = values[name] ?: parent?.lookupType(name) ?: TypeValue.UNDEFINED
}
