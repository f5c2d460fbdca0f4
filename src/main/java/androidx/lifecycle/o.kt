package androidx.lifecycle

/** The app's lost name for [androidx.lifecycle.MutableLiveData]. */
typealias o<T> = androidx.lifecycle.MutableLiveData<T>
