/*
 * Returns an ImageGalleryFragment's dependencies for kind 0; any other kind calls owner as a
 * function.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.imagegallery.ImageGalleryFragment

internal class ViewModelFactoryProvider2 (val owner: Any, private val kind: Int,) : () -> Any {
    override fun invoke(): Any = when (kind) {
0 -> (owner as ImageGalleryFragment).dependencies
else ->{(owner as () -> Unit)()}}
}
