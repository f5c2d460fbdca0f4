/*
 * Holds one upload requirement: a headline, an identifier, a list of service identifiers, and
 * expected, maximum and minimum page counts. It is Parcelable, so it can travel in a Bundle, and
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.domain

import android.os.Parcel
import android.os.Parcelable

data class CertificatesUploadType(
	val headline: String,
	val certificateIdentifier: String,
	val serviceIdentifiers: ArrayList<String>,
	val expectedPages: Int,
	val maxPages: Int,
	val minPages: Int,
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CertificatesUploadType> = object : Parcelable.Creator<CertificatesUploadType> {
			// Reads the values in the order writeToParcel writes them, so reordering either side
			// would put values into the wrong fields.
			override fun createFromParcel(parcel: Parcel) = CertificatesUploadType(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.createStringArrayList()!!,
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt()
			)

			override fun newArray(size: Int) = arrayOfNulls<CertificatesUploadType>(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
		writeString(headline)
		writeString(certificateIdentifier)
		writeStringList(serviceIdentifiers)
		writeInt(expectedPages)
		writeInt(maxPages)
		writeInt(minPages)
	}
}
