/*
 * Shows a centered, full-width dialog with a QR code image. The image source comes from the config
 * JSON stored under "CONFIG" in the "CONFIG" key-value store. initView parses that JSON into
 * ConfigResp, reads the qrcode from its custom section, and hands it to ImageLoader for the ivCode
 * view. No fragment arguments are used. The close button uses CloseClickListener with code 4.
 */
package com.elnenix.dayou.drama.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import util.StringUtils;

import json.JsonUtils;

import listener.CloseClickListener;
import util.ImageLoader;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.databinding.DialogWetchatServiceBinding;
import com.elnenix.dayou.drama.model.ConfigResp;

import app.util.KeyValueStore;

import ui.DialogUtils;

public class WechatServiceDialog extends BaseDialogFragment<DialogWetchatServiceBinding> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void afterInit() {
        binding.btnClose.setOnClickListener(new CloseClickListener(4, this));
    }

    @Override
    public final DialogWetchatServiceBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogWetchatServiceBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView() {
        final KeyValueStore configStore = new KeyValueStore("CONFIG");
        final String confJson = configStore.getString("CONFIG");
        // An empty or missing stored string skips parsing and leaves configResp null.
        ConfigResp configResp = StringUtils.isNotEmpty(confJson) ? JsonUtils.fromJson(ConfigResp.class, confJson) : null;

        // qrcode keeps this initial value when no config or no custom section is stored. ImageLoader.load is
        // called in both cases.
        String qrcode = "";
        if (null != configResp && null != configResp.getCustom()) {
            // The stored string is read and parsed a second time here, and qrcode comes from this
            // second result rather than the first.
            final String reloadedJson = configStore.getString("CONFIG");
            configResp = StringUtils.isNotEmpty(reloadedJson) ? JsonUtils.fromJson(ConfigResp.class, reloadedJson) : null;
            qrcode = configResp.getCustom().getQrcode();
        }
        // hostActivity is passed as the loader's context.
        ImageLoader.load(qrcode, hostActivity, binding.ivCode);
    }

    @Override
    public final void initData() {
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        windowParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the bottom-pinned dialogs, this one is centered while still spanning the full
        // width.
        windowParam.gravity = Gravity.CENTER;
        window.setAttributes(windowParam);
    }
}
