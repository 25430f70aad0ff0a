package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static final class id {
        public static int view_tree_saved_state_registry_owner = 2131296720;
        public static int view_tree_view_model_store_owner = 2131296721;

        private id() {
        }
    }
}
