/*
 * Bundles many unrelated callback and factory interfaces into one class, where the type code picks
 * the behaviour and decides what the payload is cast to. Each interface method switches on type,
 * or assumes one type, and casts payload to the object that behaviour needs. A mismatched pairing
 * fails with ClassCastException only when the method runs. The constructors build some payloads
 * themselves: an ordered key/value map that round-trips through a JSON array of pairs, a Stack
 * emptied by release, or nested tasks used by createDecoder. The HTTP callbacks drive a
 * RequestCall through timeout retry, 304 cache handling, conversion and notification, while the
 * paging callbacks build query maps from activity fields.
 */
package app.task;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bumptech.glide.manager.m_2;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.dialog.AppUpdateDialog;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.ui.advertisement.RewardVideoActivity;
import com.elnenix.dayou.drama.ui.drama.PaidContentDialog;
import com.elnenix.dayou.drama.ui.drama.PurchaseGuideDialog;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;
import com.elnenix.dayou.drama.ui.drama.UnlockGuideDialog;
import com.elnenix.dayou.drama.ui.drama.WatchHistoryActivity;

import digest.DigestHolder;
import digest.ReferenceHolder;

import binder.BinderClientA;
import binder.BinderClientB;
import binder.ResultListener;

import loader.BufferDecoder;
import loader.DecodeContext;
import loader.Decoder;
import loader.DecoderFactory;
import loader.ObjectSink;

import streamloader.StreamDecoder;

import pool.ByteArrayPool;

import refresh.RefreshLoadListener;

import errors.BinderException;

import encoder.EncodeOptions;
import encoder.StreamEncoder;

import app.util.KeyValueStore;
import app.drama.callback.SearchLoadMoreCallback;
import app.drama.callback.WatchHistoryLoadMoreCallback;
import network.HttpHelper;

import util.AppLogger;
import util.AppUtils;

import toast.ToastUtils;

import core.ActionTask;

import result.HttpResult;

import requestcall.CacheTask;
import requestcall.CallBase;
import requestcall.RequestCall;

import cached.CacheEntry;

import exception.CacheMissException;
import exception.NetworkException;

import download.DownloadCallback;

import fetch.DownloadRequest;

import resolver.BinderResolver;

import pools.DigestFactory;

import callback.ResponseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class MultiTask implements BinderResolver, DigestFactory, DecoderFactory, ObjectSink, StreamEncoder, m_2, ResultListener, Callback, OnPermissionCallback, ResponseCallback, RefreshLoadListener {
    // selects which behaviour applies and how payload is interpreted
    public int type;
    /**
     * Set once at construction, while type stays public and writable, so type must keep naming the
     * behaviour this payload was built for.
     */
    public final Object payload;

    public MultiTask(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Derives the payload from the type alone: 0 and any unlisted type get an empty LinkedHashMap,
     * 4 an empty Stack for release, 11 a nested type-10 task, and 14 a nested default task of type
     * 12.
     */
    public MultiTask(int type) {
        this.type = type;
        switch (type) {
            case 0:
                payload = new LinkedHashMap();
                return;
            case 4:
                payload = new Stack();
                break;
            case 11:
                // The nested task holds this instance as its payload, so the two refer to each
                // other; createDecoder for type 11 hands that nested task to the BufferDecoder.
                payload = new MultiTask(10, this);
                break;
            case 14:
                payload = new MultiTask();
                break;
            default:
                payload = new LinkedHashMap();
        }
    }

    /**
     * Type 12 wraps this very instance in a ReferenceHolder as its payload.
     */
    public MultiTask() {
        this.type = 12;
        this.payload = new ReferenceHolder(this);
    }

    /**
     * Reads a JSON array of two-element arrays into the insertion-ordered map, so
     * [["a","1"],["b","2"]] gives a→1 then b→2. Malformed input is logged, not thrown, and pairs
     * read before the failure stay in the map.
     */
    public MultiTask(String json) {
        this.type = 3;
        this.payload = new LinkedHashMap();
        JSONArray array;
        try{
            array = new JSONArray(json);
            for (int index = 0;index < array.length();++index){
                // A later duplicate key overwrites the earlier value but keeps the key's first
                // position in iteration order.
                JSONArray pair = array.getJSONArray(index);
                ((LinkedHashMap)this.payload).put(pair.getString(0),pair.getString(1));
            }
        } catch (Throwable throwable){
            AppUtils.logError(throwable);
        }

    }
    /**
     * Turns an inline base64 image URL of the form data:image/…;base64,<data> into an in-memory
     * stream of the decoded bytes. Checks run in order: prefix, then a comma, then a header ending
     * in ;base64, and each failure throws IllegalArgumentException. A null argument throws
     * NullPointerException at the prefix check.
     */
    public static ByteArrayInputStream dataUrlToStream(String dataUrl) {
        final String prefix = "data:image";
        if (!dataUrl.startsWith(prefix)) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Only the first comma splits header from data, so the header cannot contain one.
        final int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        final String meta = dataUrl.substring(0, commaIndex);
        if (!meta.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        final String base64Data = dataUrl.substring(commaIndex + 1);
        // Android's Base64.decode throws IllegalArgumentException on badly padded input, so
        // callers see the same exception type as for a bad header.
        final byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(decodedBytes);
    }

    /**
     * Type 17 queries through BinderClientA and every other type through BinderClientB.
     * BinderException and RemoteException pass through unchanged, while anything else, including a
     * ClassCastException from a mismatched payload, is wrapped in a BinderException.
     */
    @Override
    public final String resolve(IBinder binder) throws RemoteException {
        try {
            switch (this.type) {
                case 17:
                    return ((BinderClientA)this.payload).query(binder);
                default:
                    return ((BinderClientB)this.payload).query(binder);
            }
        } catch (BinderException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new BinderException(e);
        }
    }

    /**
     * Ignores type and returns a new SHA-256 digest wrapped in a DigestHolder on each call. Every
     * Java platform must provide SHA-256, so the RuntimeException path is reached only on a broken
     * runtime.
     */
    @Override
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Inverse of the JSON constructor: each map entry is written in insertion order as a [key,
     * value] pair, so a→1 becomes [["a","1"]]. Any failure, such as a payload that is not a
     * LinkedHashMap, is logged and yields "[]".
     */
    public final String toJsonString() {
        try {
            JSONArray array = new JSONArray();
            Iterator iterator = ((LinkedHashMap)this.payload).entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                array.put(pair);
            }

            return array.toString();
        } catch (Throwable throwable) {
            AppUtils.logError(throwable);
            return (new JSONArray()).toString();
        }
    }

    /**
     * Asks for the page after the one held by the activity, so with page 2 loaded the query
     * requests page 3. Type 27 searches by keyword; other types fetch the user's watch history.
     * The activity's page counter is left unchanged here and the load-more callback receives the
     * activity.
     */
    @Override
    public final void onLoadMore() {
        Map params;
        switch (this.type) {
            case 27:
                SearchDramaActivity searchDramaActivity = (SearchDramaActivity)this.payload;
                int nextPage = searchDramaActivity.page + 1;
                params = new HashMap();
                params.put("page", nextPage);
                // The page size sent to the server is read from the activity's requestCode field.
                params.put("pageSize", searchDramaActivity.requestCode);
                params.put("keyword", searchDramaActivity.keyword);
                searchDramaActivity.httpClient.get("https://www.video-service.example/api/v2/client/video_list",params,new SearchLoadMoreCallback(searchDramaActivity));
                break;
            default:
                WatchHistoryActivity watchHistoryActivity = (WatchHistoryActivity)this.payload;
                int nextPageNum = watchHistoryActivity.pageNum+1;
                params = new HashMap();
                params.put("uid",watchHistoryActivity.userHelper.getUid());
                params.put("page", nextPageNum);
                params.put("pageSize", watchHistoryActivity.requestCode);
                watchHistoryActivity.httpClient.get("https://www.video-service.example/api/v2/video/user_history",params,new WatchHistoryLoadMoreCallback(watchHistoryActivity));
        }
    }

    /**
     * Type 23 logs the response data and persists it, 24 marks the reward as earned, and 25, 26
     * and the default branch notify the dialog's listener, when one is set, with the constant 2
     * and then dismiss the dialog.
     */
    @Override
    public final void onSuccess(CommonResp resp) {
        Integer result = 2;
        switch (this.type) {
            case 23:
                AppLogger.log(2,resp.getData());
                // The data is kept in a KeyValueStore opened under the name CONFIG.
                new KeyValueStore("CONFIG").put(resp.getData(),"CONFIG");
                break;
            case 24:
                RewardVideoActivity rewardVideoActivity = (RewardVideoActivity)this.payload;
                rewardVideoActivity.rewarded = true;
                break;
            case 25:
                PaidContentDialog paidContentDialog = (PaidContentDialog)this.payload;
                ActionTask dismissListener = paidContentDialog.dismissListener;
                // A missing listener is skipped, but the dialog is still dismissed.
                if (dismissListener != null) {
                    dismissListener.onConfirm(result);
                }
                paidContentDialog.dismiss();
                return;
            case 26:
                PurchaseGuideDialog purchaseGuideDialog = (PurchaseGuideDialog)this.payload;
                ActionTask presenter = purchaseGuideDialog.presenter;
                if (presenter != null) {
                    presenter.onConfirm(result);
                }

                purchaseGuideDialog.dismiss();
                break;
            default:
                UnlockGuideDialog unlockGuideDialog = (UnlockGuideDialog)this.payload;
                ActionTask unlockHelper = unlockGuideDialog.unlockHelper;
                if (unlockHelper != null) {
                    unlockHelper.onConfirm(result);
                }
                unlockGuideDialog.dismiss();
                return;
        }
    }

    /**
     * Type 1 passes the AuthTask to its static helper and type 2 hides the PayTask's loading
     * indicator. Any other type expects the Stack payload: b() is called on each element from
     * bottom to top, then the stack is cleared, so a second call does nothing.
     */
    public final void release() {
        switch (this.type) {
            case 1:
                AuthTask.a((AuthTask)this.payload);
                break;
            case 2:
                ((PayTask)this.payload).dismissLoading();
                break;
            default:
                if (!((Stack)this.payload).isEmpty()) {
                    Iterator iterator = ((Stack)this.payload).iterator();

                    while(iterator.hasNext()) {
                        com.alipay.sdk.m.x.e_2 element = (com.alipay.sdk.m.x.e_2)iterator.next();
                        element.b();
                    }

                    ((Stack)this.payload).clear();
                }
        }
    }

    /**
     * The DecodeContext is unused. Type 11 builds a BufferDecoder from the nested task made in the
     * constructor, and other types build a StreamDecoder whose payload must also be a MultiTask.
     */
    @Override
    public final Decoder createDecoder(DecodeContext ctx) {
        switch (this.type){
            case 11:
                return new BufferDecoder(1, (MultiTask)this.payload);
            default:
                return new StreamDecoder((MultiTask)this.payload);
        }
    }

    /**
     * Copies the input stream into the file with a buffer borrowed from the pool and returned in
     * the finally block whatever the outcome. Returns true only when every chunk was written and
     * the file closed without error. An IOException is logged at debug level when enabled and
     * gives false. The input stream is left open for the caller.
     */
    @Override
    public final boolean encodeToFile(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream)data;
        ByteArrayPool pool = (ByteArrayPool)this.payload;
        // 65536 bytes are requested from the pool; each read fills at most buffer.length bytes and
        // only the count actually read is written.
        byte[] buffer = (byte[])pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while(true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }

                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the message appears only when that tag is enabled for debug
            // output.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }

            pool.put(buffer);
        }
        return success;
    }

    /**
     * Acts only on a permanent denial: it shows the storage hint and opens the system permission
     * screen from the update dialog's activity. A one-time denial is ignored, so the request can
     * be shown again later.
     */
    @Override
    public final void onDenied(List<String> permissions, boolean never) {
        if (never) {
            ToastUtils.show(R.string.permission_storage_assign_hint);
            Object app = payload;
            XXPermissions.startPermissionActivity(((AppUpdateDialog)app).activity);
        }
    }

    /**
     * Types 23 and 24 stay silent; every other type, 25 and 26 included, shows the daily ad-limit
     * message, whatever errorMsg says.
     */
    @Override
    public final void onError(String errorMsg) {
        switch (this.type){
            case 25:
                ToastUtils.show(R.string.today_AD_reach_limit);
                return;
            case 23:
            case 24:
                return;
            case 26:
                ToastUtils.show(R.string.today_AD_reach_limit);
                return;
            default:
                ToastUtils.show(R.string.today_AD_reach_limit);
        }
    }

    /**
     * Timeouts are retried while retryCount is below the limit the request reports: the counter
     * goes up, a new call replaces the old one and is enqueued with this same callback. When
     * retries run out, or for any other IOException, an error result is sent unless the call was
     * cancelled, so a cancelled call reports nothing.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        if (e instanceof SocketTimeoutException) {
            RequestCall requestCall = (RequestCall)this.payload;
            if (requestCall.retryCount < ((RequestCall)this.payload).request.h()) {
                requestCall = (RequestCall)this.payload;
                ++requestCall.retryCount;
                requestCall = (RequestCall)this.payload;
                requestCall.call = ((RequestCall)this.payload).request.g();
                ((RequestCall)this.payload).call.enqueue(this);
                return;
            }
        }

        if (!call.isCanceled()) {
            HttpResult httpResult = HttpResult.error(false, call, null, e);
            ((RequestCall)this.payload).notifyError(httpResult);
        }

    }

    /**
     * Runs only when every requested permission was granted. A file at savePath/apkFileName whose
     * length equals fileSize counts as downloaded: installApk is called and the install view
     * shown. Otherwise a download starts from downloadUrl with a callback that carries the same
     * path and name.
     */
    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        if (!all){
            return;
        }

        boolean downloaded;
        downloadCheck: {
            String savePath = ((AppUpdateDialog)payload).savePath;
            String apkFileName = ((AppUpdateDialog)payload).apkFileName;
            long fileSize = ((AppUpdateDialog)payload).fileSize;

            File apkFile;
            // The labelled blocks set downloaded to true only when the file exists and its length
            // matches exactly, so a 900-byte partial file against a fileSize of 1000 is downloaded
            // again.
            fileComplete: {
                apkFile = new File(savePath, apkFileName);
                if (apkFile.exists()) {
                    if (apkFile.length() == fileSize) {
                        break fileComplete;
                    }
                }

                downloaded = false;
                break downloadCheck;
            }

            downloaded = true;
        }

        if (downloaded) {
            ((AppUpdateDialog)payload).appUpdater.installApk(new File(((AppUpdateDialog)payload).savePath + ((AppUpdateDialog)payload).apkFileName));
            ((AppUpdateDialog)payload).binding.installView.setVisibility(View.VISIBLE);
        } else {
            AppUpdateDialog dialog = (AppUpdateDialog)payload;
            new DownloadRequest(dialog.downloadUrl).start(new DownloadCallback(dialog, dialog.savePath, dialog.apkFileName));
        }
    }

    /**
     * Reloads from the start rather than the next page: type 27 reruns the search, other types
     * reload the history.
     */
    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 27:
                ((SearchDramaActivity)this.payload).search();
                return;
            default:
                ((WatchHistoryActivity)this.payload).loadHistory();
        }
    }

    /**
     * Status 404 and any code of 500 or more go straight to notifyError as a NetworkException. For
     * other codes with cache mode 0, a 304 is answered from the stored cache entry, or with a
     * CacheMissException when no entry is held. Other responses go through the request's
     * converter, and the result is cached with the response headers and delivered as a success.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        if (response.code() != 404 && response.code() < 500) {
            RequestCall callRef = (RequestCall)payload;
            CallBase callBase = (CallBase)callRef;
            int isDone = 0;
            // isDone becomes 1 only when the 304 branch has posted a CacheTask, which ends the
            // method before conversion runs.
            if (callBase.cacheMode == 0) {

                if (response.code() != 304) {
                    isDone = 0;
                } else if (callBase.cache == null) {
                    final String cacheKey = callBase.request.e();
                    final CacheMissException cacheMissException = new CacheMissException(
                            "the http response code is 304, but the cache with cacheKey = "
                                    + cacheKey
                                    + " is null or expired!");
                    RequestCall.post(new CacheTask(callBase,HttpResult.error(true, call, response, cacheMissException),2));
                    isDone = 1;
                } else {
                    final CacheEntry cache = callBase.cache;
                    final HttpResult httpResult = HttpResult.success(true, cache.getData(), call, response);
                    RequestCall.post(new CacheTask(callBase,httpResult,3));
                    isDone = 1;
                }
            }
            if (isDone != 0) {
                return;
            }

            try {
                com.lzy.okgo.request.base.Request request = ((RequestCall)this.payload).request;
                // When field e holds no converter, the one in d is copied in; if both are null the
                // null check throws and the catch below reports it as an error.
                if (request.e == null) {
                    request.e = request.d;
                }

                HttpHelper.checkNotNull(request.e, "converter == null, do you forget to call Request#converter(Converter<T>) ?");
                Object rs = request.e.k(response);
                RequestCall.saveCache(((RequestCall)this.payload), response.headers(), rs);
                HttpResult httpResult = HttpResult.success(false, rs, call, response);
                ((RequestCall)this.payload).notifySuccess(httpResult);
            } catch (Throwable throwable) {
                HttpResult httpResult = HttpResult.error(false, call, response, throwable);
                callRef.notifyError(httpResult);
            }
        } else {
            HttpResult httpResult = HttpResult.error(false, call, response, new NetworkException("network error! http response code is 404 or 5xx!"));
            ((RequestCall)payload).notifyError(httpResult);
        }

    }

    /**
     * Types 15 and 16 append the held fragment to the default Object text, giving something like
     * MultiTask@1a2b{fragment=…}; other types return the default text unchanged.
     */
    @Override
    public final String toString() {
        String text;
        switch (this.type){
            case 15:
                text = super.toString();
                return text + "{fragment=" + (RequestManagerFragment) this.payload + "}";
            case 16:
                text = super.toString();
                return text + "{fragment=" + (SupportRequestManagerFragment) this.payload + "}";
            default:
                return super.toString();
        }

    }
}
