package androidx.work

/** The app's lost name for [androidx.work.Data]. */
typealias d = androidx.work.Data
