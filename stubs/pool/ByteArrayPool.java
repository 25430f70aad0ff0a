// Stand-in for Glide's array pool: hands out byte arrays of at least the asked size and takes them back.
package pool;

import java.util.ArrayDeque;

public class ByteArrayPool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public synchronized Object get(int size, Class<?> type) {
        byte[] array = arrays.poll();
        return array != null && array.length >= size ? array : new byte[size];
    }

    public synchronized void put(Object array) {
        arrays.offer((byte[]) array);
    }
}
