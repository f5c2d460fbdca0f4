/*
 * Parses one table section from a ByteBuffer into a Result listing ServiceEntry records. Each
 * record pairs an 8-bit service id with a provider name and a service name joined without a
 * separator. parse returns null when the first byte is not 116 or when no entry carries both
 * names.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class ServiceListParser extends SectionParser {

  public ServiceListParser(int id) {
    super(id);
  }

  @Override
  public final Result parse(ParseContext parseContext, ByteBuffer buffer) {
    if (buffer.get() == 116) {
      BitReader reader = new BitReader(buffer.array(), buffer.limit());
      reader.skipBits(12);
      // The section end is derived from this length. For example, if this read leaves the reader
      // at byte 3, a length of 100 gives sectionEnd 3 + 100 - 4 = 99, so the last 4 bytes are
      // never read as entries.
      int sectionLength = reader.readBits(12);
      // Ends are byte positions; setBitPosition takes a bit offset.
      int sectionEnd = reader.getBytePosition() + sectionLength - 4;
      reader.skipBits(44);
      int descriptorLoopLength = reader.readBits(12);
      reader.skipBytes(descriptorLoopLength);
      reader.skipBits(16);

      ArrayList<ServiceEntry> services = new ArrayList<>();

      while (reader.getBytePosition() < sectionEnd) {
        reader.skipBits(48);
        int serviceId = reader.readBits(8);
        reader.skipBits(4);
        int descriptorLength = reader.readBits(12);
        int transportEnd = reader.getBytePosition() + descriptorLength;

        String providerName = null;
        String serviceName = null;

        // Each descriptor is an 8-bit tag, an 8-bit length and a payload. Only tag 0x02 with type
        // 0x0003 and tag 0x15 are decoded; every other tag is passed over by the jump to end.
        while (reader.getBytePosition() < transportEnd) {
          int tag = reader.readBits(8);
          int length = reader.readBits(8);
          int end = reader.getBytePosition() + length;

          if (tag == 0x02) {
            int type = reader.readBits(16);
            reader.skipBits(8);
            if (type == 0x0003) {
              // Each pass reads one length-prefixed ASCII name and then skips a counted list of
              // length-prefixed items. When several names appear, the last one wins.
              while (reader.getBytePosition() < end) {
                int nameLen = reader.readBits(8);
                byte[] nameBytes = new byte[nameLen];
                reader.readBytes(nameBytes, nameLen);
                providerName = new String(nameBytes, StandardCharsets.US_ASCII);

                int eitCount = reader.readBits(8);
                for (int j = 0; j < eitCount; j++) {
                  int eit = reader.readBits(8);
                  reader.skipBytes(eit);
                }
              }
            }
          } else if (tag == 0x15) {
            byte[] nameBytes = new byte[length];
            reader.readBytes(nameBytes, length);
            serviceName = new String(nameBytes, StandardCharsets.US_ASCII);
          }

          // Jumping to the recorded end, rather than relying on how far the branch read, keeps the
          // reader aligned for unknown tags and partly read payloads; transportEnd below does the
          // same for each entry.
          reader.setBitPosition(end * 8);
        }

        reader.setBitPosition(transportEnd * 8);

        if (providerName != null && serviceName != null) {
          services.add(new ServiceEntry(serviceId, providerName + serviceName));
        }
      }

      return services.isEmpty() ? null : new Result(services);
    } else {
      return null;
    }
  }
}
