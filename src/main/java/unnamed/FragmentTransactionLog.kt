package unnamed

/** The log tag of the fragment transactions (FragmentTransactionUtil's warnings). */
object FragmentTransactionLog {
    const val tag = "FragmentTransaction"
}
