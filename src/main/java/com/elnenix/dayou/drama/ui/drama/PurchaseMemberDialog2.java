/*
 * Bottom-sheet dialog that lists membership packages read from a locally cached JSON config, lets
 * the user pick one and a payment method, and hands the choice to an ActionTask. initView builds
 * the list, countdown, pulsing pay button and agreement links, then loads and filters the
 * packages. afterInit attaches listener objects that call back into this dialog, and it needs the
 * adapter that initView creates. refreshPriceAndButtons reads the adapter's current selection to
 * redraw the price and decide which payment and agreement rows show. confirmPay reports the pay
 * type and package, then stops the animation and dismisses.
 */
package com.elnenix.dayou.drama.ui.drama;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.App;
import com.elnenix.dayou.drama.adapter.MemberPurchaseAdapter2;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.component.ScrollLinearLayoutManager;
import com.elnenix.dayou.drama.component.itemDecoration.HorizontalSpacingItemDecoration;
import com.elnenix.dayou.drama.databinding.DialogMemberPurchase2Binding;
import com.elnenix.dayou.drama.model.PayPackageInfo;

import app.drama.callback.MemberCheckedListener2;
import app.drama.callback.MemberPurchaseCallback2;
import app.drama.callback.MemberScrollTask2;
import app.drama.callback.PurchaseMemberClickListener;

import app.pay.DisplayUtil;
import app.pay.ViewAnimator;
import app.util.KeyValueStore;

import core.ActionTask;
import core.PurchaseUtils;

import span.ColorSpan;

import text.LinkTextBuilder;

import data.AppConfig;
import data.UserSession;

import listener.AgreementClickListener;

import util.StringUtils;

import ui.DialogUtils;

import toast.ToastUtils;

import java.util.ArrayList;

public class PurchaseMemberDialog2 extends BaseDialogFragment<DialogMemberPurchase2Binding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read in initView through isVip to decide whether packages of type 1 and 2 are offered.
     */
    public final UserSession helper = new UserSession(0);
    /**
     * Receives the pay type and chosen package from confirmPay; when null, confirming only closes
     * the dialog.
     */
    public ActionTask listener;
    public MemberPurchaseAdapter2 adapter;
    /**
     * Holds PayPackageInfo objects parsed from the PAY_CONFIG entry, after VIP filtering, and is
     * the list given to the adapter.
     */
    public ArrayList packageList;
    /**
     * Repeats until confirmPay stops it.
     */
    public ViewAnimator breathAnimator;
    /**
     * First remaining package of type 1 or 2 after filtering, or null when none is left.
     */
    public PayPackageInfo selectedPackage;

    @Override
    public final void afterInit() {
        adapter.listener = new MemberPurchaseCallback2(this);
        binding.cbAliPay.setOnCheckedChangeListener(new MemberCheckedListener2(this, 0));
        binding.cbWechatPay.setOnCheckedChangeListener(new MemberCheckedListener2(this, 1));
        binding.tvTrialHint.setOnClickListener(new PurchaseMemberClickListener(this, 0));
        binding.btnClose.setOnClickListener(new PurchaseMemberClickListener(this, 1));
        binding.btnPay.setOnClickListener(new PurchaseMemberClickListener(this, 2));
    }

    @Override
    public final void initView() {
        // Rows are rebound when the selection changes; with change animations off and the animator
        // cleared, they update in place without a fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.packageRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
            binding.packageRecyclerView.setItemAnimator(null);
        }
        final ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(hostActivity);
        binding.packageRecyclerView.setLayoutManager(layoutManager);
        binding.packageRecyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(DisplayUtil.dpToPx(5.0F)));
        adapter = new MemberPurchaseAdapter2();
        binding.packageRecyclerView.setAdapter(adapter);

        // A count_switch of exactly 1 shows the countdown; any other value hides it.
        boolean countSwitchOpen = new AppConfig().getCurrentPackage().getCount_switch() == 1;
        binding.countdownLayout.setVisibility(countSwitchOpen ? View.VISIBLE : View.GONE);
        // Seconds become milliseconds, so 600 starts a 600000 ms countdown; it starts even when
        // its layout is hidden.
        binding.countdownView.start(new AppConfig().getCurrentPackage().getSeconds() * 1000);

        breathAnimator = new ViewAnimator(hostActivity, binding.btnPay, R.anim.anim_breath2);
        // Integer.MAX_VALUE keeps the breathing effect looping until confirmPay calls stop.
        breathAnimator.maxCount = Integer.MAX_VALUE;
        breathAnimator.start();

        // Both titles are wrapped by the same format string, and these exact wrapped strings are
        // the text handed to ColorSpan below.
        String payAgreement = getString(R.string.symbol_book_title, getString(R.string.txt_pay_agreement));
        String autoPayAgreement = getString(R.string.symbol_book_title, getString(R.string.txt_autoPay_agreement));

        String source = hostActivity.getString(R.string.read_pay_agreement);
        LinkTextBuilder payText = new LinkTextBuilder();
        payText.content = source;
        payText.textView = binding.tvAgree;
        payText.context = binding.tvAgree.getContext();
        payText.spans.add(new ColorSpan(payAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)));
        payText.clickListener = new MemberPurchaseCallback2(this);
        payText.build();

        String source2 = hostActivity.getString(R.string.read_autoPay_agreement_auto);
        LinkTextBuilder autoPayText = new LinkTextBuilder();
        autoPayText.content = source2;
        autoPayText.textView = binding.tvAgree2;
        autoPayText.context = binding.tvAgree2.getContext();
        // The second agreement line highlights both titles, and its click listener receives both
        // strings.
        autoPayText.spans.add(new ColorSpan(payAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)));
        autoPayText.spans.add(new ColorSpan(autoPayAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)));
        autoPayText.clickListener = new AgreementClickListener(this, payAgreement, autoPayAgreement, 5);
        autoPayText.build();

        KeyValueStore prefHelper = new KeyValueStore("PAY_CONFIG");
        String json = prefHelper.getString("PAY_CONFIG");
        // With no cached config, the list stays empty and the price area is never filled.
        if (StringUtils.isNotEmpty(json)) {
            packageList = StringUtils.parseList(PayPackageInfo.class, json);
            // An empty parsed list returns early, skipping refreshPriceAndButtons.
            if (packageList.isEmpty()) {
                return;
            }
            // VIP users on non-debuggable builds do not see packages of type 1 or 2.
            if (helper.isVip() && !App.getInstance().debuggable) {
                // drop the packages of type 1 and 2
                for (int i = 0; i < packageList.size(); i++) {
                    var item = (PayPackageInfo) packageList.get(i);
                    if (item.getType() == 1 || item.getType() == 2) {
                        packageList.remove(item);
                        // Stepping back makes up for the shift after removal; with types [1,2,3],
                        // removing index 0 moves the type-2 package to index 0, and i returns to 0
                        // so it is still checked.
                        i--;
                    }
                }
            }
            for (int i = 0; i < packageList.size(); i++) {
                var item = (PayPackageInfo) packageList.get(i);
                if (item.getType() == 1 || item.getType() == 2) {
                    selectedPackage = item;
                    break;
                }
            }
            // Selection is reset to the first package, so refreshPriceAndButtons shows item 0.
            adapter.selectedPosition = 0;
            adapter.notifyDataSetChanged();
            adapter.setItems(packageList);
            // With more than three packages, two scroll tasks run at 500 ms and 1000 ms.
            if (packageList.size() > 3) {
                binding.getRoot().postDelayed(new MemberScrollTask2(this, 0), 500L);
                binding.getRoot().postDelayed(new MemberScrollTask2(this, 1), 1000L);
            }
            refreshPriceAndButtons();
        }
    }

    @Override
    public final void initData() {
        // Sets the dialog full-width and bottom-aligned; setCancelable(false) stops a back press
        // or outside tap from closing it.
        DialogUtils.setupWindow(0, window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setCancelable(false);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogMemberPurchase2Binding.inflate(inflater, parent, false);
    }

    /**
     * The adapter's selected item must be present here, since its fields are read without a check.
     */
    public final void refreshPriceAndButtons() {
        PayPackageInfo selectedItem = adapter.getSelectedItem();
        binding.tvPayPrice.setText(PurchaseUtils.formatPrice(selectedItem.getPrice_text(), selectedItem.getPriceByText()));
        binding.tvPayDesc.setText(selectedItem.getPay_text());
        binding.tvTrialTips.setText(selectedItem.getAlert_text());
        // Types 1 and 2 lock cbAliPay on and hide the WeChat row, show the trial layout and hint,
        // and switch to the two-agreement text.
        if (selectedItem.getType() == 1 || selectedItem.getType() == 2) {
            binding.aliPayItem.setVisibility(View.VISIBLE);
            binding.cbAliPay.setChecked(true);
            binding.cbAliPay.setEnabled(false);
            binding.wechatPayItem.setVisibility(View.GONE);
            binding.layoutMemberTrial.setVisibility(View.VISIBLE);
            binding.tvTrialHint.setVisibility(View.VISIBLE);
            binding.checkAgree.setVisibility(View.VISIBLE);
            binding.tvAgree.setVisibility(View.GONE);
            binding.tvAgree2.setVisibility(View.VISIBLE);

        } else if (selectedItem.getType() == 3) {
            binding.aliPayItem.setVisibility(View.VISIBLE);
            binding.cbAliPay.setChecked(true);
            binding.cbAliPay.setEnabled(false);
            binding.wechatPayItem.setVisibility(View.GONE);
            binding.layoutMemberTrial.setVisibility(View.VISIBLE);
            binding.tvTrialHint.setVisibility(View.GONE);
            binding.checkAgree.setVisibility(View.VISIBLE);
            binding.tvAgree.setVisibility(View.GONE);
            binding.tvAgree2.setVisibility(View.VISIBLE);

        } else {
            binding.cbAliPay.setEnabled(true);
            binding.aliPayItem.setVisibility(new AppConfig().isAliEnabled() ? View.VISIBLE : View.GONE);
            binding.cbWechatPay.setChecked(true);
            binding.wechatPayItem.setVisibility(new AppConfig().isWechatEnabled() ? View.VISIBLE : View.GONE);
            binding.layoutMemberTrial.setVisibility(View.GONE);
            binding.checkAgree.setVisibility(View.INVISIBLE);
            binding.tvAgree.setVisibility(View.VISIBLE);
            binding.tvAgree2.setVisibility(View.GONE);

        }
    }

    public final void confirmPay() {
        // Pay type is 1 when cbAliPay is checked and 2 otherwise, whatever the state of
        // cbWechatPay.
        int payType = binding.cbAliPay.isChecked() ? 1 : 2;
        var selectedItem = adapter.getSelectedItem();
        // A missing selection shows a data_error toast and leaves the dialog open.
        if (selectedItem == null) {
            ToastUtils.show(hostActivity, R.string.data_error);
            return;
        }
        if (listener != null) {
            listener.onConfirm(payType, selectedItem);
        }
        // The endless animation is stopped before the dialog is dismissed.
        breathAnimator.stop();
        dismiss();
    }

    @Override
    public final int getAnimStyle() {
        return R.style.BottomAnimation;
    }
}
