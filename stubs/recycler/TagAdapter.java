// Stand-in for the tag flow layout's adapter: one view per tag.
package recycler;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class TagAdapter {
    public List tags;
    TagFlowLayout layout;

    public TagAdapter(List tags) {
        this.tags = tags;
    }

    public abstract View getView(ViewGroup parent, int position, Object tag);

    /** Rebuilds the tag views of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.setAdapter(this);
        }
    }
}
