package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * Parses a timestamp given either as an ISO date or as decimal seconds, logging and returning null
 * when neither form fits.
 */
public final class TimestampParser {
   public static Date parseDate(String str, SentryLogger logger) {
      // A null string returns null without logging.
      if(str == null) {
         return null;
      }
      try {
         return DateParsing.parseIsoDate(str);
      } catch (Exception e) {
         try {
            try {
               // The fallback reads decimal seconds, cuts the value to milliseconds and moves the
               // point: "12.3456" becomes 12.345 and then 12345 ms.
               return DateParsing.fromMillis(new BigDecimal(str).setScale(3, RoundingMode.DOWN).movePointRight(3).longValue());
            } catch (NumberFormatException numberFormatException) {
               // A non-numeric string ends up here and is then caught by the outer catch.
               throw new IllegalArgumentException(TextUtil.concat("timestamp is not millis format ", str));
            }
         } catch (Exception parseException) {
            // Any failure in the fallback is logged at ERROR and gives null instead of an
            // exception.
            logger.logThrowable(io.sentry.SentryLevel.ERROR, "Error when deserializing millis timestamp format.", parseException);
            return null;
         }
      }
   }
}
