package unnamed

import androidx.appcompat.widget.ResourceManagerInternal

/** AppCompat's drawable loader (what AppCompatResources.getDrawable reads through), as DependencyModule.getDrawable asks for it. */
object DrawableProvider {
    @JvmStatic
    fun instance(): ResourceManagerInternal = ResourceManagerInternal.get()
}
