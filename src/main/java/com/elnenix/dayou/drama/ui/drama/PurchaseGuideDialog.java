/*
 * Full-screen dialog with three buttons for ad, close and buy. Each button gets its own
 * PurchaseGuideClickListener, and the index passed with it (0 close, 1 buy, 2 ad) is the only
 * thing that tells the three apart. The ad button shows only when the cached CONFIG JSON is
 * non-empty, parses, and has its reward-ad flag set. Back press and outside touches do not dismiss
 * the dialog.
 */
package com.elnenix.dayou.drama.ui.drama;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.drama.callback.PurchaseGuideClickListener;
import app.util.KeyValueStore;

import util.StringUtils;

import json.JsonUtils;

import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogGuidePurchaseBinding;
import com.elnenix.dayou.drama.model.ConfigResp;

import core.ActionTask;

import ui.DialogUtils;

public class PurchaseGuideDialog extends BaseDialogFragment<DialogGuidePurchaseBinding> {
    public ActionTask presenter;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogGuidePurchaseBinding.inflate(inflater, parent, false);
    }

    @Override
    public final void afterInit() {
        // The integers given to the listeners are 2 for the ad button, 0 for close and 1 for buy;
        // keep them in step with PurchaseGuideClickListener.
        binding.btnAD.setOnClickListener(new PurchaseGuideClickListener(this, 2));
        binding.btnClose.setOnClickListener(new PurchaseGuideClickListener(this, 0));
        binding.btnBuy.setOnClickListener(new PurchaseGuideClickListener(this, 1));
    }

    @Override
    public final void initView() {
        // 缓存中有配置时按其开关决定是否显示广告按钮
        KeyValueStore storage = new KeyValueStore("CONFIG");
        String configJson = storage.getString("CONFIG");
        ConfigResp config = StringUtils.isNotEmpty(configJson)
                ? JsonUtils.fromJson(ConfigResp.class, configJson) : null;
        // Defaults to hidden, so an empty or missing CONFIG string leaves the ad button off.
        boolean showADButton = false;
        if (config != null) {
            // Re-reads the same key, and the flag comes from this second parse rather than from
            // config.
            String currentJson = storage.getString("CONFIG");
            showADButton = (StringUtils.isNotEmpty(currentJson)
                    ? JsonUtils.fromJson(ConfigResp.class, currentJson) : null).isShowRewardAD();
        }

        // GONE rather than INVISIBLE, so a hidden ad button takes no layout space.
        binding.btnAD.setVisibility(showADButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams params = window.getAttributes();
        // Both dimensions are stretched to fill the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Back press and outside touches cannot dismiss the dialog.
        setCancelable(false);
    }

    /**
     * Always true, marking this dialog as paid content for callers of isPaidContentDialog.
     */
    @Override
    public final boolean isPaidContentDialog() {
        return true;
    }

}
