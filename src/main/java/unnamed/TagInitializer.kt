package unnamed

/**
 * The initializer of BaseActivity's label: the first four characters of the activity's [BaseActivity.uuid],
 * the short instance id that the lifecycle log shows beside each event (as fragments show their shortId).
 */
class TagInitializer(private val activity: BaseActivity) : () -> String {
    override fun invoke(): String = activity.uuid.substring(0, 4)
}
