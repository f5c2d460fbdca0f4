package unnamed

/**
 * [Task3] which replaces the content of the current backstack with the provided [BaseC24Fragment].
 *
 * @param fragment fragment to be displayed as new first root fragment
 * @param fragmentManager [FragmentManager2] to commit the transaction to
 * @param currentStack [StackType] the app is currently on
 * @param targetStack the stack the app should end up with
 * @param fragmentTransactionList An already existing list of [FragmentTransactionParams] that were already created prior to this object's creation.
 * Can be an empty list, not null.
 * @param isAppDestroyed [Boolean] to check if stack recreation is needed
 */
internal class FragmentTransactionTask3(
    private val fragment: BaseC24Fragment?,
    private val fragmentManager: FragmentManager2,
    currentStack: StackType?,
    targetStack: StackType,
    fragmentTransactionList: ArrayList<FragmentTransactionParams>,
    isAppDestroyed: Boolean,
) : Task3 {

    internal val fragmentTransactionList = fragmentTransactionList
    /**
     * True only when the target stack equals the current one and the app was destroyed. A null
     * currentStack never qualifies.
     */
    private val needsStackRecreation = currentStack?.takeIf {
        it == targetStack && isAppDestroyed
    } != null

    /**
     * Reports ready only when the stack has to be recreated.
     */
    override fun isReady(): Boolean {
        return needsStackRecreation
    }

    override fun execute() {
        if (FeatureFlag3.isEnabled(FeatureFlag3.CORE_LOGGING)) Log2.logDebug("[doFragmentTransaction] enforcing stack recreation")
        // Pops to the first entry before replaying the transactions, so the root fragment and
        // operations are rebuilt from there.
        fragmentManager.popToFirstEntry()
        FragmentTransactionUtil.executeTransactionList(
            fragmentManager,
            FragmentTransactionUtil.addRootFragmentIfNecessary(fragmentTransactionList, fragment)
        )
    }
}
