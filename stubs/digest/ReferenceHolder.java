// Stand-in for Glide's holder of its owner.
package digest;

public class ReferenceHolder {
    public final Object owner;

    public ReferenceHolder(Object owner) {
        this.owner = owner;
    }
}
