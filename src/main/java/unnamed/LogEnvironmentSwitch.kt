/*
 * Saves the chosen environment to the owner's storage, then logs completion under a tag taken from
 * the scope's class name.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class LogEnvironmentSwitch(
    private val owner: RemoteConfigEnvironmentHolder,
    private val environment: String,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("NAME_SHADOWING")
    public override suspend fun invoke(host: CoroutineScope) {
        this.owner.storage.save(this.environment)
        var tag = host::class.java.canonicalName
        // Anonymous and local classes have no canonical name, so ClassTagHelper supplies the tag
        // instead.
        if (tag == null) {
            tag = ClassTagHelper.getName(host)
            // The truncated result is not used; the full name stays the tag
            tag.substring(0, minOf(23, tag.length))
        }

        // The package prefix is removed to shorten the logged tag.
        logDebugTagged(tag.replace("de.talrato.profis.partner.", ""), "[switchToEnvironment] Environment change to ${this.environment} completed")
    }

}
