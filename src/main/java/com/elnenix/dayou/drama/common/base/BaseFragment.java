/*
 * Base fragment that inflates a subclass's binding, creates an HTTP client each time the view is
 * created and releases it when the view goes, then runs initView and afterInit. hostActivity is
 * set before createBinding so bindings can use it, and getView returns the cached root.
 */
package com.elnenix.dayou.drama.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import http.HttpClient;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public View rootView;
    public T binding;
    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);
    public abstract void initView();
    public void afterInit() {}

    public FragmentActivity hostActivity;
    public HttpClient httpClient;
    public boolean viewCreated = true;
    /**
     * Static, so the value is shared by every fragment.
     */
    public static int requestCode = 20;
    /**
     * Not set here; BaseLazyFragment uses it to run its load once per created view.
     */
    public boolean loaded = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostActivity = getActivity();
        binding = (T) createBinding(inflater, container);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The client exists only between onViewCreated and here; a recreated view gets a new one.
        httpClient.release();
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        httpClient = new HttpClient(hostActivity, 5);
        httpClient.tag = toString();

        viewCreated = true;
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });

        initView();
        afterInit();
    }

    public final void openActivity(Class activityClass) {
        startActivity(new Intent(hostActivity, activityClass));
    }

    @Override
    public final View getView() {
        return rootView;
    }

}
