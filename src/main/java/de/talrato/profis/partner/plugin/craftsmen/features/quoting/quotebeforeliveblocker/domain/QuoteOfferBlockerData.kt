/*
 * Carries the blocker rows and the navigation URL across a Parcel. writeToParcel writes the row
 * count, then each row as a Serializable, then the URL. createFromParcel reads them back in that
 * same order, so the two methods must change together. For example, two rows are written as the
 * int 2, two serialized rows and one string.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class QuoteOfferBlockerData(val items: ArrayList<@JvmSuppressWildcards Serializable>, val navigationUrl: String) :
    Parcelable {
    /** The blocker's rows (each an icon and the missing item's title) as the quote loader (QuoteLoadCoroutine) passes them. */
    constructor(rows: List<Pair<Int?, String>>, navigationUrl: String) : this(ArrayList<Serializable>(rows), navigationUrl)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(items.size)
            items.forEach {
                writeSerializable(it)
            }

            writeString(navigationUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuoteOfferBlockerData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): QuoteOfferBlockerData = with(parcel) {
            val size = readInt()
            val sizes: ArrayList<Serializable?> = ArrayList(size)

            // A count of zero reads no rows and gives an empty list.
            for (i in 0 until size) {
                sizes += readSerializable()
            }
            // The URL is written from a non-null String, so the !! only asserts what writeToParcel
            // guarantees.
            return QuoteOfferBlockerData(sizes as ArrayList<Serializable>, readString()!!)
        }

        override fun newArray(size: Int): Array<QuoteOfferBlockerData?> = arrayOfNulls(size)
    }
}
