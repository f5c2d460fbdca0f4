/*
 * Holds one chat of the chats list as an immutable value and passes it between Android components
 * through hand-written Parcelable code. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order and with the same encodings: plain strings, a 0/1 presence int before
 * the nullable count and before the nested LatestMessage, and 0/1 ints for the three flags. The
 * LatestMessage is written inline by its own writeToParcel, so its layout is part of this one.
 */
package de.talrato.profis.partner.plugin.portal.feature.chats.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * The non-null strings are quoteId, enquiryId, productCode and the three URLs; a null at their
 * positions makes createFromParcel throw.
 */
data class Chat(
    val quoteId: String,
    val enquiryId: String,
    val productCode: String,
    val jobGlobalState: String?,
    val updatedAt: String?,
    val preciseUpdatedAt: String?,
    val matchType: String?,
    val firstName: String?,
    val lastName: String?,
    val serviceTitle: String?,
    val serviceSubtitle: String?,
    val postcode: String?,
    val city: String?,
    val unreadMessageCount: Int?,
    val latestMessage: LatestMessage?,
    val inputFieldStatus: String?,
    val messengerUrl: String,
    val quotesDetailsUrl: String,
    val quoteInsightsUrl: String,
    val readOnly: Boolean,
    val archived: Boolean,
    val favored: Boolean
) : Parcelable {
    /** The chat's paging key in the search list: its precise update time (the list is sorted by it). */
    val key: String? get() = preciseUpdatedAt

    /** The customer's contact request the chat answers, as contact sharing names it: its enquiry. */
    val contactRequestUuid: String get() = enquiryId

    /** The customer's name as the chat list shows it: first and last name. */
    val name: String get() = listOfNotNull(firstName, lastName).joinToString(" ")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quoteId)
        dest.writeString(enquiryId)
        dest.writeString(productCode)
        dest.writeString(jobGlobalState)
        dest.writeString(updatedAt)
        dest.writeString(preciseUpdatedAt)
        dest.writeString(matchType)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(serviceTitle)
        dest.writeString(serviceSubtitle)
        dest.writeString(postcode)
        dest.writeString(city)
        // The presence flag comes first: 3 is written as the ints 1 and 3, and null as a single 0,
        // so the reader knows whether a second int follows.
        if (unreadMessageCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unreadMessageCount)
        }
        // The nested message follows its flag directly, with no class name written, so reading it
        // back relies on the field order alone.
        if (latestMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            latestMessage.writeToParcel(dest, flags)
        }
        dest.writeString(inputFieldStatus)
        dest.writeString(messengerUrl)
        dest.writeString(quotesDetailsUrl)
        dest.writeString(quoteInsightsUrl)
        dest.writeInt(if (readOnly) 1 else 0)
        dest.writeInt(if (archived) 1 else 0)
        dest.writeInt(if (favored) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            // Arguments are evaluated in the order listed, which replays the write order; moving a
            // field here but not in writeToParcel shifts every later read.
            return Chat(
                quoteId = parcel.readString()!!,
                enquiryId = parcel.readString()!!,
                productCode = parcel.readString()!!,
                jobGlobalState = parcel.readString(),
                updatedAt = parcel.readString(),
                preciseUpdatedAt = parcel.readString(),
                matchType = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                serviceTitle = parcel.readString(),
                serviceSubtitle = parcel.readString(),
                postcode = parcel.readString(),
                city = parcel.readString(),
                unreadMessageCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                latestMessage = if (parcel.readInt() != 0) {
                    // Reached only when the flag just read is nonzero; it consumes the four
                    // strings that LatestMessage wrote.
                    LatestMessage.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                inputFieldStatus = parcel.readString(),
                messengerUrl = parcel.readString()!!,
                quotesDetailsUrl = parcel.readString()!!,
                quoteInsightsUrl = parcel.readString()!!,
                readOnly = parcel.readInt() != 0,
                archived = parcel.readInt() != 0,
                favored = parcel.readInt() != 0
            )
        }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }
}
