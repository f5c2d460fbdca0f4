/*
 * Two single-element sets, each built from one MediaType2 constant.
 */
package unnamed

object PermissionSets {
        @JvmField
        val primaryPermissions = setOf(MediaType2.textAny)

        @JvmField
        val secondaryPermissions = setOf(MediaType2.anyType)

    }
