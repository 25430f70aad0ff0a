// Stand-in for Glide's poolable object (type only).
package pool;

public interface Poolable {
}
