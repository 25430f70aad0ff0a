/*
 * Delays a subclass's loading until the fragment first resumes, calling lazyLoad once per created
 * view because destroying the view clears the flag.
 */
package com.elnenix.dayou.drama.common.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseLazyFragment<T extends ViewBinding> extends BaseFragment<T> {
    public abstract void lazyLoad();

    @Override
    public final void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }
}
