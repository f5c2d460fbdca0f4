/*
 * Carries the happiness guarantee's terms link, its active, dismissed and eligible flags and its
 * criteria, and parcels all of them so the bottom sheet can receive one. writeToParcel writes the
 * string, three int flags, the criteria count and then each criterion, and the private constructor
 * reads them in exactly that order, so the two must change together.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain

import android.os.Parcel
import android.os.Parcelable

data class HappinessGuaranteeItem(
    val happinessGuaranteeTermsNavigationUrl: String,
    val active: Boolean,
    val dismissed: Boolean,
    val eligible: Boolean,
    val criteria: List<HappinessGuaranteeCriteria>,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(happinessGuaranteeTermsNavigationUrl)
        dest.writeInt(active.toInt())
        dest.writeInt(dismissed.toInt())
        dest.writeInt(eligible.toInt())
        // The count tells the reader how many criteria follow. For example, two criteria are
        // written as 2 followed by two string-and-int pairs.
        dest.writeInt(criteria.size)
        criteria.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    private constructor(dest: Parcel) : this(
        happinessGuaranteeTermsNavigationUrl = dest.readString()!!,
        active = dest.readInt() != 0,
        dismissed = dest.readInt() != 0,
        eligible = dest.readInt() != 0,
        criteria = sequence {
            val countCriterions = dest.readInt()
            for (i in 0 until countCriterions) {
                // Reads each criterion from the same parcel, continuing at the current position.
                yield(HappinessGuaranteeCriteria.createFromParcel(dest))
            }
        }.toList()
    )

    companion object CREATOR : Parcelable.Creator<HappinessGuaranteeItem> {
        override fun createFromParcel(parcel: Parcel): HappinessGuaranteeItem {
            return HappinessGuaranteeItem(parcel)
        }

        override fun newArray(size: Int): Array<HappinessGuaranteeItem?> {
            return arrayOfNulls(size)
        }
    }

    /** The terms page the guarantee links to (the view model and its composables read it so). */
    val termsUrl: String get() = happinessGuaranteeTermsNavigationUrl

    /**
     * Uses the same 1/0 encoding as HappinessGuaranteeCriteria.
     */
    private fun Boolean.toInt() = if (this) 1 else 0
}
