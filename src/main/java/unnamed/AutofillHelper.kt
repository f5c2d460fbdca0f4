package unnamed

import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi

/** The platform autofill calls (API 26) that the autofill binding makes. */
@RequiresApi(Build.VERSION_CODES.O)
object AutofillHelper {
    fun isTextValue(value: AutofillValue): Boolean = value.isText

    fun isDateValue(value: AutofillValue): Boolean = value.isDate

    fun isListValue(value: AutofillValue): Boolean = value.isList

    fun isToggleValue(value: AutofillValue): Boolean = value.isToggle

    fun getTextValue(value: AutofillValue): CharSequence = value.textValue

    fun getAutofillId(structure: ViewStructure): AutofillId? = structure.autofillId

    /** Gives [structure] the virtual id [virtualId] under the parent [parentId]. */
    fun setDimensions(structure: ViewStructure, parentId: AutofillId, virtualId: Int) =
        structure.setAutofillId(parentId, virtualId)

    /** Sets the autofill type of [structure] (1: text). */
    fun setVisible(structure: ViewStructure, type: Int) = structure.setAutofillType(type)
}
