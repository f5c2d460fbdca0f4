/*
 * Value holder for a label and its selection flag, with equality, hashing and text all built from
 * both fields.
 */
package unnamed

class ServiceItemLabel(val label: String, val isSelected: Boolean) {

    /**
     * Equal when it is the same instance, or another ServiceItemLabel with an equal label and the
     * same isSelected.
     */
    override fun equals(other: Any?): Boolean {
        var flag: Boolean
        if (this === other) {
            flag = true
        } else {
            flag = false
        }
        if (!flag) {
            if (other !is ServiceItemLabel) {
                flag = false
            } else if (this.label != other.label) {
                flag = false
            } else {
                if (this.isSelected == other.isSelected) {
                    flag = true
                } else {
                    flag = false
                }
            }
        }
        return flag
    }

    override fun hashCode(): Int {
        val hashcode = this.label.hashCode()
        var i: Int
        if (this.isSelected) {
            // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
            i = 1231
        } else {
            i = 1237
        }
        val retVal = hashcode * 31 + i
        return retVal
    }

    override fun toString(): String {
        return "AboutMyServiceItemLabel(label=${this.label}, isSelected=${this.isSelected})"
    }
}
