// Stand-in for Glide's data source a loader reads (type only).
package loader;

public interface LoaderSource {
}
