/*
 * Contract to refresh a source and read its profile-icon events.
 */
package unnamed

interface FlowHolder {

    fun refresh()

    fun getEvents(): BooleanStateValue<ProfileIcon>
}
