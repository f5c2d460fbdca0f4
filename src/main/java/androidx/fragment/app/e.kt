package androidx.fragment.app

/** The app's lost name for [androidx.fragment.app.Fragment]. */
typealias e = androidx.fragment.app.Fragment
