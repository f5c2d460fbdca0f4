/*
 * Holds an id and a nullable value; the one-argument constructor fixes id to current_user.
 */
package unnamed

data class LocalAccountEntry(
    val id: String,
    val value: String?,
) {
    constructor(value: String?) : this("current_user", value)

    override fun toString(): String = "AccountJsonLocal(id=$id, value=$value)"
}
