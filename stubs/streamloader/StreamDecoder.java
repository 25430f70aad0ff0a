// Stand-in for Glide's stream decoder, made for one registry.
package streamloader;

import loader.Decoder;

public class StreamDecoder implements Decoder {
    public final Object registry;

    public StreamDecoder(Object registry) {
        this.registry = registry;
    }
}
