package unnamed

import dagger.android.AndroidInjector

/** A dagger-android injector of one fragment, activity or receiver (AndroidInjector of Any). */
interface MemberInjector : AndroidInjector<Any> {
    /** Makes the injector for one instance. */
    fun interface Factory : AndroidInjector.Factory<Any> {
        override fun create(instance: Any): MemberInjector
    }
}
