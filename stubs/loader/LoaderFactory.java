// Stand-in for Glide's model loader factory.
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
