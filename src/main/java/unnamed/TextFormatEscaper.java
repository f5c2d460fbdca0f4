package unnamed;

public final class TextFormatEscaper {
   public static String toEscapedString(CodedInputStream input) {
      StringBuilder builder = new StringBuilder(input.size());

      for(int i = 0; i < input.size(); ++i) {
         byte b = input.byteAt(i);
         if (b == 34) {
            builder.append("\\\"");
         } else if (b == 39) {
            builder.append("\\'");
         } else if (b != 92) {
            switch (b) {
               case '\u0007':
                  builder.append("\\a");
                  break;
               case '\b':
                  builder.append("\\b");
                  break;
               case '\t':
                  builder.append("\\t");
                  break;
               case '\n':
                  builder.append("\\n");
                  break;
               case '\u000b':
                  builder.append("\\v");
                  break;
               case '\f':
                  builder.append("\\f");
                  break;
               case '\r':
                  builder.append("\\r");
                  break;
               default:
                  if (b >= 32 && b <= 126) {
                     builder.append((char)b);
                  } else {
                     // three-digit octal escape
                     builder.append('\\');
                     builder.append((char)((b >>> 6 & 3) + 48));
                     builder.append((char)((b >>> 3 & 7) + 48));
                     builder.append((char)((b & 7) + 48));
                  }
            }
         } else {
            builder.append("\\\\");
         }
      }

      return builder.toString();
   }
}
