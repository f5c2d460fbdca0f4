package unnamed

import androidx.annotation.BoolRes

class ResourceProvider(val provider: (DisposableEffectScope) -> Resettable2) : ActionCallbacks {

    private var provided: Resettable2? = null

    override fun onStart() {

    }

    /**
     * Resets the held resource once. Later stops do nothing until onCancel provides a new one.
     */
    override fun onStop() {
        provided?.reset()
        provided = null
    }

    override fun onCancel() {
        provided = provider.invoke(emptyHolder)
    }

    companion object {
        /** The scope handed to the provider (compose's own DisposableEffect hands one shared scope). */
        private val emptyHolder = DisposableEffectScope()

        /** The app's boolean resource [id] (the messaging service reads its flags so). */
        @JvmStatic
        fun getBoolean(@BoolRes id: Int): Boolean = requireNotNull(ApplicationHolder.application).resources.getBoolean(id)
    }
}
