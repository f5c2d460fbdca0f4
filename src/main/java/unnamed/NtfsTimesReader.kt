/*
 * Reads the NTFS timestamp block of a zip extra field: for tag 1 only, it checks that the tag
 * appears once with 24 bytes, then reads the modified, access and creation times into the caller's
 * shared refs.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

class NtfsTimesReader internal constructor(
  private val reader: ZipInput,
  private val mtime: Ref.ObjectRef<Long?>,
  private val atime: Ref.ObjectRef<Long?>,
  private val ctime: Ref.ObjectRef<Long?>,
) : Function2<Int, Long, Unit> {
  override fun invoke(tag: Int, size: Long) {
    if (tag == 1) {
      if (mtime.element != null) {
        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
      } else if (size != 24L) {
        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
      } else {
        mtime.element = reader.readLong()
        atime.element = reader.readLong()
        ctime.element = reader.readLong()
      }
    }
  }
}
