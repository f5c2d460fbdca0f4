package unnamed;

public final class ProtoMessage extends XR4<ProtoMessage, ProtoMessage.Builder> implements KT4 {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private static volatile TT4<ProtoMessage> PARSER;
   private int bitField;
   private String label = "";
   private long value;

   static {
      ProtoMessage instance = new ProtoMessage();
      DEFAULT_INSTANCE = instance;
      XR4.n(ProtoMessage.class, instance);
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object k(int method) {
      switch(CN4.a[method - 1]) {
      case 1:
         return new ProtoMessage();
      case 2:
         return new Builder(getDefaultInstance());
      case 3:
         Object[] fields = new Object[]{"", "", ""};
         return new fU4(DEFAULT_INSTANCE, "", fields);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         TT4<ProtoMessage> parser = PARSER;
         if (parser == null) {
            synchronized(ProtoMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new XR4.a<>();
                  PARSER = parser;
               }
            }
         }

         return parser;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends XR4.b<ProtoMessage, Builder> implements KT4 {
      public Builder(XR4 message) {
         super(message);
      }
   }
}
