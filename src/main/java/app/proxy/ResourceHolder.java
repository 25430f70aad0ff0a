package app.proxy;

import android.content.ContentResolver;

import action.IndexedAction;

import request.ContentQuery;

import java.util.ArrayList;
import java.util.List;

public final class ResourceHolder {
    public final List<Object> items;

    public final ResourceStore store;

    public final ContentQuery helper;

    public final ContentResolver resolver;

    // Creates a default instance once when the class is loaded; the result is not kept.
    static {
        new IndexedAction(26);
    }

    /**
     * Keeps the passed objects as given; items is the caller's own list, not a copy, so later
     * changes to it show through here.
     */
    public ResourceHolder(ArrayList items, ResourceStore store, final ContentQuery helper, ContentResolver resolver) {
        this.store = store;
        this.helper = helper;
        this.resolver = resolver;

        this.items = items;
    }
}
