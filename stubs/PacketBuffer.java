// Stand-in for the host game, which is not rebuilt: a growable byte buffer with varints and identifiers.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PacketBuffer {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    /**
     * Has no five-byte cap and reads past writerIndex unchecked, unlike the real buffer, which
     * throws in both cases.
     */
    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = bytes[readerIndex++];
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public void writeResourceLocation(Identifier id) {
        byte[] data = id.toString().getBytes(StandardCharsets.UTF_8);
        writeVarInt(data.length);
        for (byte b : data) {
            writeByte(b);
        }
    }

    public Identifier readResourceLocation() {
        int length = readVarInt();
        String name = new String(bytes, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        return new Identifier(name);
    }

    private void writeByte(int b) {
        if (writerIndex == bytes.length) {
            bytes = Arrays.copyOf(bytes, bytes.length * 2);
        }
        bytes[writerIndex++] = (byte)b;
    }
}
