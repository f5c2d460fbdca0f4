package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

class ContentChangeObserver(val listener: ChannelHandle, handler: Handler) : ContentObserver(handler) {
  override fun onChange(selfChange: Boolean, uri: Uri?) {
    // Every change, whatever the URI, just signals Unit to the listener.
    listener.offer(Unit)
  }
}
