package unnamed;

/**
 * Provides, from the app graph's component, a new enquiry request details fragment factory; from
 * a config holder, a new config implementation built from the holder's context. Each get() call
 * builds a new instance.
 */
public final class ConfigProvider implements InstanceProvider<Object>, Provider5<Object> {
    public final AppGraph.AppComponent component;

   public final ConfigGraph.ConfigHolder source;

    public ConfigProvider(final AppGraph.AppComponent component) {
        this.component = component;
        this.source = null;
    }

   public ConfigProvider(ConfigGraph.ConfigHolder holder) {
      this.component = null;
      this.source = holder;
   }

    @Override
    public final Object get() {
        if (this.component == null) {
            return new ConfigGraph.ConfigImpl(this.source.context);
        }
        return new AppGraph.EnquiryRequestDetailsFragmentFactory(this.component.selfReference);
    }
}
