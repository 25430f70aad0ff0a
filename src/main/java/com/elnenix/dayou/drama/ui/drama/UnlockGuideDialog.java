/*
 * Shows a dialog that cannot be cancelled. It tells the user which episode range is unlocked now
 * and which range comes next, and offers close, ad and VIP buttons. createBinding inflates the
 * layout and resolves its five views. initView fills the two range labels from the "UnlockedNum"
 * argument and the batch size kept in the "CONFIG" key-value store. initData sizes and centers the
 * window, and afterInit sends each button to an UnlockGuideClickListener with its own index. The
 * public unlockHelper field is never read inside this class.
 */
package com.elnenix.dayou.drama.ui.drama;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import json.JsonUtils;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogGuideUnlockBinding;
import com.elnenix.dayou.drama.model.ConfigResp;

import core.ActionTask;

import app.util.KeyValueStore;

import app.drama.callback.UnlockGuideClickListener;

import util.StringUtils;

import ui.DialogUtils;

public class UnlockGuideDialog extends BaseDialogFragment<DialogGuideUnlockBinding> {

    public ActionTask unlockHelper;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_guide_unlock, group, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // missing view.
        int missingId = R.id.btn_AD;
        Button btnAd = ViewBindings.findChildViewById(view, R.id.btn_AD);
        if (btnAd != null) {
            missingId = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(view, R.id.btn_close);
            if (btnClose != null) {
                missingId = R.id.btn_Vip;
                Button btnVip = ViewBindings.findChildViewById(view, R.id.btn_Vip);
                if (btnVip != null) {
                    missingId = R.id.tv_episode_current;
                    TextView currentEpisode = ViewBindings.findChildViewById(view, R.id.tv_episode_current);
                    if (currentEpisode != null) {
                        missingId = R.id.tv_episode_next;
                        TextView nextEpisode = ViewBindings.findChildViewById(view, R.id.tv_episode_next);
                        if (nextEpisode != null) {
                            return new DialogGuideUnlockBinding((FrameLayout) view, btnAd, btnClose, btnVip,
                                    currentEpisode, nextEpisode);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the message carries the resource
        // name of the ID that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Without arguments the method returns at once, so both labels keep the text from the
        // layout.
        if (null == getArguments()) return;
        int unlockNum = getArguments().getInt("UnlockedNum", 0);
        KeyValueStore config = new KeyValueStore("CONFIG");
        String configJson = config.getString("CONFIG");
        ConfigResp configResp = StringUtils.isNotEmpty(configJson)
                ? JsonUtils.fromJson(ConfigResp.class, configJson) : null;
        // The batch size defaults to 2 when no config JSON is stored or it cannot be parsed into a
        // ConfigResp. Otherwise it takes the config's unlock_num.
        int mod = 2;
        if (null != configResp) {
            String json = config.getString("CONFIG");
            mod = (StringUtils.isNotEmpty(json) ? JsonUtils.fromJson(ConfigResp.class, json) : null)
                    .getUnlock_num();
        }
        // Example: with unlockNum 6 and mod 2, current becomes "5-6" and next becomes "7-8". The
        // two ranges always meet with no gap between them.
        String current = (unlockNum - mod + 1) + "-" + unlockNum;  // 当前已解锁的剧集范围
        binding.currentEpisode.setText(current);
        String next = (unlockNum + 1) + "-" + (unlockNum + mod);  // 下一批待解锁的剧集范围
        binding.nextEpisode.setText(next);
    }

    @Override
    public final void initData() {
        // The window must exist by this point, because its attributes are read and written back
        // right after.
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is full width and centered.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // Back presses and outside touches do not dismiss this dialog.
        setCancelable(false);
    }

    @Override
    public final void afterInit() {
        // 关闭按钮
        binding.btnClose.setOnClickListener(new UnlockGuideClickListener(this, 0));
        // 广告按钮
        binding.btnAd.setOnClickListener(new UnlockGuideClickListener(this, 1));
        // 会员按钮
        binding.btnVip.setOnClickListener(new UnlockGuideClickListener(this, 2));
    }
}
