/*
 * Base dialog that inflates a subclass's binding and runs fixed lifecycle hooks: initView and
 * afterInit run once the view exists, and initData runs on every onStart after the dialog and its
 * window are cached. The host activity is captured on attach, an optional window animation is
 * applied when the view is created, and only PaidContentDialog gets the immersion status bar.
 * Showing goes through a wrapper that swallows IllegalStateException.
 */
package com.elnenix.dayou.drama.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.dayou.drama.ui.drama.PaidContentDialog;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    public T binding;
    public Activity activity;
    public Dialog dialog;
    public Window window;
    public FragmentActivity hostActivity;
    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);
    public abstract void initView();
    public void afterInit() {}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Zero means no custom animation; any other value is passed to setWindowAnimations as a style
     * resource.
     */
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getAnimStyle() != 0) {
            getDialog().getWindow().setWindowAnimations(getAnimStyle());
        }

        binding = (T) createBinding(inflater, container);
        hostActivity = getActivity();

        return binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();

        dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }

        // Runs on each start, so it can repeat when the dialog comes back from the background, and
        // it comes after initView.
        initData();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isPaidContentDialog()) {
            setupStatusBar();
        }

        initView();
        afterInit();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public void setupStatusBar() {
        ImmersionBar.with(this).init();
    }

    public boolean isPaidContentDialog() {
        return this instanceof PaidContentDialog;
    }

    public abstract void initData();

    public final void showDialog(FragmentManager fragmentManager) {
        // Uses the current time in milliseconds as the tag, so two shows in the same millisecond
        // share one tag.
        show(fragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException from the fragment transaction is printed instead of
            // reaching the caller.
            super.show(manager, tag);
        }catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
