/*
 * Bottom-anchored member purchase dialog. It reads the package list from the cached PAY_CONFIG
 * JSON into a horizontal MemberPurchaseAdapter. updatePriceView then reflects the selected package
 * in the pay button text, the trial tips, the payment-method rows and the agreement lines.
 * afterInit sets a listener on the adapter, so it depends on initView having created the adapter
 * first. confirmPay checks that a package is selected, then stops the breathing animation and
 * dismisses the dialog.
 */
package com.elnenix.dayou.drama.ui.drama;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import app.drama.callback.MemberCheckedListener;
import app.drama.callback.MemberPurchaseCallback;
import app.drama.callback.MemberPurchaseClickListener;
import app.drama.callback.MemberScrollTask;
import app.pay.ViewAnimator;
import app.util.KeyValueStore;

import util.StringUtils;

import span.ColorSpan;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.App;
import com.elnenix.dayou.drama.adapter.MemberPurchaseAdapter;
import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.component.itemDecoration.HorizontalSpacingItemDecoration;
import com.elnenix.dayou.drama.databinding.DialogMemberPurchaseBinding;
import com.elnenix.dayou.drama.model.PayPackageInfo;

import ui.DialogUtils;

import java.util.ArrayList;

import text.LinkTextBuilder;

import data.AppConfig;
import data.UserSession;

import toast.ToastUtils;

import listener.AgreementClickListener;

@Deprecated
public class PurchaseMemberDialog extends BaseDialogFragment<DialogMemberPurchaseBinding> {
    /**
     * Passed as the first argument to DialogUtils.setupWindow in initData.
     */
    public static final int DEFAULT_ARG = 0;
    /**
     * Built with 0; its isVip result decides whether package types 1 and 2 are removed in
     * initView.
     */
    public final UserSession userStatus = new UserSession(0);
    public ViewAnimator breathAnimator;
    /**
     * Created in initView. Its selectedPosition and getItem drive both updatePriceView and
     * confirmPay.
     */
    public MemberPurchaseAdapter adapter;
    /**
     * Stays null unless PAY_CONFIG holds a non-empty string.
     */
    public ArrayList<PayPackageInfo> payPackages;


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogMemberPurchaseBinding.inflate(inflater, parent, false);
    }

    @Override
    public final void afterInit() {
        // Dereferences adapter, which is null until initView has run.
        adapter.listener = new MemberPurchaseCallback(this);
        // Both checkboxes share one listener class, told apart by 0 for Alipay and 1 for WeChat.
        binding.cbAliPay.setOnCheckedChangeListener(new MemberCheckedListener(this, 0));
        binding.cbWechatPay.setOnCheckedChangeListener(new MemberCheckedListener(this, 1));
        // Trial hint, close and pay buttons are told apart by 0, 1 and 2.
        binding.tvTrialHintButton.setOnClickListener(new MemberPurchaseClickListener(this, 0));
        binding.btnClose.setOnClickListener(new MemberPurchaseClickListener(this, 1));
        binding.btnPay.setOnClickListener(new MemberPurchaseClickListener(this, 2));
    }

    @Override
    public final void initView() {
        // 获取 RecyclerView
        RecyclerView recyclerView = binding.purchaseRecyclerView;

        // 禁用 Item 动画
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // The cast holds for the default DefaultItemAnimator, which extends SimpleItemAnimator.
        // Removing the animator means selection changes redraw with no animation.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            recyclerView.setItemAnimator(null);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false));

        binding.purchaseRecyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(hostActivity));
        // Stores the new adapter in the field and attaches it in one step.
        recyclerView.setAdapter(adapter = new MemberPurchaseAdapter());

        breathAnimator = new ViewAnimator(hostActivity, binding.btnPay, R.anim.anim_breath);
        breathAnimator.maxCount = Integer.MAX_VALUE;
        breathAnimator.start();

        // Each agreement title is wrapped by the symbol_book_title format. The wrapped strings are
        // what ColorSpan receives as the text to colour.
        String paymentAgreement=getString(R.string.symbol_book_title,getString(R.string.txt_pay_agreement));
        String autoPayAgreement=getString(R.string.symbol_book_title,getString(R.string.txt_autoPay_agreement));

        String textMsg1 = hostActivity.getString(R.string.read_pay_agreement);
        // The first agreement line highlights only the payment agreement, and clicks go to
        // MemberPurchaseCallback.
        new LinkTextBuilder()
                .setContent(textMsg1)
                .setTextView(binding.tvAgree)
                .addSpan(new ColorSpan(paymentAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)))
                .setListener(new MemberPurchaseCallback(this))
                .build();

        String textMsg2 = hostActivity.getString(R.string.read_autoPay_agreement_auto);
        // The second line highlights both agreements. AgreementClickListener receives both wrapped
        // strings and code 4.
        new LinkTextBuilder()
                .setContent(textMsg2)
                .setTextView(binding.tvAgree2)
                .addSpan(new ColorSpan(paymentAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)))
                .addSpan(new ColorSpan(autoPayAgreement, ContextCompat.getColor(hostActivity, R.color.member_highlight_color)))
                .setListener(new AgreementClickListener(this, paymentAgreement,autoPayAgreement,4))
                .build();

        KeyValueStore store = new KeyValueStore("PAY_CONFIG");
        String json = store.getString("PAY_CONFIG");
        if (StringUtils.isNotEmpty(json)) {
            payPackages = StringUtils.parseList(PayPackageInfo.class, json);

            // An empty parsed list leaves the adapter unset and skips updatePriceView.
            if (payPackages.size() > 0) {
                // 会员且非调试版本时移除类型为 1 或 2 的套餐
                if (userStatus.isVip()&& !App.getInstance().debuggable) {
                    for (int i = 0; i < payPackages.size(); i++) {
                        PayPackageInfo pk = payPackages.get(i);
                        if (pk.getType() == 1 || pk.getType() == 2) {
                            payPackages.remove(pk);
                        }
                    }
                }
                // The adapter receives the list after the VIP filtering above.
                adapter.setItems(payPackages);

                // 套餐超过 3 个时延时执行滚动任务
                if (payPackages.size() > 3) {
                    // Two scroll tasks run only when more than 3 packages remain: code 0 after 500
                    // ms and code 1 after 1000 ms.
                    binding.getRoot().postDelayed(new MemberScrollTask(this, 0), 500);
                    binding.getRoot().postDelayed(new MemberScrollTask(this, 1), 1000);
                }

                if (payPackages.size() > 0) {
                    for (int i = 0; i < payPackages.size(); i++) {
                        PayPackageInfo data = payPackages.get(i);
                        if (data.getType() == 1 || data.getType() == 2) {
                            break;
                        }
                    }
                }
                updatePriceView();
            }
        }
    }

    @Override
    public final void initData() {
        // The window spans the full width at the bottom of the screen and cannot be cancelled.
        DialogUtils.setupWindow(DEFAULT_ARG, window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(false);
    }

    public final void updatePriceView() {
        // Reads the package at the adapter's current selection; every branch below depends on its
        // type.
        PayPackageInfo data = adapter.getItem(adapter.selectedPosition);

        TextView textView = binding.btnPay;
        // The button text is pay_price_txt formatted with the price; the raw price string is then
        // located inside it for styling.
        String originText = App.getInstance().getResources().getString(R.string.pay_price_txt, data.getPrice());
        String modifiedText = data.getPrice();


        // 使用 SpannableString 来创建带有样式的文本
        SpannableString spannableString = new SpannableString(originText);

        // 使用 indexOf 来获取需要设置样式的文本位置
        if (originText.contains(modifiedText)) {
            // Only the first occurrence is styled. For example, "19.9" found at index 4 gives a
            // span from 4 to 8, which is enlarged 1.2 times and made bold. If the price is absent,
            // the text stays plain.
            int startIndex = originText.indexOf(modifiedText);

            startIndex = originText.indexOf(modifiedText);
            int endIndex = startIndex + modifiedText.length();

            // 设置相对文本大小
            spannableString.setSpan(new RelativeSizeSpan(1.2f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置粗体
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // 设置修改后的文本
        textView.setText(spannableString);

        // The trial tips text always follows the selected package's alert text.
        binding.tvTrialTips.setText(data.getAlert_text());

        // Types 1 and 2 force Alipay: it is checked and locked, WeChat is hidden, and the trial
        // layout, trial hint button, agreement checkbox and second agreement line are all shown.
        if (data.getType() == 1 || data.getType() == 2) {
            binding.aliPayItem.setVisibility(View.VISIBLE);
            binding.cbAliPay.setChecked(true);
            binding.cbAliPay.setEnabled(false);

            binding.wechatPayItem.setVisibility(View.GONE);
            binding.layoutMemberTrial.setVisibility(View.VISIBLE);
            binding.tvTrialHintButton.setVisibility(View.VISIBLE);
            binding.checkAgree.setVisibility(View.VISIBLE);
            binding.tvAgree.setVisibility(View.GONE);
            binding.tvAgree2.setVisibility(View.VISIBLE);


        } else if (data.getType() == 3) {

            // Type 3 matches types 1 and 2 except that the trial hint button is GONE.
            binding.aliPayItem.setVisibility(View.VISIBLE);
            binding.cbAliPay.setChecked(true);
            binding.cbAliPay.setEnabled(false);

            binding.wechatPayItem.setVisibility(View.GONE);
            binding.layoutMemberTrial.setVisibility(View.VISIBLE);
            binding.tvTrialHintButton.setVisibility(View.GONE);
            binding.checkAgree.setVisibility(View.VISIBLE);
            binding.tvAgree.setVisibility(View.GONE);
            binding.tvAgree2.setVisibility(View.VISIBLE);

        } else {

            // Other types unlock Alipay and check WeChat, and each row's visibility follows its
            // AppConfig flag. The trial layout and checkbox are INVISIBLE, so they keep their
            // space. tvTrialHintButton is not touched here, so it keeps whatever the previous
            // selection set.
            binding.cbAliPay.setEnabled(true);
            binding.aliPayItem.setVisibility(new AppConfig().isAliEnabled() ? View.VISIBLE : View.GONE);
            binding.cbWechatPay.setChecked(true);

            binding.wechatPayItem.setVisibility(new AppConfig().isWechatEnabled() ? View.VISIBLE : View.GONE);
            binding.layoutMemberTrial.setVisibility(View.INVISIBLE);
            binding.checkAgree.setVisibility(View.INVISIBLE);
            binding.tvAgree.setVisibility(View.VISIBLE);
            binding.tvAgree2.setVisibility(View.GONE);
        }
    }

    public final void confirmPay() {
        boolean isChecked = binding.cbAliPay.isChecked();

        PayPackageInfo data = adapter.getItem(adapter.selectedPosition);
        // With no package at the selected position, a data_error toast appears and the dialog
        // stays open.
        if (data == null) {
            ToastUtils.show(hostActivity, R.string.data_error);
            return;
        }
        // The breathing animation is stopped before the dialog is dismissed.
        breathAnimator.stop();
        dismiss();
    }

    @Override
    public final int getAnimStyle() {
        // The window animation style, paired with the bottom gravity set in initData.
        return R.style.BottomAnimation;
    }


}
