/*
 * JobItem holds one job listing's data and flattens it to an Android Parcel by hand. writeToParcel
 * writes every field in declaration order, and the private Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Booleans travel as 0/1 ints, and the nullable
 * distance is preceded by a presence flag. Both sides must change together: adding, dropping or
 * reordering a field on one side shifts every later read.
 */
package de.talrato.profis.partner.plugin.portal.feature.jobs.domain

import android.os.Parcel
import android.os.Parcelable

data class JobItem(
    val archived: Boolean,
    val city: String?,
    val createdAt: String?,
    val distanceInKm: Double?,
    val enquiryId: String,
    val expiresAt: String?,
    val favored: Boolean,
    val firstName: String?,
    val jobDetailUrl: String?,
    val jobGlobalState: String?,
    val jobPhase: String?,
    val lastName: String?,
    val latestMessageAt: String?,
    val pairOrigin: String?,
    val pairQuotableUntil: String?,
    val postcode: String?,
    val preciseUpdatedAt: String?,
    val productCode: String,
    @JvmField val quoteDetailsUrl: String?,
    val quoteId: String?,
    val quoteInsightsUrl: String?,
    val readOnly: Boolean,
    val salutation: String?,
    val serviceKey: String?,
    val serviceSubtitle: String?,
    val serviceTitle: String?,
    val unread: Boolean,
    val updatedAt: String?
) : Parcelable {
    /** [expiresAt] (ISO time text) under the name the job card's expiry countdown parses it by. */
    val expiryInstant: String? get() = expiresAt

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobItem> = object: Parcelable.Creator<JobItem> {
            override fun createFromParcel(parcel: Parcel): JobItem {
                return JobItem(parcel)
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<JobItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each read mirrors the matching write in writeToParcel, type and position alike. The !! on
     * enquiryId and productCode relies on those non-null fields always having been written as
     * strings. A parcel holding null there throws a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        archived = parcel.readInt() != 0,
        city = parcel.readString(),
        createdAt = parcel.readString(),
        distanceInKm = if (parcel.readInt() == 0) null else parcel.readDouble(),
        enquiryId = parcel.readString()!!,
        expiresAt = parcel.readString(),
        favored = parcel.readInt() != 0,
        firstName = parcel.readString(),
        jobDetailUrl = parcel.readString(),
        jobGlobalState = parcel.readString(),
        jobPhase = parcel.readString(),
        lastName = parcel.readString(),
        latestMessageAt = parcel.readString(),
        pairOrigin = parcel.readString(),
        pairQuotableUntil = parcel.readString(),
        postcode = parcel.readString(),
        preciseUpdatedAt = parcel.readString(),
        productCode = parcel.readString()!!,
        quoteDetailsUrl = parcel.readString(),
        quoteId = parcel.readString(),
        quoteInsightsUrl = parcel.readString(),
        readOnly = parcel.readInt() != 0,
        salutation = parcel.readString(),
        serviceKey = parcel.readString(),
        serviceSubtitle = parcel.readString(),
        serviceTitle = parcel.readString(),
        unread = parcel.readInt() != 0,
        updatedAt = parcel.readString(),
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans become 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if (archived) 1 else 0)
        parcel.writeString(city)
        parcel.writeString(createdAt)
        // A presence flag comes first so null survives the trip. For example, 12.5 km is written
        // as 1 followed by 12.5, while null is written as a lone 0. The constructor's readInt() ==
        // 0 check decodes both cases.
        if (distanceInKm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distanceInKm)
        }
        parcel.writeString(enquiryId)
        parcel.writeString(expiresAt)
        parcel.writeInt(if (favored) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(jobDetailUrl)
        parcel.writeString(jobGlobalState)
        parcel.writeString(jobPhase)
        parcel.writeString(lastName)
        parcel.writeString(latestMessageAt)
        parcel.writeString(pairOrigin)
        parcel.writeString(pairQuotableUntil)
        parcel.writeString(postcode)
        parcel.writeString(preciseUpdatedAt)
        parcel.writeString(productCode)
        parcel.writeString(quoteDetailsUrl)
        parcel.writeString(quoteId)
        parcel.writeString(quoteInsightsUrl)
        parcel.writeInt(if (readOnly) 1 else 0)
        parcel.writeString(salutation)
        parcel.writeString(serviceKey)
        parcel.writeString(serviceSubtitle)
        parcel.writeString(serviceTitle)
        parcel.writeInt(if (unread) 1 else 0)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
