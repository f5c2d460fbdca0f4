/*
 * Holds one inbox entry and flattens it into an Android Parcel, and CREATOR rebuilds it from that
 * Parcel. A Parcel stores values without field names, so writeToParcel and createFromParcel must
 * handle the fields in the same order. Nested LongPressAction and SwipeAction values are written
 * inline by their own writeToParcel methods. They are read back through their CREATOR objects at
 * the same position.
 */
package de.talrato.profis.partner.plugin.mover.features.inbox.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class InboxTile(val pairUuid: String,
                     val accountId: String,
                     val clickUrl: Uri,
                     val customerName: String?,
                     val date: String?,
                     val details: String?,
                     val isArchived: Boolean,
                     val isFavored: Boolean,
                     val messagePreview: String?,
                     val price: String?,
                     val priceType: String?,
                     val status: String?,
                     val statusColor: String?,
                     val unreadMessages: Int,
                     val cursor: String,
                     val lastMessageAt: Long,
                     val longPressActions: List<LongPressAction>,
                     val swipeLeft: SwipeAction?,
                     val swipeRight: SwipeAction?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pairUuid)
        dest.writeString(accountId)
        dest.writeParcelable(clickUrl, flags)
        dest.writeString(customerName)
        dest.writeString(date)
        dest.writeString(details)
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isArchived) 1 else 0)
        dest.writeInt(if (isFavored) 1 else 0)
        dest.writeString(messagePreview)
        dest.writeString(price)
        dest.writeString(priceType)
        dest.writeString(status)
        dest.writeString(statusColor)
        dest.writeInt(unreadMessages)
        dest.writeString(cursor)
        dest.writeLong(lastMessageAt)
        dest.writeInt(longPressActions.size)
        // Each action writes its fields straight into the same parcel with no per-element marker,
        // so the reader must consume exactly the count written just before.
        longPressActions.forEach { it.writeToParcel(dest, flags) }
        // A 1 or 0 flag comes before each optional swipe action, so the reader knows whether an
        // action body follows. For example, a missing left action writes only 0, and the right
        // action's flag is the next value.
        if (swipeLeft != null) {
            dest.writeInt(1)
            swipeLeft.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (swipeRight != null) {
            dest.writeInt(1)
            swipeRight.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxTile> = InboxTileCreator()
    }

    class InboxTileCreator : Parcelable.Creator<InboxTile> {
        /**
         * Each argument is read in the order writeToParcel writes it. The !! calls throw a
         * NullPointerException if a field that must not be null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = InboxTile(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Uri>(InboxTile::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            // the element count is written once, ahead of the elements
            parcel.readInt().let { size ->
                ArrayList<LongPressAction>(size).apply {
                    repeat(size) {
                        add(LongPressAction.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else SwipeAction.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SwipeAction.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<InboxTile?> = arrayOfNulls(size)
    }
}
