/*
 * Serves several roles, keyed on what owner holds. It drives list refresh and paging for a
 * HomeListFragment, handles the home tab reply (type 1, owner a HomeFragment) or a settings reply
 * (other types, owner a SettingActivity), logs with owner as the tag string, and forwards render
 * calls to another IRenderView. Each method casts owner to the type it needs, so an instance built
 * for one role throws ClassCastException in another. Refresh restarts at page 1 and hands the
 * reply to LoadMoreCallback, which replaces the list. Load-more asks for the next page and hands
 * it to RefreshCallback, which appends it and advances the page.
 */
package home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;
import com.elnenix.dayou.drama.adapter.MyPagerAdapter;
import com.elnenix.dayou.drama.common.base.BaseFragment;
import com.elnenix.dayou.drama.databinding.FragmentHomeBinding;
import com.elnenix.dayou.drama.model.CategoryInfo;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.ui.home.HomeListFragment;
import com.elnenix.dayou.drama.ui.home.HomeRecommendFragment;
import com.elnenix.dayou.drama.ui.main.HomeFragment;
import com.elnenix.dayou.drama.ui.setting.SettingActivity;

import callback.ResponseCallback;
import config.AdConfig;
import data.AppConfig;
import app.pay.ActivityStack;
import app.pay.DisplayUtil;
import loading.LoadingDialog;
import logging.Logger;
import refresh.RefreshLoadListener;
import toast.ToastUtils;
import util.StringUtils;
import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

public final class HomeCallback implements RefreshLoadListener, ResponseCallback, IRenderView, Logger {
    public final int type;
    public final Object owner;

    public HomeCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        HomeListFragment fragment = (HomeListFragment) owner;
        // fragment.page is not advanced here. RefreshCallback increments it only when the page
        // arrives, so after a failed request the same page is asked for again.
        int nextPage = fragment.page + 1;
        RefreshCallback callback = new RefreshCallback(fragment);
        HashMap param = new HashMap();
        param.put("page", nextPage);
        // pageSize is the static BaseFragment.requestCode, which onRefresh sets to 15, so all list
        // fragments share it.
        param.put("pageSize", BaseFragment.requestCode);
        param.put("type_text", fragment.category);
        fragment.httpClient.get("https://www.drama-app.example/api/v2/client/video_list", param, callback);
    }

    @Override
    public final void onSuccess(CommonResp commonResp) {
        switch (type) {
            case 1:
                HomeFragment homeFragment = (HomeFragment) owner;
                // Nothing is touched once the view is gone, and the parsed tabs are not stored
                // either.
                if (homeFragment.viewCreated) {
                    homeFragment.binding.refreshLayout.finishRefresh();
                    homeFragment.binding.loadingView.setVisibility(View.GONE);
                    homeFragment.binding.loadingView.stop();
                    homeFragment.tabs = StringUtils.parseList(CategoryInfo.class, commonResp.getData());
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < homeFragment.tabs.size(); i++) {
                        // Each tab yields one page in order, so page i always matches tab i. A
                        // recommended tab gets a HomeRecommendFragment; any other gets a
                        // HomeListFragment whose Category argument is the tab name.
                        if (((CategoryInfo) homeFragment.tabs.get(i)).isRecommend()) {
                            list.add(new HomeRecommendFragment());
                        } else {
                            String name = ((CategoryInfo) homeFragment.tabs.get(i)).name;
                            HomeListFragment fragment = new HomeListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Category", name);
                            fragment.setArguments(bundle);
                            list.add(fragment);
                        }
                    }
                    // The offscreen limit equals the tab count, so the pager keeps every page
                    // alive.
                    homeFragment.binding.viewPager.setOffscreenPageLimit(homeFragment.tabs.size());
                    MyPagerAdapter adapter2 = new MyPagerAdapter(homeFragment.getChildFragmentManager(), list);
                    homeFragment.binding.viewPager.setAdapter(adapter2);
                    for (int i = 0; i < homeFragment.tabs.size(); i++) {
                        TextView textView = new TextView(homeFragment.hostActivity);
                        textView.setText(((CategoryInfo) homeFragment.tabs.get(i)).name);
                        // The padding is 30 px on each side.
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(30, 0, 30, 0);
                        homeFragment.binding.tabLayout.addView(textView);
                    }
                    FragmentHomeBinding homeBinding = (FragmentHomeBinding) homeFragment.binding;
                    // The delegate is not stored; constructing it is what links the pager and the
                    // tab strip.
                    new ViewPager1Delegate(homeBinding.viewPager, homeBinding.tabLayout, true);
                    break;
                }
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtils.show(commonResp.getMessage());
                // On success, the ACCOUNT entry is removed from the MMKV store named by the
                // session's mmkvId before the activity stack is trimmed with finishActivities(2).
                MMKV.mmkvWithID((String) ((SettingActivity) owner).userSession.store.mmkvId).removeValueForKey("ACCOUNT");
                ActivityStack.finishActivities(2);
                break;
        }
    }

    @Override
    public final void onError(String s) {
        switch (type) {
            case 1:
                HomeFragment homeFragment = (HomeFragment) owner;
                if (homeFragment.viewCreated) {
                    homeFragment.binding.refreshLayout.finishRefresh();
                    homeFragment.binding.loadingView.setVisibility(View.GONE);
                    homeFragment.binding.loadingView.stop();
                    ToastUtils.show(s);
                    break;
                }
                break;
            default:
                // Errors for other types only show the message and close the loading dialog, and
                // the stored account is kept.
                ToastUtils.show(s);
                LoadingDialog.dismiss();
                break;
        }
    }

    @Override
    public final void onRefresh() {
        HomeListFragment fragment = (HomeListFragment) this.owner;
        fragment.releaseAds();
        if (new AppConfig().isAdEnabled()) {
            HomeListAdLoader loader = new HomeListAdLoader(fragment);
            // Requests three express ads as wide as the screen in dp, with height 0. The ad
            // request and the list request run independently. LoadMoreCallback places the ads
            // already in adList, and AdInteractionListener places later renders that are not yet
            // listed.
            TTAdSdk.getAdManager().createAdNative(fragment.hostActivity).loadNativeExpressAd(new AdSlot.Builder().setCodeId(new AdConfig().getCodeId()).setExpressViewAcceptedSize(DisplayUtil.getScreenWidthDp(fragment.hostActivity), 0.0f).setAdCount(3).build(), loader);
        }
        // Paging restarts at 1 and pageSize is reset to 15 before the params are built, so the
        // request carries these values.
        fragment.page = 1;
        BaseFragment.requestCode = 15;
        LoadMoreCallback callback = new LoadMoreCallback(fragment);
        HashMap param = new HashMap();
        param.put("page", fragment.page);
        param.put("pageSize", BaseFragment.requestCode);
        param.put("type_text", fragment.category);
        fragment.httpClient.get("https://www.drama-app.example/api/v2/client/video_list", param, callback);
    }

    @Override
    public final void log(Level level, String s) {
        // Level.OFF is never written. owner is used as the Android log tag and must be a String.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), (String) owner, s);
        }
    }

    @Override
    public final void log(Level level, String s, Throwable throwable) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), (String) owner, s + "\n" + Log.getStackTraceString(throwable));
        }
    }

    /**
     * Maps java.util.logging levels to android.util.Log priorities by intValue band. Below 500
     * gives VERBOSE (2), e.g. FINER at 400 or ALL; 500 to 799 gives DEBUG (3), e.g. FINE or
     * CONFIG; 800 to 899 gives INFO (4); 900 to 999 gives WARN (5); 1000 and up gives ERROR (6).
     */
    public static int toAndroidPriority(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return 2;
            }
            return 3;
        } else if (intValue < 900) {
            return 4;
        } else {
            if (intValue < 1000) {
                return 5;
            }
            return 6;
        }
    }

    /**
     * These IRenderView methods forward to owner, which must itself be an IRenderView.
     */
    @Override
    public final void attachToPlayer(AbstractPlayer abstractPlayer) {
        ((IRenderView) this.owner).attachToPlayer(abstractPlayer);
    }

    @Override
    public final Bitmap doScreenShot() {
        return ((IRenderView) this.owner).doScreenShot();
    }

    @Override
    public final View getView() {
        return ((IRenderView) this.owner).getView();
    }

    @Override
    public final void release() {
        ((IRenderView) this.owner).release();
    }

    /**
     * Outside scale requests are ignored; only setVideoSize picks the scale type, from the video's
     * shape.
     */
    @Override
    public final void setScaleType(int scaleType) {
    }

    @Override
    public final void setVideoRotation(int degree) {
        ((IRenderView) this.owner).setVideoRotation(degree);
    }

    @Override
    public final void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are dropped entirely. For 720x1280 the height exceeds the width,
        // so center crop is chosen; 1920x1080 and a square 1080x1080 both get the default.
        if (videoWidth > 0 && videoHeight > 0) {
            ((IRenderView) this.owner).setVideoSize(videoWidth, videoHeight);
            // portrait videos get a different scale type than landscape ones
            if (videoHeight > videoWidth) {
                ((IRenderView) this.owner).setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            } else {
                ((IRenderView) this.owner).setScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            }
        }
    }
}
