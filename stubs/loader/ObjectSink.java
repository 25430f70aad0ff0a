// Stand-in for a Glide callback (no member is used).
package loader;

public interface ObjectSink {
}
