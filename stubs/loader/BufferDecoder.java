// Stand-in for Glide's byte-buffer decoder, made for one registry.
package loader;

public class BufferDecoder implements Decoder {
    public final int kind;
    public final Object registry;

    public BufferDecoder(int kind, Object registry) {
        this.kind = kind;
        this.registry = registry;
    }
}
