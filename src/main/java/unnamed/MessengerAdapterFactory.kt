package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment

/**
 * Hands out the messenger's current conversation adapter (null before it is set or after the view
 * is gone), read afresh on each call, for the list's adapter-change callback.
 */
class MessengerAdapterFactory(
    private val fragment: NativeMessengerFragment,
) : () -> ListBinderAdapter? {
    override fun invoke(): ListBinderAdapter? = fragment.messageAdapter
}
