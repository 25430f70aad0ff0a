/*
 * Keeps a queue of video preload tasks keyed by URL, runs them one at a time on a single-thread
 * executor, and backs them with a shared local caching proxy, so scrolling code can pause, resume,
 * cancel and look up cached playback URLs by list position. The same class also picks a
 * device-identifier provider from manufacturer, brand and system properties, serves as a Glide
 * registry supplier, and serves as a disk-cache edit handle. Which role an instance plays depends
 * on its constructor, because the three Object fields hold different types per constructor and
 * each method casts them back. Call only the methods that match the constructor used.
 */
package app.preload;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.tracing.Trace;

import provider.ContextProvider;

import request.RequestHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.o_2;
import com.bumptech.glide.manager.q_2;
import device.AppDeviceIdCallback;
import com.elnenix.dayou.drama.App;

import deviceid.DeviceIdCallback;
import deviceid.DeviceIdProvider;

import vendor.HonorIdProvider;
import vendor.HuaweiIdProvider;
import vendor.OppoFallbackIdProvider;
import vendor.OppoIdProvider;

import holder.DeviceIdHolder;

import server.CacheProxyServer;
import vendor.XiaomiIdProvider;
import server.ModuleConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import store.StoreEntry;

import supplier.LazySupplier;

import cache.CacheConfig;

import policy.CachePolicy;

import storage.InfoStorage;

import device.VendorIdProvider;

import util.AppStateUtil;

import disk.CacheEntry;
import disk.DiskCache;

import xyz.doikki.videoplayer.util.L;
import util.AppGlobals;

/**
 * 视频预加载 工具类
 */
public final class PreloadManager implements LazySupplier, o_2 {

    /**
     * Singleton created lazily by getInstance; it stays null until the first call.
     */
    public static PreloadManager instance;

    /**
     * Holds the ExecutorService in the preload role, Glide in the registry role, the CacheEntry in
     * the disk-cache role and the listener in the connectivity role; init overwrites it with the
     * application.
     */
    public Object executor;

    /**
     * Holds the CacheProxyServer, the ModuleConfig, the DiskCache or a q_2 object, depending on
     * the constructor; the preload methods cast it to CacheProxyServer.
     */
    public Object proxyServer;

    /**
     * 存储PreloadTask，以url作为key缓存
     */
    public Object tasks;

    /**
     * 是否正在预加载
     */
    public boolean running;

    /**
     * Preload constructor. running starts true so that added tasks are submitted at once, and a
     * LinkedHashMap makes pause and resume walk the tasks in insertion order.
     */
    public PreloadManager(Context context) {
        executor = Executors.newSingleThreadExecutor();
        tasks = new LinkedHashMap<>();
        running = true;
        // The proxy server is shared process-wide through AppStateUtil, so later instances reuse
        // the first one's cache directory and configuration instead of building a second server.
        CacheProxyServer server = AppStateUtil.proxyServer;
        if (server == null) {
            InfoStorage storage = new InfoStorage(context);
            File cacheDir;
            // The cache directory falls back from the external cache (only when storage reports
            // "mounted") to the internal cache, then to a hard-coded path under the package name.
            // For example, an unmounted card plus a null internal cache yields
            // /data/data/<package>/cache/video-cache.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                cacheDir = context.getExternalCacheDir();
            } else {
                cacheDir = null;
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            if (cacheDir == null) {
                String path = "/data/data/" + context.getPackageName() + "/cache/";
                cacheDir = new File(path);
            }
            File cacheRoot = new File(cacheDir, "video-cache");
            RequestHelper nameGenerator = new RequestHelper();
            RequestHelper secondHelper = new RequestHelper();
            CachePolicy policy = new CachePolicy();
            // The first RequestHelper is the file-name generator that isCached checks before
            // hashing URLs.
            CacheConfig config = new CacheConfig(cacheRoot, nameGenerator, policy, storage, secondHelper);
            server = new CacheProxyServer(config);
            AppStateUtil.proxyServer = server;
        }
        proxyServer = server;
    }

    /**
     * Double-checked locking makes concurrent first calls build only one instance; storing the
     * application context keeps the singleton from holding an Activity.
     */
    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * AppStateUtil.preloadManager must already be set, otherwise the first field write throws
     * NullPointerException. The method stores the application in executor, clears running, and
     * tries a telephony identifier before falling back to fetchDeviceId.
     */
    public static void init(App application) {
        PreloadManager manager = AppStateUtil.preloadManager;
        manager.executor = application;
        manager.running = false;
        String deviceId = "";
        // Telephony identifiers are read only below API 29 and only with READ_PHONE_STATE granted;
        // any exception or error while reading resets the value to an empty string.
        if (Build.VERSION.SDK_INT < 29) {
            if (application.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId = tm.getImei();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = tm.getMeid();
                    }
                } catch (Exception | Error e) {
                    deviceId = "";
                }
            }
        }
        // A non-empty telephony identifier is stored in tasks and ends the lookup. An empty one
        // (no permission, API 29 or later, or a failure) hands over to fetchDeviceId with an
        // AppDeviceIdCallback.
        if (!TextUtils.isEmpty(deviceId)) {
            manager.tasks = deviceId;
            return;
        }

        fetchDeviceId(application, new AppDeviceIdCallback(application));
    }

    /**
     * Resolves a device-ID provider once, caches it in DeviceIdHolder.provider, and then asks it
     * to deliver the ID to callback; later calls skip detection and reuse the cached provider.
     */
    public static void fetchDeviceId(Context context, final DeviceIdCallback callback) {
        DeviceIdProvider helper;
        // A non-Application context is replaced by its application context before it is handed to
        // a cached provider; a null context is passed on unchanged.
        if (context != null) {
            if (!(context instanceof Application)) {
                context = context.getApplicationContext();
            }
        }
        if (DeviceIdHolder.provider != null) {
            helper = DeviceIdHolder.provider;
        } else {
            // The checks run in a fixed order and the first match wins. They compare
            // Build.MANUFACTURER and Build.BRAND case-insensitively and, for some vendors, system
            // properties or the display string; most matches create a VendorIdProvider with a
            // vendor code.
            String manufacturer = Build.MANUFACTURER;

            // 联想
            boolean isLenovo = manufacturer.equalsIgnoreCase("LENOVO")
                    || Build.BRAND.equalsIgnoreCase("LENOVO")
                    || Build.BRAND.equalsIgnoreCase("ZUK");
            if (isLenovo) {
                helper = DeviceIdHolder.provider = new VendorIdProvider(context, 15);
            } else {
                // 摩托罗拉
                boolean isMotolora = manufacturer.equalsIgnoreCase("MOTOLORA")
                        || Build.BRAND.equalsIgnoreCase("MOTOLORA");
                if (isMotolora) {
                    helper = DeviceIdHolder.provider = new VendorIdProvider(context, 15);
                } else {

                    // 魅族
                    boolean isMeizu = manufacturer.equalsIgnoreCase("MEIZU")
                            || Build.BRAND.equalsIgnoreCase("MEIZU")
                            || Build.DISPLAY.toUpperCase().contains("FLYME");
                    if (isMeizu) {
                        helper = DeviceIdHolder.provider = new VendorIdProvider(context, 16);
                    } else {

                        // 中兴nubia
                        boolean isNubia = manufacturer.equalsIgnoreCase("NUBIA")
                                || Build.BRAND.equalsIgnoreCase("NUBIA");
                        if (isNubia) {
                            helper = DeviceIdHolder.provider = new VendorIdProvider(context, 18);
                        } else {

                            // 小米
                            boolean isXiaomi = manufacturer.equalsIgnoreCase("XIAOMI")
                                    || Build.BRAND.equalsIgnoreCase("XIAOMI")
                                    || Build.BRAND.equalsIgnoreCase("REDMI");

                            // MIUI、黑鲨
                            boolean isBlackShark = !TextUtils.isEmpty(AppGlobals.getSystemProperty("ro.miui.ui.version.name", ""))
                                    || manufacturer.equalsIgnoreCase("BLACKSHARK")
                                    || Build.BRAND.equalsIgnoreCase("BLACKSHARK");

                            if (isXiaomi || isBlackShark) {
                                helper = DeviceIdHolder.provider = new XiaomiIdProvider(context, 4);
                            } else {

                                boolean isSamsung = manufacturer.equalsIgnoreCase("SAMSUNG")
                                        || Build.BRAND.equalsIgnoreCase("SAMSUNG");
                                if (isSamsung) {
                                    helper = DeviceIdHolder.provider = new VendorIdProvider(context, 19);
                                } else {

                                    boolean isVivo = manufacturer.equalsIgnoreCase("VIVO")
                                            || Build.BRAND.equalsIgnoreCase("VIVO")
                                            || !TextUtils.isEmpty(AppGlobals.getSystemProperty("ro.vivo.os.version", ""));
                                    if (isVivo) {
                                        helper = DeviceIdHolder.provider = new VendorIdProvider(context, 20);
                                    } else {

                                        boolean isAsus = manufacturer.equalsIgnoreCase("ASUS")
                                                || Build.BRAND.equalsIgnoreCase("ASUS");
                                        if (isAsus) {
                                            helper = DeviceIdHolder.provider = new VendorIdProvider(context, 11);
                                        } else {

                                            // For this brand, the dedicated provider is kept only
                                            // if it reports support. Otherwise provider stays
                                            // null, the next check still matches the same brand,
                                            // and the device ends up with HuaweiIdProvider.
                                            if (Build.BRAND.equalsIgnoreCase("HONOR")) {
                                                HonorIdProvider honorHelper = new HonorIdProvider(context);
                                                boolean isSupported = honorHelper.isSupported();
                                                if (isSupported) {
                                                    DeviceIdHolder.provider = honorHelper;
                                                }
                                            }
                                            if (DeviceIdHolder.provider == null) {

                                                // 荣耀、华为
                                                boolean isHuawei = manufacturer.equalsIgnoreCase("HUAWEI")
                                                        || Build.BRAND.equalsIgnoreCase("HUAWEI")
                                                        || Build.BRAND.equalsIgnoreCase("HONOR")
                                                        || !TextUtils.isEmpty(AppGlobals.getSystemProperty("ro.build.version.emui", ""));
                                                if (isHuawei) {
                                                    DeviceIdHolder.provider = new HuaweiIdProvider(context);
                                                } else {

                                                    boolean isOppo = manufacturer.equalsIgnoreCase("OPPO")
                                                            || Build.BRAND.equalsIgnoreCase("OPPO")
                                                            || Build.BRAND.equalsIgnoreCase("REALME")
                                                            || !TextUtils.isEmpty(AppGlobals.getSystemProperty("ro.build.version.opporom", ""));
                                                    boolean isOnePlus = manufacturer.equalsIgnoreCase("ONEPLUS")
                                                            || Build.BRAND.equalsIgnoreCase("ONEPLUS");
                                                    // These brands get the dedicated provider when it
                                                    // reports support, and the fallback provider of the
                                                    // same family otherwise.
                                                    if (isOppo || isOnePlus) {
                                                        OppoIdProvider oppoHelper = new OppoIdProvider(context);
                                                        if (oppoHelper.isSupported()) {
                                                            DeviceIdHolder.provider = oppoHelper;
                                                        } else {
                                                            DeviceIdHolder.provider = new OppoFallbackIdProvider(context);
                                                        }
                                                    } else {
                                                        // Detection rests on whether a specific package is
                                                        // installed: getPackageInfo throws when the package
                                                        // is missing, and that clears the flag.
                                                        boolean isCoolpad = true;
                                                        try {
                                                            context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                                                        } catch (Exception exception) {
                                                            isCoolpad = false;
                                                        }

                                                        if (isCoolpad) {
                                                            DeviceIdHolder.provider = new VendorIdProvider(context);
                                                        } else {

                                                            // Reached only when no earlier check matched. If
                                                            // neither system property matches either, provider
                                                            // stays null and the generic fallbacks below apply.
                                                            String odmManufacturer = AppGlobals.getSystemProperty("ro.odm.manufacturer", "");

                                                            if (odmManufacturer.equalsIgnoreCase("PRIZE")) {
                                                                DeviceIdHolder.provider = new StoreEntry(context, 21);
                                                            } else if (!TextUtils.isEmpty(AppGlobals.getSystemProperty("ro.build.freeme.label", ""))) {
                                                                DeviceIdHolder.provider = new VendorIdProvider(context, 13);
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
            // Whatever provider was chosen must still report support. Otherwise two generic
            // VendorIdProvider codes are tried in turn, with RequestHelper as the last resort, so
            // the holder is non-null after this block. For example, an unlisted device without the
            // probed package tries code 17, then 14, then RequestHelper.
            if (DeviceIdHolder.provider != null && DeviceIdHolder.provider.isSupported()) {
                DeviceIdHolder.provider = helper = DeviceIdHolder.provider;
            } else {
                helper = new VendorIdProvider(context, 17);
                if (!helper.isSupported()) {
                    helper = new VendorIdProvider(context, 14);
                    if (!helper.isSupported()) {
                        helper = new RequestHelper();
                    }
                }
                DeviceIdHolder.provider = helper;
            }
        }
        // helper is either the cached provider (on repeat calls) or the one just resolved; the ID
        // arrives through callback, not as a return value.
        helper.requestDeviceId(callback);
    }

    /**
     * Registry role. running acts as a reentrancy guard, so a nested get() during registry
     * creation throws instead of recursing; finally clears the flag and closes the trace section
     * even when creation throws.
     */
    @Override
    public final Object get() {
        if (running) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        running = true;
        try {
            return AppStateUtil.createRegistry((Glide) executor, (List) tasks);
        } finally {
            running = false;
            Trace.endSection();
        }
    }

    /**
     * 增加预加载
     *
     * @param position 当前位置
     * @param url      预加载的url
     */
    public final void addPreloadTask(int position, String url) {
        // URLs already cached (see isCached) are never queued. Adding a URL that is already in the
        // map replaces its entry with a fresh task.
        if (isCached(url)) return;
        PreloadTask task = new PreloadTask();
        task.url = url;
        task.position = position;
        task.cacheServer = (CacheProxyServer) proxyServer;
        L.i("addPreloadTask: " + position);
        ((LinkedHashMap) tasks).put(url, task);
        // While paused, the task is only stored; resumePreload submits it later if it lies ahead
        // of the current position. The executing flag keeps a task from being submitted twice.
        if (!running) {
            return;
        }
        ExecutorService executor = (ExecutorService) this.executor;
        if (!task.executing) {
            task.executing = true;
            executor.submit(task);
        }
    }

    /**
     * 暂停预加载
     */
    public final void pausePreload(int position, boolean isReverseScroll) {
        // Clears running so that tasks added in the meantime are only queued. It then flags
        // canceled on executing tasks the user has scrolled past: at or before the current
        // position when scrolling forward, at or after it in reverse. For example, forward at 5
        // cancels running tasks at 3 and 5 but not at 6; tasks never submitted are left untouched.
        L.d("pausePreload：" + position + " isReverseScroll: " + isReverseScroll);
        running = false;
        Set<Map.Entry<String, PreloadTask>> entries = ((LinkedHashMap<String, PreloadTask>) tasks).entrySet();
        Iterator<Map.Entry<String, PreloadTask>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PreloadTask> entry = iterator.next();
            PreloadTask task = entry.getValue();
            if (isReverseScroll) {
                if (task.position >= position && task.executing) {
                    task.canceled = true;
                }
            } else {
                if (task.position <= position && task.executing) {
                    task.canceled = true;
                }
            }
        }
    }

    /**
     * 恢复预加载
     */
    public final void resumePreload(int position, boolean isReverseScroll) {
        // Re-enables submission and submits the tasks ahead in the scroll direction (positions
        // above the current one when forward, below it in reverse) that are neither cached nor
        // already executing. For example, forward at 5 with queued tasks at 4, 6 and 7 submits 6
        // and 7 only.
        L.d("resumePreload：" + position + " isReverseScroll: " + isReverseScroll);
        running = true;
        Set<Map.Entry<String, PreloadTask>> entries = ((LinkedHashMap<String, PreloadTask>) tasks).entrySet();
        Iterator<Map.Entry<String, PreloadTask>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PreloadTask> entry = iterator.next();
            PreloadTask task = entry.getValue();
            if (isReverseScroll) {
                if (task.position < position && !isCached(task.url)) {
                    ExecutorService executor = (ExecutorService) this.executor;
                    if (!task.executing) {
                        task.executing = true;
                        executor.submit(task);
                    }
                }
            } else {
                if (task.position > position && !isCached(task.url)) {
                    ExecutorService executor = (ExecutorService) this.executor;
                    if (!task.executing) {
                        task.executing = true;
                        executor.submit(task);
                    }
                }
            }
        }
    }

    public final void removeAllPreloadTask() {
        // Empties the map through the iterator, which avoids ConcurrentModificationException. Only
        // tasks already submitted to the executor carry executing, so only those get the cancel
        // flag.
        L.e("removeAllPreloadTask");
        Iterator<Map.Entry<String, PreloadTask>> iterator = ((LinkedHashMap<String, PreloadTask>) tasks).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PreloadTask> entry = iterator.next();
            PreloadTask task = entry.getValue();
            if (task.executing) {
                task.canceled = true;
            }
            iterator.remove();
        }
    }

    /**
     * 获取视频缓存路径（如果已经缓存的话）
     */
    public final String getCachedUrl(String url) {
        // Any submitted preload for the URL about to be played is flagged canceled. A cached URL
        // is then rewritten to the proxy's URL; otherwise the original URL is returned unchanged.
        PreloadTask task = ((LinkedHashMap<String, PreloadTask>) tasks).get(url);
        if (task != null && task.executing) {
            task.canceled = true;
        }
        if (isCached(url)) {
            url = ((CacheProxyServer) proxyServer).getProxyUrl(url);
        }
        return url;
    }

    /**
     * 标记条目已写入，并返回其临时文件
     */
    public final File getDirtyFile() {
        // Disk-cache role. The lock on the cache serializes edits, and any caller that is not the
        // entry's current editor gets IllegalStateException.
        synchronized ((DiskCache) proxyServer) {
            Object entry = this.executor;
            if (((CacheEntry) entry).currentEditor != this) {
                throw new IllegalStateException();
            }
            // For an entry that has never been readable, tasks is the written-flags array built by
            // the constructor, and index 0 is marked. Only value index 0 is handled here.
            if (!((CacheEntry) entry).readable) {
                ((boolean[]) tasks)[0] = true;
            }
            File file = ((CacheEntry) entry).dirtyFiles[0];
            ((DiskCache) proxyServer).directory.mkdirs();
            return file;
        }
    }

    /**
     * 视频是否已经缓存完成
     */
    public final boolean isCached(String url) {
        // A finished cache file counts only from 1024 bytes up. A smaller one is deleted and
        // reported as not cached, without checking the partial download; for example, a 512-byte
        // file is removed and false is returned.
        File file = ((CacheProxyServer) proxyServer).getCacheFile(url);
        if (file.exists()) {
            long length = file.length();
            // 小于1KB的缓存文件视为无效
            if (length >= 1024L) {
                return true;
            } else {
                file.delete();
                return false;
            }
        } else {
            // With no finished file, the partial download (the URL's hash plus ".download" in the
            // cache root) counts as cached once it reaches PreloadTask.PRELOAD_BYTES.
            CacheConfig cacheProxy = (CacheConfig) ((CacheProxyServer) proxyServer).config;
            File dir = cacheProxy.cacheRoot;
            // getClass() throws NullPointerException when no name generator is configured; the
            // hash itself comes from the static RequestHelper.hashKey.
            cacheProxy.fileNameGenerator.getClass();
            String hashUrl = RequestHelper.hashKey(url);
            hashUrl = hashUrl + ".download";
            file = new File(dir, hashUrl);
            if (file.exists()) {
                long length = file.length();
                // 下载中的文件达到2MB也视为已缓存
                if (length >= PreloadTask.PRELOAD_BYTES) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public static File getUuidFile(Application application) {
        // Returns the fixed hidden file in external storage only below Android R, with
        // WRITE_EXTERNAL_STORAGE granted and storage mounted, and null otherwise. The file is
        // neither created nor checked for existence here.
        boolean isGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                && application.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (!isGranted) return null;
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return null;
        return new File(Environment.getExternalStorageDirectory(), "Android/.GUID_uuid");
    }

    /**
     * Registry constructor used by get(). executor holds Glide and tasks holds the list passed to
     * createRegistry; running keeps its default false, so the first get() proceeds.
     */
    public PreloadManager(Glide glide, ArrayList list, ModuleConfig moduleConfig) {
        executor = glide;
        tasks = list;
        proxyServer = moduleConfig;
    }

    /**
     * Connectivity role: tasks holds the context source and executor holds the listener.
     */
    public PreloadManager(ContextProvider source, ConnectivityMonitor.ConnectivityListener listener) {
        proxyServer = new q_2(this);
        this.tasks = source;
        this.executor = listener;
    }

    /**
     * Every field stays null and running stays false until they are assigned elsewhere.
     */
    public PreloadManager() {
    }

    /**
     * Disk-cache editor constructor. tasks gets one written flag per value only for an entry that
     * has never been readable; for a readable entry it is null, and getDirtyFile checks readable
     * before touching it.
     */
    public PreloadManager(DiskCache cache, CacheEntry entry) {
        proxyServer = cache;
        this.executor = entry;
        tasks = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Passes this editor and false to DiskCache.completeEdit.
     */
    public final void commit() throws IOException {
        DiskCache.completeEdit((DiskCache) proxyServer, this, false);
    }
}
