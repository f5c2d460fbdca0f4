@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.updateChangedFlags

import androidx.compose.runtime.Composer
class ForwardingContent(
    @JvmField val config: androidx.compose.ui.Modifier,
    @JvmField val options: ContentOptions,
    @JvmField val callback: ContentCallback,
    @JvmField val key: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Only key with bit 0 set goes through updateChangedFlags.
        val newChanged = updateChangedFlags(key or 0x1)
        ContentSection.render(
            config,
            options,
            callback,
            composer,
            newChanged,
        )
    }
}
