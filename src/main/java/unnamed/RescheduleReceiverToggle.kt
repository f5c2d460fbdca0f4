/*
 * Turns WorkManager's RescheduleReceiver component on for true and off for false through
 * ComponentStateHelper, from a suspend call.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

internal class RescheduleReceiverToggle(
    private val context: Context
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(input: Boolean) {
        ComponentStateHelper.setComponentEnabled(
            context = context,
            componentClass = RescheduleReceiver::class.java,
            enable = input
        )
    }
}
