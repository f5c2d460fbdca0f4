/*
 * Encodes a MetricsPayload as four protobuf-style fields through an ObjectEncoderContext, using
 * one shared INSTANCE. The static block builds one FieldDescriptor per field, each tagged with its
 * field number through a ProtoField annotation map. encode then adds the payload's values under
 * those descriptors.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class SessionEncoder implements MessageEncoder {
   public static final SessionEncoder INSTANCE = new SessionEncoder();
   public static final FieldDescriptor appNamespaceField;
   public static final FieldDescriptor globalMetricsField;
   public static final FieldDescriptor logSourceMetricsField;
   public static final FieldDescriptor windowField;


   static {
      // Tags run from 1 to 4 in the same order in which encode adds the fields: window,
      // logSourceMetrics, globalMetrics, appNamespace.
      HashMap map = AnnotationMapBuilder.create(ProtoField.class, new ProtoFieldTag(1));
      windowField = new FieldDescriptor("window", ReadOnlyMaps.wrap(map));
      HashMap map1 = AnnotationMapBuilder.create(ProtoField.class, new ProtoFieldTag(2));
      logSourceMetricsField = new FieldDescriptor("logSourceMetrics", ReadOnlyMaps.wrap(map1));
      HashMap map2 = AnnotationMapBuilder.create(ProtoField.class, new ProtoFieldTag(3));
      globalMetricsField = new FieldDescriptor("globalMetrics", ReadOnlyMaps.wrap(map2));
      HashMap map3 = AnnotationMapBuilder.create(ProtoField.class, new ProtoFieldTag(4));
      appNamespaceField = new FieldDescriptor("appNamespace", ReadOnlyMaps.wrap(map3));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts throw ClassCastException if value is not a MetricsPayload or context is not an
      // ObjectEncoderContext; an IOException from any add reaches the caller.
      MetricsPayload payload = (MetricsPayload)value;
      ObjectEncoderContext objectencodercontext = (ObjectEncoderContext)context;
      TimeRange windowinternal = payload.window;
      objectencodercontext.add(windowField, windowinternal);
      Object obj = payload.logSourceMetrics;
      objectencodercontext.add(logSourceMetricsField, obj);
      obj = payload.globalMetrics;
      objectencodercontext.add(globalMetricsField, obj);
      obj = payload.appNamespace;
      objectencodercontext.add(appNamespaceField, obj);
   }
}
