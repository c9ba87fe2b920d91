package io;

import okio.Buffer;

/** Stand-in: adapter for okio.Buffer under this renamed name (writeText = writeUtf8, readBytes = readByteArray, size as a field); hands on to the real class. */
public final class DataBuffer {
    public long size;
    private final Buffer buffer = new Buffer();

    public void writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
    }

    public void writeText(String text) {
        buffer.writeUtf8(text);
        size = buffer.size();
    }

    public byte[] readBytes(long byteCount) {
        byte[] bytes;
        try {
            bytes = buffer.readByteArray(byteCount);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
        size = buffer.size();
        return bytes;
    }
}
