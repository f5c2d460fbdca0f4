/*
 * An image identified by an id and a content Uri, parcelable so it can be passed in bundles and
 * saved state. Two images are equal only when both id and uri match, and hashCode mixes the same
 * two fields, so equal images hash alike.
 */
package de.talrato.profis.partner.pluginapi.gallery.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import unnamed.SavedParcelable

class Image(
    val uri: Uri,
    val id: String
) : SavedParcelable {
    /**
     * Takes the id first and the uri as a string, the reverse of the primary constructor's order.
     */
    constructor(
        id: String,
        uri: String
    ) : this(Uri.parse(uri), id)

    /** The image's [uri], under the name the gallery pager and image delegate read. */
    val imageUri: Uri get() = uri

    class ParcelCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Must read in the order writeToParcel writes, the id string and then the Uri; the !!
            // throws if either came back null.
            val id = parcel.readString()!!
            val uri = parcel.readParcelable<Uri>(Image::class.java.classLoader)!!

            return Image(uri = uri, id = id)
        }

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false
        if (id != other.id) return false
        if (uri != other.uri) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode() * 31 + uri.hashCode()

    override fun toString(): String = "Image(id=$id, uri=$uri)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ParcelCreator()
    }
}
