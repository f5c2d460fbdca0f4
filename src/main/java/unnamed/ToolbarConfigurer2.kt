/*
 * Makes the toolbar visible and fills it with the messenger fragment's content, as a function over
 * two navigation builders.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

internal class ToolbarConfigurer2(private val fragment: MessengerFragment) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    /**
     * Only the first builder is changed; topNav is not read.
     */
    override fun invoke(toolbar: TopNavigationConfig.Builder, topNav: TopNavigationConfig.Builder) {
        toolbar.visible = true
        toolbar.customContent = fragment.content // the fragment's toolbar content (its lambda class MessengerFragment.ContentLambda under composableLambdaInstance(-2064235218))
    }
}
