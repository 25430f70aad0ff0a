/*
 * Base screen that inflates a subclass's view binding, registers the screen in the shared activity
 * stack, creates an HTTP client for the screen and forwards activity results to a replaceable
 * callback. The final onCreate fixes the order subclasses see: binding and content view first,
 * then stack registration, the result launcher and the client, then initView, the status bar for
 * every screen but LogoActivity, and afterInit last. onDestroy releases the client, drops both
 * stack entries and marks the screen no longer alive.
 */
package com.elnenix.dayou.drama.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.ui.LogoActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;

import app.pay.ActivityStack;
import http.HttpClient;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public boolean alive = true;
    public T binding;
    public BaseActivity activity;
    public Bundle savedState;
    /**
     * Called once, before any other subclass hook; its root becomes the content view.
     */
    public abstract ViewBinding createBinding();
    public abstract void initView();
    public void afterInit() {}

    public ActivityResultLauncher resultLauncher;
    /**
     * Read when a result arrives, not when the launch starts, so whichever callback is set at that
     * moment gets the result; null drops it.
     */
    public ActivityResultCallback resultCallback;
    public void setupStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().hideNavigationBar = false;
        immersionBar.fitsSystemWindows(true);
        immersionBar.getBarParams().statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (T) createBinding();
        setContentView(binding.getRoot());

        this.activity = this;
        this.savedState = savedInstanceState;
        alive = true;
        // List 1 holds every open screen (leaving a forced binding closes them all); list 2 every
        // screen above MainActivity (closed after logout).
        ActivityStack.addActivity(this, 1);
        if (!(this instanceof MainActivity)) {
            ActivityStack.addActivity(this, 2);
        }

        // Registered in onCreate because a launcher has to exist before the activity is started.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (resultCallback != null) {
                resultCallback.onActivityResult(result);
            }
        });

        // Built before initView so subclass setup can already issue requests; tagged with this
        // instance's toString().
        httpClient = new HttpClient(activity, 5);
        httpClient.tag = toString();

        initView();

        if (!(this instanceof LogoActivity)) {
            setupStatusBar();
        }

        afterInit();
    }

    @Override
    public void onDestroy() {
        httpClient.release();
        ActivityStack.removeActivity(this, 1);
        ActivityStack.removeActivity(this, 2);
        super.onDestroy();
        alive = false;
    }

    public final void openWebPage(Bundle bundle) {
        Intent intent = new Intent(activity, CommonWebActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public HttpClient httpClient;

    public int requestCode = 20;
}
