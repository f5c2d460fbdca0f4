package unnamed;

public final class ConfigProvider implements Provider5<Object> {

   public final ConfigGraph.ConfigHolder source;


   public ConfigProvider(ConfigGraph.ConfigHolder holder) {
      this.source = holder;
   }

   /**
    * Builds a new config implementation from the holder's context on every call.
    */
   @Override
   public final Object get() {
      return new ConfigGraph.ConfigImpl(this.source.context);
   }
}
