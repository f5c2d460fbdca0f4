/*
 * Closed set of severities that a SnackbarEvent can carry.
 */
package de.talrato.profis.nativemessenger

sealed interface SnackbarLevel {
    object InfoLevel : SnackbarLevel

    object WarningLevel : SnackbarLevel

    object ErrorLevel : SnackbarLevel
}
