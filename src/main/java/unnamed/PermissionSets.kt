package unnamed

object PermissionSets {
        /**
         * Each set holds one MediaType and is built once at class load.
         */
        @JvmField
        val primaryPermissions = setOf(MediaType.text)

        @JvmField
        val secondaryPermissions = setOf(MediaType.unknown)

    }
