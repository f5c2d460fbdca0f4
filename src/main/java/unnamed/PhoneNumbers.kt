package unnamed

import android.util.Patterns

object PhoneNumbers {
    /** Whether [phoneNumber] is present and looks like a phone number that can be dialled. */
    @JvmStatic
    fun isValid(phoneNumber: String?): Boolean =
        !phoneNumber.isNullOrBlank() && Patterns.PHONE.matcher(phoneNumber).matches()
}
