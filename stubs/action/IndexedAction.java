// Stand-in for a media library's numbered action.
package action;

public class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
