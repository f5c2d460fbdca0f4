/*
 * Passes each sink given to invoke, together with the stored consumer, to ComposeUtils.bind.
 */
package unnamed

class ArgumentBindingLambda(val binding: ItemConsumer) : Function1<KeyValueSink, Unit>  {
    override fun invoke(bundle: KeyValueSink) = ComposeUtils.bind(bundle, binding)
}
