// Stand-in for Glide's model loader registry (type only).
package loader;

public class LoaderRegistry {
}
