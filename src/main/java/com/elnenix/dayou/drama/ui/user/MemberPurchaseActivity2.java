/*
 * Runs a membership purchase screen. A major package sits in the banner card and the remaining
 * packages fill a RecyclerView. initView loads the banner settings, starts the countdown, asks for
 * the latest app version and builds the pay managers and agreement text. It then gets packages
 * from packageCache or from the network. setupPackageList promotes the first package to the banner
 * card, and refreshPackageView matches the pay options to whichever package is selected. A pay tap
 * goes through onPurchaseClicked, loginAndPurchase and startPay. Pay results return through
 * onResume or EventBus messages.
 */
package com.elnenix.dayou.drama.ui.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.App;
import com.elnenix.dayou.drama.adapter.MemberPurchaseAdapter2;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.component.ScrollLinearLayoutManager;
import com.elnenix.dayou.drama.component.itemDecoration.HorizontalSpacingItemDecoration;
import com.elnenix.dayou.drama.databinding.ActivityMemberPurchase2Binding;
import com.elnenix.dayou.drama.dialog.PurchaseTipsDialog;
import com.elnenix.dayou.drama.model.EventMessage;
import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.model.VersionInfo;

import app.pay.AppUpdater;
import app.pay.DisplayUtil;
import app.pay.PayManager;
import app.pay.ViewAnimator;
import app.pay.WxPayManager;

import app.ui.callbacks.PurchaseDialogTask;

import app.user.MemberPurchaseCallbacks;
import app.user.MemberPurchaseClickListener;
import app.user.PackageInfoCallback;
import app.user.PurchaseActionTask;
import app.user.PurchaseScrollTask;
import app.user.PurchaseToggleListener;
import app.user.UserInfoCallback;

import app.wxentry.WxEntryFinisher;

import span.ColorSpan;

import device.DeviceUtils;

import core.PurchaseUtils;
import http.HttpClient;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import text.LinkTextBuilder;

import data.AppConfig;
import data.UserSession;

import toast.ToastUtils;

import listener.AgreementClickListener;
import loading.LoadingDialog;
import util.ImageLoader;

public class MemberPurchaseActivity2 extends BaseActivity<ActivityMemberPurchase2Binding> {

    public static final int PACKAGE_STATE_INACTIVE = 0;

    /**
     * Used for login, VIP, new-user and uid checks; packageCache is a second UserSession built
     * with a different argument and is only read for its cached package list.
     */
    public final UserSession userSession = new UserSession(0);
    public final AppConfig packageData = new AppConfig();
    public final UserSession packageCache = new UserSession(1);
    public AppUpdater versionHelper;
    public VersionInfo versionInfo;
    /**
     * Set only before a type 1 agreement request, so onResume queries the agreement once after the
     * user comes back from the payment app.
     */
    public boolean awaitingPayResult = false;
    /**
     * Raw list that setupPackageList changes in place: it drops some types for new users and
     * removes the first item before handing the rest to the adapter.
     */
    public List packageList;
    public String fromPage, fromAction;
    /**
     * selectedPackage is the banner-card package. retainPackage is the first type 1 or 2 package
     * still in the list, and onBackPressed offers it when the user tries to leave.
     */
    public PayPackageInfo selectedPackage, retainPackage;
    public PayManager payManager;
    public WxPayManager wxPayManager;
    public MemberPurchaseAdapter2 adapter;
    public ViewAnimator breathAnimator;
    /**
     * Screen-open time, passed to the pay cancel and failure reports in onReceiveMsg.
     */
    public long startTime;

    @Override
    public final ViewBinding createBinding() {
        return ActivityMemberPurchase2Binding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        // These extras stay null when the caller does not set them, and they are forwarded
        // unchanged to the pay reports.
        fromPage = getIntent().getStringExtra("FromPage");
        fromAction = getIntent().getStringExtra("FromAction");
        startTime = System.currentTimeMillis();

        //banner
        binding.tvTitle.setText(packageData.getCurrentPackage().getTitle());
        ImageLoader.load(packageData.getCurrentPackage().getCover(), activity, binding.topBanner, R.drawable.new_package_top_banner);
        // The countdown badge is shown only when count_switch equals 1; any other value removes it
        // from layout.
        binding.bannerCountdownLayout.setVisibility(packageData.getCurrentPackage().getCount_switch() == 1 ? View.VISIBLE : View.GONE);

        // place the countdown badge inside the banner according to the configured position
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 5dp margin is applied only on the edges the badge is anchored to, so a top-end badge
        // gets top and right margins while the centered case gets none.
        int dis5dp = DisplayUtil.dpToPx(5);
        // Each configured position string maps to one gravity. A value matching no case leaves
        // gravity unset, so FrameLayout puts the badge top-start with no margin. A null position
        // throws NullPointerException, because a String switch hashes its value.
        switch (packageData.getCurrentPackage().getPosition()) {
            case "中上":
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                layoutParams.topMargin = dis5dp;
                break;
            case "中下":
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                layoutParams.bottomMargin = dis5dp;
                break;
            case "中中":
                layoutParams.gravity = Gravity.CENTER;
                break;
            case "右上":
                layoutParams.gravity = Gravity.END | Gravity.TOP;
                layoutParams.topMargin = dis5dp;
                layoutParams.rightMargin = dis5dp;
                break;
            case "右下":
                layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                layoutParams.bottomMargin = dis5dp;
                layoutParams.rightMargin = dis5dp;
                break;
            case "右中":
                layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                layoutParams.rightMargin = dis5dp;
                break;
            case "左上":
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                layoutParams.topMargin = dis5dp;
                layoutParams.leftMargin = dis5dp;
                break;
            case "左下":
                layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                layoutParams.bottomMargin = dis5dp;
                layoutParams.leftMargin = dis5dp;
                break;
            case "左中":
                layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                layoutParams.leftMargin = dis5dp;
                break;
        }
        binding.bannerCountdownLayout.setLayoutParams(layoutParams);

        // Converts seconds to milliseconds; a value of 600 starts a 600000 ms countdown.
        binding.countdownView.start(packageData.getCurrentPackage().getSeconds() * 1000);

        // Version check: the updater's state is used as the HTTP client, the request carries type
        // 1, and the reply goes to a wrapping AppUpdater that forwards to versionCallback.
        versionHelper = new AppUpdater(activity);
        MemberPurchaseCallbacks versionCallback = new MemberPurchaseCallbacks(this);
        HashMap versionParams = new HashMap<>();
        versionParams.put("type", 1);
        ((HttpClient) versionHelper.state).get("https://www.video-app.example/api/app_version/getLatest", versionParams,
                new AppUpdater(versionHelper, versionCallback));

        payManager = new PayManager(this, new PurchaseDialogTask(this, 3));
        // Registered here so onReceiveMsg can receive pay results; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        wxPayManager = new WxPayManager(this);

        RecyclerView recyclerView = binding.packageRecyclerView;
        // With the animator removed, selection changes in the adapter rebind items with no change
        // animation.
        if (recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setItemAnimator(null);
        }
        recyclerView.setLayoutManager(new ScrollLinearLayoutManager(activity));
        recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(DisplayUtil.dpToPx(5)));
        adapter = new MemberPurchaseAdapter2();
        recyclerView.setAdapter(adapter);

        // Both agreement titles go through the same symbol_book_title format, and that formatted
        // text is what the color spans below look for.
        String agreePayTitle = getString(R.string.symbol_book_title, getString(R.string.txt_pay_agreement));
        String autoPayTitle = getString(R.string.symbol_book_title, getString(R.string.txt_autoPay_agreement));
        String content = activity.getString(R.string.read_pay_agreement);

        LinkTextBuilder agreeBuilder = new LinkTextBuilder();
        agreeBuilder.content = content;
        agreeBuilder.textView = binding.tvAgree;
        agreeBuilder.context = binding.tvAgree.getContext();
        agreeBuilder.spans.add(new ColorSpan(agreePayTitle, ContextCompat.getColor(activity, R.color.member_highlight_color)));
        agreeBuilder.clickListener = new MemberPurchaseCallbacks(this);
        agreeBuilder.build();

        // The second agreement line links both titles; its listener receives both formatted titles
        // and the code 7.
        String content2 = activity.getString(R.string.read_autoPay_agreement_auto);
        LinkTextBuilder autoPayBuilder = new LinkTextBuilder();
        autoPayBuilder.content = content2;
        autoPayBuilder.textView = binding.tvAgree2;
        autoPayBuilder.context = binding.tvAgree2.getContext();
        autoPayBuilder.spans.add(new ColorSpan(agreePayTitle, ContextCompat.getColor(activity, R.color.member_highlight_color)));
        autoPayBuilder.spans.add(new ColorSpan(autoPayTitle, ContextCompat.getColor(activity, R.color.member_highlight_color)));
        autoPayBuilder.clickListener = new AgreementClickListener(this, agreePayTitle, autoPayTitle, 7);
        autoPayBuilder.build();

        breathAnimator = new ViewAnimator(activity, binding.btnPay, R.anim.anim_breath2);
        // Repeats the breathing animation on the pay button with no practical limit until
        // onDestroy stops it.
        breathAnimator.maxCount = Integer.MAX_VALUE;
        breathAnimator.start();

        // An empty cache triggers a network request whose reply goes to PackageInfoCallback.
        // Otherwise the cached list is used at once and the list and banner scroll are set up
        // right away.
        if (packageCache.getPackages().isEmpty()) {
            HashMap map = new HashMap<>();
            httpClient.get("https://www.video-app.example/api/v3/app/package/get", map, new PackageInfoCallback(this));
        } else {
            packageList = packageCache.getPackages();
            setupPackageList();
            startBannerAnimation();
        }
    }

    /**
     * Shows a loading dialog and requests the current user's info by uid. The reply goes to
     * UserInfoCallback with mode 1, whereas the login request in loginAndPurchase uses mode 0.
     */
    public static void fetchUserInfo(MemberPurchaseActivity2 purchaseActivity) {
        LoadingDialog.show(purchaseActivity.activity);
        HashMap map = new HashMap<>();
        map.put("uid", purchaseActivity.userSession.getUid());
        purchaseActivity.httpClient.get("https://www.video-app.example/api/user/info", map, new UserInfoCallback(purchaseActivity, 1));
    }

    /**
     * Posting to purchaseLayout delays the scroll task until the view has been laid out.
     */
    public final void startBannerAnimation() {
        binding.purchaseLayout.post(new PurchaseScrollTask(this, 2));
    }

    /**
     * Shapes the fetched list: it filters it for new users, records the retain package, moves the
     * first package into the banner card and gives the rest to the adapter. It must run before
     * refreshPackageView, because that method reads selectedPackage.
     */
    public final void setupPackageList() {
        // An empty list leaves selectedPackage null and the screen without packages.
        if (packageList.isEmpty())
            return;
        // New users outside debuggable builds never see type 1 or 2 packages. For example, [A type
        // 1, B type 2, C type 0] ends as [C].
        if (userSession.isNewUser() && !App.getInstance().debuggable) {
            for (int i = 0; i < packageList.size(); i++) {
                PayPackageInfo item = (PayPackageInfo) packageList.get(i);
                if (item.getType() == 1 || item.getType() == 2) {
                    packageList.remove(item);
                    // the next item has moved into this index
                    i--;
                }
            }
        }

        // The filtering above can empty the list, so the check is repeated.
        if (packageList.isEmpty())
            return;
        // For new users no type 1 or 2 item is left, so retainPackage stays null, and
        // onBackPressed does not read it for them.
        for (int i = 0; i < packageList.size(); i++) {
            PayPackageInfo item = (PayPackageInfo) packageList.get(i);
            if (item.getType() == 1 || item.getType() == 2) {
                retainPackage = item;
                break;
            }
        }

        // The first package becomes the initial selection; marking majorPackageBg selected makes
        // every resolve step use selectedPackage until the user picks a list item.
        selectedPackage = (PayPackageInfo) packageList.get(0);
        binding.majorPackageBg.setSelected(true);
        binding.majorPackageTag.setVisibility(View.VISIBLE);
        // Titles longer than two characters break after the second one, so "ABCDE" shows as "AB"
        // over "CDE"; titles of two or fewer characters stay on one line.
        if (selectedPackage.getTitle().length() > 2) {
            String head = selectedPackage.getTitle().substring(0, 2);
            String body = selectedPackage.getTitle().substring(2);
            binding.majorPackageTitle.setText(head + "\n" + body);
        } else {
            binding.majorPackageTitle.setText(selectedPackage.getTitle());
        }
        binding.majorPackagePrice.setText(selectedPackage.getPrice());
        binding.majorPackagePrime.setText(selectedPackage.getFree_text());
        binding.majorPackageDesc.setText(selectedPackage.getFree_text2());
        ImageLoader.load(selectedPackage.getTag_image(), activity, binding.majorPackageTag, R.drawable.new_package_tag_top1);
        ImageLoader.load(selectedPackage.getFree_logo(), activity, binding.majorPackageDescTag, R.drawable.new_package_tag_bottom1);
        // Removed here so the banner-card package is not repeated in the adapter list.
        packageList.remove(0);
        adapter.setItems(packageList);

        // With more than three list items, two scroll tasks are posted, at 500 ms and at 1000 ms.
        if (packageList.size() > 3) {
            binding.getRoot().postDelayed(new PurchaseScrollTask(this, 0), 500);
            binding.getRoot().postDelayed(new PurchaseScrollTask(this, 1), 1000);
        }

        refreshPackageView();
    }

    /**
     * Resolves the package the same way as loginAndPurchase, refreshPackageView and startPay.
     * Types 1 to 3 first show a tips dialog whose callback continues the purchase. A null package
     * or any other type goes straight to loginAndPurchase, which shows data_error for null.
     */
    public final void onPurchaseClicked() {
        PayPackageInfo pack;
        if (binding.majorPackageBg.isSelected()) {
            pack = selectedPackage;
        } else {
            pack = adapter.getSelectedItem();
        }

        if (pack != null && (pack.getType() == 1
                || pack.getType() == 2
                || pack.getType() == 3)) {
            PurchaseTipsDialog dialog = PurchaseTipsDialog.newInstance(pack);
            dialog.callback = new PurchaseActionTask(this, 0);
            dialog.showDialog(getSupportFragmentManager());
        } else {
            loginAndPurchase();
        }
    }

    /**
     * A logged-in VIP leaves with RESULT_OK, and a logged-in non-VIP pays at once. A guest is
     * logged in with device details, and UserInfoCallback mode 0 handles the reply.
     */
    public final void loginAndPurchase() {
        PayPackageInfo pack;
        if (binding.majorPackageBg.isSelected()) {
            pack = selectedPackage;
        } else {
            pack = adapter.getSelectedItem();
        }
        if (pack == null) {
            ToastUtils.show(activity, R.string.data_error);
            return;
        }
        if (userSession.isLogin()) {
            if (userSession.isVip()) {
                setResult(RESULT_OK);
                // This calls the overridden onBackPressed, so a force config of 1 keeps the screen
                // open even after RESULT_OK is set.
                onBackPressed();
            } else {
                startPay();
            }
        } else {
            LoadingDialog.show(activity);
            AppUpdater updater = new AppUpdater(activity);

            HashMap map = new HashMap();
            map.put("type", 1);
            map.put("client_id", updater.getDeviceId());
            map.put("client_name", AppUpdater.getDeviceName());

            map.put("app_version", updater.getVersionName());
            map.put("system_version", Build.VERSION.RELEASE);
            map.put("androidid", DeviceUtils.getAndroidId(activity));
            map.put("oaid", DeviceUtils.getOaid(activity));
            if (userSession.isLogin())
                map.put("uid", userSession.getUid());

            httpClient.post("https://www.video-app.example/api/v2/user/login", map, new UserInfoCallback(this, 0));
        }
    }

    /**
     * Expects a resolved package; a null one throws NullPointerException when its price text is
     * read.
     */
    public final void refreshPackageView() {
        PayPackageInfo pack;
        if (binding.majorPackageBg.isSelected()) {
            pack = selectedPackage;
        } else {
            pack = adapter.getSelectedItem();
        }

        String priceText = PurchaseUtils.formatPrice(pack.getPrice_text(), pack.getPriceByText());
        binding.tvPayPrice.setText(priceText);
        binding.tvPayDesc.setText(pack.getPay_text());
        binding.tvTrialTips.setText(pack.getAlert_text());

        // Types 3, 1 and 2 use only the ali item, which is checked and full width, and show the
        // trial layout and second agreement line. Type 3 hides the trial hint, while types 1 and 2
        // show it.
        if (pack.getType() == 3) {
            binding.aliPayItem.setVisibility(View.VISIBLE);
            binding.cbAliPay.setChecked(true);
            binding.wechatPayItem.setVisibility(View.GONE);
            applyItemLayout(binding.aliPayItem, 10, 10, 0);

            binding.layoutMemberTrial.setVisibility(View.VISIBLE);
            binding.tvTrialHint.setVisibility(View.GONE);
            binding.checkAgree.setVisibility(View.VISIBLE);
            binding.tvAgree.setVisibility(View.GONE);
            binding.tvAgree2.setVisibility(View.VISIBLE);
        } else if (pack.getType() == 1 || pack.getType() == 2) {
            binding.aliPayItem.setVisibility(View.VISIBLE);
            binding.cbAliPay.setChecked(true);
            binding.wechatPayItem.setVisibility(View.GONE);
            applyItemLayout(binding.aliPayItem, 10, 10, 0);

            binding.layoutMemberTrial.setVisibility(View.VISIBLE);
            binding.tvTrialHint.setVisibility(View.VISIBLE);
            binding.checkAgree.setVisibility(View.VISIBLE);
            binding.tvAgree.setVisibility(View.GONE);
            binding.tvAgree2.setVisibility(View.VISIBLE);
        } else {
            // For other types the visible items follow the config. When both are enabled they
            // share the row with 5dp between them. When neither is enabled, visibility is left as
            // it was.
            if (packageData.isAliEnabled() && packageData.isWechatEnabled()) {
                binding.aliPayItem.setVisibility(View.VISIBLE);
                binding.wechatPayItem.setVisibility(View.VISIBLE);
                applyItemLayout(binding.aliPayItem, 10, 5, 1);
                applyItemLayout(binding.wechatPayItem, 5, 10, 1);
            } else if (packageData.isAliEnabled() && !packageData.isWechatEnabled()) {
                binding.aliPayItem.setVisibility(View.VISIBLE);
                binding.wechatPayItem.setVisibility(View.GONE);
                applyItemLayout(binding.aliPayItem, 10, 10, 0);
            } else if (!packageData.isAliEnabled() && packageData.isWechatEnabled()) {
                binding.aliPayItem.setVisibility(View.GONE);
                binding.wechatPayItem.setVisibility(View.VISIBLE);
                applyItemLayout(binding.wechatPayItem, 10, 10, 0);
            }
            // The WeChat box is checked whenever WeChat is enabled, so with both methods on it
            // starts as the default.
            binding.cbWechatPay.setChecked(packageData.isWechatEnabled());

            binding.layoutMemberTrial.setVisibility(View.GONE);
            // INVISIBLE keeps the checkbox's space, so the agreement row keeps its layout.
            binding.checkAgree.setVisibility(View.INVISIBLE);
            binding.tvAgree.setVisibility(View.VISIBLE);
            binding.tvAgree2.setVisibility(View.GONE);
        }
    }

    /**
     * Margins are given in dp. Any positive weight becomes exactly 1, so two weighted items split
     * the row evenly, while weight 0 leaves the item full width. For example, (10, 5, 1) gives a
     * 10dp left margin, a 5dp right margin and weight 1.
     */
    public static void applyItemLayout(FrameLayout item, float left, float right, float weight) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DisplayUtil.dpToPx(left);
        params.rightMargin = DisplayUtil.dpToPx(right);
        if (weight > 0.0F) {
            params.weight = 1.0F;
        }
        item.setLayoutParams(params);
    }

    public final void startPay() {
        PayPackageInfo pack;
        if (binding.majorPackageBg.isSelected()) {
            pack = selectedPackage;
        } else {
            pack = adapter.getSelectedItem();
        }

        // The checked ali box picks PayManager: type 1 requests an agreement and is checked later
        // in onResume, types 2 and 3 pay with an agreement, and other types make a plain app
        // payment. Otherwise WeChat pays, and its result arrives through onReceiveMsg.
        if (binding.cbAliPay.isChecked()) {
            if (pack.getType() == 1) {
                awaitingPayResult = true;
                payManager.requestAgreement(pack.getId());
            } else if (pack.getType() == 2 || pack.getType() == 3) {
                payManager.payAgreement(pack.getId(), pack.getTitle(), pack.getPrice());
            } else {
                payManager.payApp(pack.getId(), pack.getTitle(), pack.getPrice());
            }
        } else {
            wxPayManager.pay(pack.getId(), pack.getTitle(), pack.getPrice());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flag after the query keeps later resumes from querying again.
        if (awaitingPayResult) {
            payManager.queryAgreement();
            awaitingPayResult = false;
        }
    }

    @Override
    public final void onBackPressed() {
        // When force equals 1, back is ignored entirely, including calls from code.
        if (packageData.getConfig() != null && packageData.getConfig().getForce() == 1) {
            return;
        }
        // A returning user with a retain package sees the retain dialog with that package's price
        // under "Money" instead of leaving; confirming runs PurchaseActionTask mode 1. In every
        // other case packageData is reset before the screen closes.
        if (!userSession.isNewUser()) {
            if (retainPackage == null) {
                packageData.reset();
                super.onBackPressed();
            } else {
                String text = retainPackage.getPrice();
                PurchaseRetainDialog retainDialog = new PurchaseRetainDialog();
                Bundle args = new Bundle();
                args.putString("Money", text);
                retainDialog.setArguments(args);
                retainDialog.confirmListener = new PurchaseActionTask(this, 1);
                retainDialog.showDialog(getSupportFragmentManager());
            }
        } else {
            packageData.reset();
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token removes every pending callback and message on the pay handler, so none runs
        // after the screen is gone.
        payManager.handler.removeCallbacksAndMessages(null);
        breathAnimator.stop();
    }

    @Subscribe
    public void onReceiveMsg(EventMessage message) {
        // Only type 2 messages are handled. Result 0 starts an order query, -2 counts as a cancel,
        // and any other result counts as a failure; both of the last two are reported with the
        // open time and source extras.
        if (message.getType() == 2) {
            if (message.getResult() == 0) {
                wxPayManager.queryOrder(new WxEntryFinisher(this, 6));
            } else if (message.getResult() == -2) {
                ToastUtils.show(R.string.pay_cancel);
                PurchaseUtils.reportPayCancel(startTime, fromPage, fromAction, "MemberPurchaseActivity2");
            } else {
                ToastUtils.show(R.string.pay_failed);
                PurchaseUtils.reportPayFailed(startTime, fromPage, fromAction, "MemberPurchaseActivity2");
            }
        }
    }

    @Override
    public final void afterInit() {
        binding.btnBack.setOnClickListener(new MemberPurchaseClickListener(this, 0));
        binding.updateToast.setOnClickListener(new MemberPurchaseClickListener(this, 1));
        binding.updateClose.setOnClickListener(new MemberPurchaseClickListener(this, 2));
        binding.majorPackageBg.setOnClickListener(new MemberPurchaseClickListener(this, 3));
        binding.countdownView.setOnCountdownEndListener(new MemberPurchaseCallbacks(this));
        adapter.listener = new MemberPurchaseCallbacks(this);
        binding.cbAliPay.setOnCheckedChangeListener(new PurchaseToggleListener(this, 0));
        binding.cbWechatPay.setOnCheckedChangeListener(new PurchaseToggleListener(this, 1));
        binding.tvTrialHint.setOnClickListener(new MemberPurchaseClickListener(this, 4));
        binding.btnPay.setOnClickListener(new MemberPurchaseClickListener(this, 5));
    }
}
