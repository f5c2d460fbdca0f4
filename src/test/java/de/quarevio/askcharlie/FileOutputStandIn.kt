// Stand-in for the content resolver's output streams to the device's files (file: uris), where Robolectric's open a real
// file descriptor whose close this JVM refuses (java.io is not opened to Robolectric's interceptor): the stream writes the
// file, as a device's does. Streams to other uris are Robolectric's.
package de.quarevio.askcharlie

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver

@Implements(ContentResolver::class)
class FileOutputStandIn : ShadowContentResolver() {

    @Implementation
    public override fun openOutputStream(uri: Uri): OutputStream? = openOutputStream(uri, "w")

    @Implementation
    public override fun openOutputStream(uri: Uri, mode: String): OutputStream? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) FileOutputStream(File(requireNotNull(uri.path)), "a" in mode)
        else super.openOutputStream(uri, mode)
}
