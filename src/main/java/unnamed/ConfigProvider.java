package unnamed;

public final class ConfigProvider implements InstanceProvider<Object> {
    public final AppGraph.AppComponent component;

    public ConfigProvider(final AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AppGraph.EnquiryRequestDetailsFragmentFactory(this.component.selfReference);
    }
}
