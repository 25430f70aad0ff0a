/*
 * Builds the settings screen, with a recommendation switch, the cache size, the app version,
 * agreement links, cache clearing, an update check, account deletion, logout and a top banner.
 * createBinding checks each required view in a fixed order and throws, naming the first one
 * missing. initView fills the switch from the CONFIG key-value store, shows the cache size, takes
 * the version name from an AppUpdater and sets the delete-account visibility from the login state.
 * It then loads the banner unless the app is in review. afterInit wires every interactive view to
 * a listener, most of them SettingClickListener instances told apart by an integer code.
 */
package com.elnenix.dayou.drama.ui.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listener.SettingSwitchListener;
import util.ImageLoader;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.databinding.ActivitySettingBinding;
import com.elnenix.dayou.drama.databinding.ViewTitlebarBinding;

import data.AppConfig;
import data.UserSession;

import app.pay.AppUpdater;
import app.util.KeyValueStore;

import app.drama.callback.TaggedTask;

import format.FileSizeFormatter;

import listener.SettingClickListener;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * Session created with the activity; initView reads its login state to decide whether account
     * deletion is shown.
     */
    public final UserSession userSession = new UserSession(0);
    public static final int DEFAULT_TYPE = 0;

    /**
     * Assigned in initView and kept as a field so it outlives that call, unlike the local
     * KeyValueStore.
     */
    public AppUpdater appUpdater;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id tracks the view being looked up; on any failure the code falls through to the throw
        // below with id naming that view, for example R.id.txt_cache if the cache label is absent.
        int id = R.id.check_recommend;
        CheckBox checkRecommend = ViewBindings.findChildViewById(view, R.id.check_recommend);
        if (checkRecommend != null) {
            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(view, R.id.ivBanner);
            if (ivBanner != null) {
                id = R.id.layout_checkUpdate;
                FrameLayout layoutCheckUpdate = ViewBindings.findChildViewById(view, R.id.layout_checkUpdate);
                if (layoutCheckUpdate != null) {
                    id = R.id.layout_clearCache;
                    FrameLayout layoutClearCache = ViewBindings.findChildViewById(view, R.id.layout_clearCache);
                    if (layoutClearCache != null) {
                        id = R.id.titleBar;
                        View titleBar = ViewBindings.findChildViewById(view, R.id.titleBar);
                        if (titleBar != null) {
                            ViewTitlebarBinding titleBarBinding = ViewTitlebarBinding.bind(titleBar);
                            id = R.id.txt_adminPush;
                            // txt_adminPush and txt_testLogin must exist, but the binding keeps no
                            // reference to either.
                            if (ViewBindings.findChildViewById(view, R.id.txt_adminPush) != null) {
                                id = R.id.txt_cache;
                                TextView txtCache = ViewBindings.findChildViewById(view, R.id.txt_cache);
                                if (txtCache != null) {
                                    id = R.id.txt_deleteAccount;
                                    TextView txtDeleteAccount = ViewBindings.findChildViewById(view,
                                            R.id.txt_deleteAccount);
                                    if (txtDeleteAccount != null) {
                                        id = R.id.txt_logout;
                                        TextView txtLogout = ViewBindings.findChildViewById(view,
                                                R.id.txt_logout);
                                        if (txtLogout != null) {
                                            id = R.id.txt_privacy;
                                            TextView txtPrivacy = ViewBindings.findChildViewById(view,
                                                    R.id.txt_privacy);
                                            if (txtPrivacy != null) {
                                                id = R.id.txt_testLogin;
                                                if (ViewBindings.findChildViewById(view, R.id.txt_testLogin)
                                                        != null) {
                                                    id = R.id.txt_userAgreement;
                                                    TextView txtUserAgreement = ViewBindings.findChildViewById(view,
                                                            R.id.txt_userAgreement);
                                                    if (txtUserAgreement != null) {
                                                        id = R.id.txt_version;
                                                        TextView txtVersion = ViewBindings.findChildViewById(view,
                                                                R.id.txt_version);
                                                        if (txtVersion != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the root must be a LinearLayout or this cast
                                                            // throws ClassCastException.
                                                            return new ActivitySettingBinding((LinearLayout) view,
                                                                    checkRecommend, ivBanner, layoutCheckUpdate,
                                                                    layoutClearCache, titleBarBinding, txtCache,
                                                                    txtDeleteAccount, txtLogout, txtPrivacy,
                                                                    txtUserAgreement, txtVersion);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        binding.titleBar.titleText.setText(R.string.setting);
        KeyValueStore configStore = new KeyValueStore("CONFIG");
        // get returns an Object that is cast and unboxed here, so a stored value that is not a
        // Boolean throws ClassCastException and a null result throws NullPointerException.
        boolean recommendSwitch = (Boolean) configStore.get(Boolean.TRUE, "RecommendSwitch");
        binding.checkRecommend.setChecked(recommendSwitch);
        // The size is computed once, when the view is initialised.
        binding.txtCache.setText(FileSizeFormatter.getCacheSize(activity)); // 获取应用缓存大小并显示
        appUpdater = new AppUpdater(activity);
        binding.txtVersion.setText(appUpdater.getVersionName());
        // GONE rather than INVISIBLE removes the row from the layout, so logged-out users see no
        // gap where it was.
        binding.txtDeleteAccount.setVisibility(userSession.isLogin() ? View.VISIBLE : View.GONE);

        // The review check uses a separate UserSession instance from userSession. In review the
        // banner is not loaded, yet afterInit still attaches its click listener.
        boolean inReview = new UserSession(0).isInReview();
        if (!inReview) {
            ImageLoader.load(new AppConfig().getBannerUrl(), activity, binding.ivBanner, R.drawable.top_default_banner);
        }
    }

    @Override
    public final void afterInit() {
        // Each clickable row gets its own SettingClickListener holding the activity and a distinct
        // code from 0 to 6.
        binding.ivBanner.setOnClickListener(new SettingClickListener(this, 0));
        binding.titleBar.backButton.setOnClickListener(new SettingClickListener(this, 1));
        // The switch takes a SettingSwitchListener instead of a click listener; an
        // OnCheckedChangeListener also fires on programmatic setChecked calls made after it is
        // attached.
        binding.checkRecommend.setOnCheckedChangeListener(new SettingSwitchListener(1));
        binding.txtUserAgreement.setOnClickListener(new SettingClickListener(this, 2));
        binding.txtPrivacy.setOnClickListener(new SettingClickListener(this, 3));
        binding.layoutClearCache.setOnClickListener(new SettingClickListener(this, 4));
        binding.layoutCheckUpdate.setOnClickListener(new SettingClickListener(this, 5));
        // Account deletion is the only row handled by a TaggedTask instead of a
        // SettingClickListener.
        binding.txtDeleteAccount.setOnClickListener(new TaggedTask(1, this));
        binding.txtLogout.setOnClickListener(new SettingClickListener(this, 6));
    }
}
