package androidx.appcompat.app

/** The app's lost name for [androidx.appcompat.app.AlertDialog]. */
typealias b = androidx.appcompat.app.AlertDialog
