// Stand-in for Glide's lazy value.
package supplier;

public interface LazySupplier {
    Object get();
}
