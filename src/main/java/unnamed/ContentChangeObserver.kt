package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel as ChannelHandle

class ContentChangeObserver(val listener: ChannelHandle<Unit>, handler: Handler) : ContentObserver(handler) {
  override fun onChange(selfChange: Boolean, uri: Uri?) {
    // Every change, whatever the URI, just signals Unit to the listener.
    // (trySend is kotlinx's non-blocking send that replaced the deprecated offer.)
    listener.trySend(Unit)
  }
}
