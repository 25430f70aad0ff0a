// Stand-in for Glide's model loader (type only).
package loader;

public interface Loader {
}
