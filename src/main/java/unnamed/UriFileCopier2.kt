package unnamed

import android.net.Uri
import java.io.File

/** The second file copier the factories build (UriFileCopier2Factory, FactoryFunction); copies as [UriFileCopier] does. */
class UriFileCopier2 {
    fun copyToInternalStorage(sourceUri: Uri, targetDirectory: File): Result<Uri> =
        UriFileCopier().copyToInternalStorage(sourceUri, targetDirectory)
}
