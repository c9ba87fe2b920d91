package buffer;

import okio.Buffer;

/** Stand-in: adapter for okio.Buffer under this renamed name (appendChar = writeByte, appendHex = writeHexadecimalUnsignedLong, readString = readUtf8); hands on to the real class. */
public final class HostBuilder {
    private final Buffer buffer = new Buffer();

    public void appendChar(int c) {
        buffer.writeByte(c);
    }

    public void appendHex(long value) {
        buffer.writeHexadecimalUnsignedLong(value);
    }

    public String readString() {
        return buffer.readUtf8();
    }
}
