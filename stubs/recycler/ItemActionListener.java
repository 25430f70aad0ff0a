// Stand-in for the tag flow layout's tag-tap listener.
package recycler;

public interface ItemActionListener {
    void onTagClick(int position);
}
