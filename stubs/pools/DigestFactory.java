// Stand-in for Glide's pool factory.
package pools;

public interface DigestFactory {
    Object create();
}
