/*
 * Runs one of many unrelated jobs chosen by the integer kind, casting owner and arg to whatever
 * that branch expects, so a kind paired with the wrong objects fails with ClassCastException when
 * run. Constructors fix the kind and inputs, and run then performs that job once, wherever the
 * runner was submitted. Some branches chain further work: the accept loop of kind 8 submits a new
 * kind-7 runner per socket to an executor, and the identifier branches post CallbackRunner results
 * through the provider's handler.
 */
package app.tasks;

import app.task.MultiTask;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adid.HonorIdProvider;
import adid.HuaweiIdProvider;

import async.AsyncJob;
import async.RunnableJob;

import biz.BizContext;

import callback.ResultCallback;

import common.CallbackRunner;
import common.PaySession;
import common.ResultHandler;

import report.AppStateUtil;
import report.AppLogger;
import report.AppUtils;
import report.RecordManager;

import style.RequestHelper;

import layout.LayoutInterceptor;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.tencent.bugly.proguard.TraceFileWatcher;
import com.tencent.bugly.proguard.CrashReportInit;

import config.ConfigManager;

import dispatch.Dispatcher;

import events.EventDispatcher;
import events.PendingPost;
import events.StoreEntry;

import executor.ExecutorThreadFactory;

import gesture.LongPressDelegate;

import identifier.IdCallback;
import identifier.IdException;

import messages.Message;

import net.BaseResponseCallback;
import net.ProxyServer;

import result.HttpResult;

import token.ResultToken;

import ui.ActivityTracker;
import ui.CustomToast;
import ui.NotificationToast;
import ui.SafeToast;
import ui.SystemToast;
import ui.ThrowableStrategy;
import ui.ToastParams;
import ui.ToastStrategy;
import ui.WindowToast;

import widget.ToastHandle;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import http.HttpRequest;
import http.HttpException;
import util.CommonUtils;
import util.ViewUtils;

// Each kind selects one deferred job; owner and arg carry its inputs.
public final class TaskRunner implements Runnable {

    /**
     * Not final, unlike owner and arg; its value picks the branch in run, and values with no case,
     * including 24, land in the default branch.
     */
    public int                          kind;
    public final Object owner;
    public final Object arg;

    /**
     * Takes the kind first; the constructor further down takes the same three values in reverse
     * order, so check which overload a call site uses.
     */
    public TaskRunner(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Kind 14 shows a toast through the strategy using the given params.
     */
    public TaskRunner(ToastStrategy strategy, ToastParams params) {
    	this(14, strategy, params);
	}

	/**
	 * Kind 9; the view is null-checked here, so a missing view fails at construction rather than
	 * later when the long click is performed.
	 */
	public TaskRunner(LongPressDelegate delegate, View view) {
    	kind = 9;
        ViewUtils.checkNotNull(view, "v");
        this.owner = delegate;
        this.arg = view;
	}

	public TaskRunner(Object arg, Object owner, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
	}

	/**
	 * Kind 24 has no case of its own and is handled by the default branch, which polls this
	 * freshly made entry for a pending post.
	 */
	public TaskRunner(EventDispatcher dispatcher) {
    	kind = 24;
        this.owner = dispatcher;
        this.arg = new StoreEntry(27, 0);
	}

	@Override
	public void run() {
	    switch (this.kind) {
	        case 0:
	            try {
	                // Kind 0: the result goes into the shared static slot rather than being
	                // returned, so callers read ServiceHolder.lastReport after this runs.
	                ServiceHolder.lastReport = ((ServiceHolder) this.owner).dataReportService.reportData((DataReportRequest) this.arg);
	            } catch (Throwable t) {
	                // Any throwable, errors included, still leaves a result in the slot: success
	                // is false and resultCode holds the fixed prefix followed by the full stack
	                // trace.
	                DataReportResult dataReportResult = new DataReportResult();
	                ServiceHolder.lastReport = dataReportResult;
	                dataReportResult.success = false;
	                StringWriter stringWriter = new StringWriter();
	                t.printStackTrace(new PrintWriter(stringWriter));
	                dataReportResult.resultCode = "static data rpc upload error, ".concat(stringWriter.toString());
	                stringWriter = new StringWriter();
	                t.printStackTrace(new PrintWriter(stringWriter));
	                stringWriter.toString();
	            }
	            return;
	        case 1:
	            // Kind 1: the draining loop runs only if arg is empty or its own submission
	            // succeeded; a non-empty arg that fails to submit ends the job here.
	            if (TextUtils.isEmpty((String) this.arg) || AppStateUtil.submitRecord((Context) this.owner, (String) this.arg)) {
	                // Sends up to four pending records, stopping at the first empty or failed one.
	                for (int attempt = 0; attempt < 4; attempt++) {
	                    String record;
	                    Context context = (Context) this.owner;
	                    // Peeking happens under the RecordManager class lock, but the submission
	                    // below runs outside it, so the lock is held only while reading storage.
	                    synchronized (RecordManager.class) {
	                        AppUtils.log("RecordPref", "stat peek");
	                        record = null;
	                        if (context != null) {
	                            MultiTask multiTask = RecordManager.load(context);
	                            if (!((LinkedHashMap) multiTask.payload).isEmpty()) {
	                                try {
	                                    // A LinkedHashMap iterates in insertion order, so this
	                                    // takes the oldest stored entry's value; a read failure is
	                                    // logged and leaves record null, which ends the loop.
	                                    record = (String) ((Map.Entry) ((LinkedHashMap) multiTask.payload).entrySet()
	                                            .iterator().next()).getValue();
	                                } catch (Throwable t) {
	                                    AppUtils.logError(t);
	                                }
	                            }
	                        }
	                    }
	                    if (TextUtils.isEmpty(record) || !AppStateUtil.submitRecord((Context) this.owner, record)) {
	                        return;
	                    }
	                }
	            }
	            return;
	        case 2: {
	            // Kind 2: acts only when a biz context exists and its activity was never created;
	            // with a null context nothing happens.
	            PaySession session = (PaySession) this.owner;
	            BizContext bizContext = session.bizContext;
	            if (bizContext != null && !bizContext.activityCreated) {
	                AppLogger.logEvent(bizContext, "biz", "ErrActNotCreated", "");
	                // Without the fallback flag the error is only logged; with it, the context is
	                // marked and the last record id is handed to the callback.
	                if (ConfigManager.get().fallbackEnabled) {
	                    session.bizContext.fallbackUsed = true;
	                    String recordId = RecordManager.lastRecord();
	                    ResultHandler handler = (ResultHandler) ((ResultCallback) this.arg);
	                    handler.handle(recordId);
	                }
	            }
	            return;
	        }
	        case 3: {
	            // Kind 3: the finally block opens the condition even when the runnable throws, so
	            // a thread blocked on it is released either way.
	            Object condition = this.owner;
	            try {
	                ((Runnable) this.arg).run();
	            } finally {
	                ((ConditionVariable) condition).open();
	            }
	            return;
	        }
	        case 4:
	            ((View) this.arg).setEnabled(true);
	            return;
	        case 5:
	            // Kind 5: priority 10 is the platform's background thread priority, set before the
	            // runnable so its work yields to more urgent threads.
	            android.os.Process.setThreadPriority(10);
	            ((Runnable) this.arg).run();
	            return;
	        case 6: {
	            ExecutorThreadFactory factory = (ExecutorThreadFactory) this.owner;
	            // Kind 6: with the flag set, any network call on this thread kills the process
	            // instead of only being reported.
	            if (factory.preventNetworkOperations) {
	                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
	            }
	            try {
	                ((Runnable) this.arg).run();
	            } catch (Throwable t) {
	                ThrowableStrategy strategy = (ThrowableStrategy) factory.throwableStrategy;
	                // Mode 2 swallows the throwable, mode 3 logs it when error-level logging
	                // (priority 6) is enabled, and any other mode rethrows it wrapped in a
	                // RuntimeException.
	                switch (strategy.mode) {
	                    case 2:
	                        break;
	                    case 3:
	                        if (Log.isLoggable("GlideExecutor", 6)) {
	                            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
	                        }
	                        break;
	                    default:
	                        throw new RuntimeException("Request threw uncaught throwable", t);
	                }
	            }
	            return;
	        }
	        case 7: {
	        	// Kind 7 handles one accepted connection: it reads a single request, decodes its
	        	// URI and passes request and socket to the clients for that URI.
	        	ProxyServer side = (ProxyServer) this.owner;
	        	Socket socket = (Socket) this.arg;
	        	side.getClass();
	        	try {
	        		HttpRequest httpRequest = HttpRequest.read(socket.getInputStream());
	        		httpRequest.toString();
	        		side.clientsFor(AppUtils.decode(httpRequest.uri)).processRequest(httpRequest, socket);
	        	} catch (SocketException e) {
	        		// the client closed the connection
	        	} catch (HttpException e) {
	        		Log.e("ProxyServer", "Error processing request", new HttpException("Error processing request", e));
	        	} catch (IOException e) {
	        		Log.e("ProxyServer", "Error processing request", new HttpException("Error processing request", e));
	        	} finally {
	        		// Runs for every outcome, unchecked exceptions included, so the socket is
	        		// closed and the server is told this client is done.
	        		ProxyServer.closeSocket(socket);
	        		side.onClientFinished();
	        	}
	        	return;
	        }
	        case 8: {
	        	((CountDownLatch) this.arg).countDown();
	        	ProxyServer side = (ProxyServer) this.owner;
	        	side.getClass();
	    	    try {
	    	    	// Loops until the thread is interrupted; each accepted socket becomes a kind-7
	    	    	// runner on the server's executor, so this thread returns to accept without
	    	    	// waiting on that client.
	    	    	while (!Thread.currentThread().isInterrupted()) {
	    	    		final Socket accept = ((ServerSocket) side.serverSocket).accept();

	    	    		accept.toString();
	    	    		((ExecutorService) side.executor).submit(new TaskRunner(7, side, accept));
	    	    	}
	    	    } catch (IOException e) {
	    	    	// An IOException from accept, such as when the server socket is closed, ends
	    	    	// the loop and this job.
	    	    	new HttpException("Error during waiting connection", e);
	            }
	    	    return;
	        }
	        case 9: {
	        	// Kind 9: the view itself gets the long click first.
	        	View view = (View) this.arg;
	        	if (view.performLongClick()) {
	        		return;
	        	}

	        	// Offers the long click to each ancestor until one handles it.
	        	ViewParent parent = view.getParent();
	        	while (true) {
	        		if (parent == null) {
	        			return;
	        		}
	        		// Walking stops at the first handler or at a null parent; parents that are not
	        		// Views get no long click but are still climbed through.
	        		if (parent instanceof View) {
	        			if (((View) parent).performLongClick()) {
	        				return;
	        			}
	        		}
	        		parent = parent.getParent();
	        	}
	        }
	        case 10: {
	            RecyclerView recyclerView = (RecyclerView) this.arg;
	            Method method = LayoutInterceptor.stopInterceptMethod;
	            // Kind 10: only a RecyclerView with this exact tag is touched; the private method
	            // is found by reflection and called with false, and any failure, such as the
	            // method not existing, is ignored.
	            if ("InterceptRequestLayout".equals(recyclerView.getTag())) {
	                try {
	                    Method declaredMethod = RecyclerView.class.getDeclaredMethod("stopInterceptRequestLayout", Boolean.TYPE);
	                    declaredMethod.setAccessible(true);
	                    declaredMethod.invoke(recyclerView, Boolean.FALSE);
	                } catch (Exception ignored) {
	                }
	            }
	            return;
	        }
	        case 11: {
	            // Kind 11: the identifier is read here and the outcome is posted through the
	            // provider's handler, so the callback runs on that handler's thread rather than
	            // this one.
	            HonorIdProvider provider = (HonorIdProvider) this.owner;
	            IdCallback callback = (IdCallback) this.arg;
	            provider.getClass();
                String errMessage;
                try {
					AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(provider.context);
					// A null info and a user opt-out both become an IdException with a message;
					// only a present, unlimited info yields the id, posted with CallbackRunner
					// kind 2.
					if (advertisingIdInfo == null) {
						errMessage = "Advertising identifier info is null";
					}
                    else if (advertisingIdInfo.isLimit) {
						errMessage = "User has disabled advertising identifier";
					}
                    else {
						String id = advertisingIdInfo.id;
						provider.handler.post(new CallbackRunner(provider, callback, id, 2));
						return;
                    }
					IdException error = new IdException(errMessage);
					// Failures use CallbackRunner kind 3, both for the two messages above and for
					// any exception from the lookup.
					provider.handler.post(new CallbackRunner(provider, callback, error, 3));
				} catch (Exception e) {
					IdException error = new IdException(e);
					provider.handler.post(new CallbackRunner(provider, callback, error, 3));
				}
                return;
	        }
	        case 12: {
	            // Kind 12 follows the same steps as kind 11 for the other identifier client, with
	            // CallbackRunner kind 4 for the id and 5 for errors.
	            HuaweiIdProvider provider = (HuaweiIdProvider) this.owner;
	            IdCallback callback = (IdCallback) this.arg;
	            provider.getClass();
	            try {
	                String errMessage2;
					com.huawei.hms.ads.identifier.AdvertisingIdClient.Info advertisingIdInfo2 =
							com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(provider.context);

					if (advertisingIdInfo2 == null) {
						errMessage2 = "Advertising identifier info is null";
					}
                    else if (advertisingIdInfo2.isLimitAdTrackingEnabled()) {
						errMessage2 = "User has disabled advertising identifier";
					}
                    else {
						String advertisingId = advertisingIdInfo2.getId();
						android.os.Handler handler = provider.handler;
						Runnable r = new CallbackRunner(provider, callback, advertisingId, 4);
						handler.post(r);

						return;
                    }
					IdException error = new IdException(errMessage2);
					provider.handler.post(new CallbackRunner(provider, callback, error, 5));
				}
                catch (IOException e) {
					IdException error = new IdException(e);
					android.os.Handler handler2 = provider.handler;
					Runnable r2 = new CallbackRunner(provider, callback, error, 5);
					handler2.post(r2);
				}
                return;
	        }
	        case 13:
	            // Kind 13: hands arg to CommonUtils.run; owner is unused.
	            CommonUtils.run(this.arg);
	            return;
	        case 14: {
				// Kind 14: the previous toast, if still reachable through the weak reference, is
				// cancelled first so toasts do not stack.
				ToastStrategy strategy = (ToastStrategy) this.owner;
	            Reference reference = strategy.toastReference;
	            ToastHandle previous = reference != null ? (ToastHandle) reference.get() : null;
	            if (previous != null) {
	                previous.cancel();
	            }
	            ToastParams params = (ToastParams) this.arg;
	            // Creates the tracker lazily with double-checked locking; topActivity may still be
	            // null if no activity has been recorded.
	            if (ActivityTracker.instance == null) {
	                synchronized (ActivityTracker.class) {
	                    if (ActivityTracker.instance == null) {
	                        ActivityTracker.instance = new ActivityTracker();
	                    }
	                }
	            }
	            Activity activity = (Activity) ActivityTracker.instance.topActivity;
	            int sdkInt = Build.VERSION.SDK_INT;
	            ToastHandle toast;
				Application application = strategy.application;
	            // Overlay permission means a window toast on the application; otherwise a live
	            // activity gets a window toast on it, API 25 gets SafeToast, below API 29 with
	            // notifications blocked gets NotificationToast, and anything else a SystemToast.
	            // For example, API 28 with no overlay, no live activity and notifications off
	            // yields NotificationToast.
	            if (Settings.canDrawOverlays(application)) {
	                toast = new WindowToast(strategy.application);
	            }
                else {
	            	boolean isNotActivity;
	            	// A null, finishing or destroyed activity counts as unusable.
	            	if (activity == null || activity.isFinishing()) {
	            		isNotActivity = true;
	            	}
	            	else {
	            		isNotActivity = activity.isDestroyed();
	            	}
                    if (isNotActivity == false) {
						toast = new WindowToast(activity);
                    }
                    else if (sdkInt == 25) {
                    	toast = new SafeToast(application);
                    }
                    else if (sdkInt < 29
                    		&& !application.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                    	toast = new NotificationToast(application);
                    }
                    else {
                    	toast = new SystemToast(application);
                    }
                }
	            boolean applyStyle = true;
	            // On API 30 and above for apps targeting 30 or above, a non-custom toast gets the
	            // styled view only when the compat change queried below is off; in every other
	            // case applyStyle stays true.
	            if (!(toast instanceof CustomToast) && sdkInt >= 30 && strategy.application.getApplicationInfo().targetSdkVersion >= 30) {
	                // Queries the platform compat-change flag through reflection.
	                boolean changeEnabled;
	                if (sdkInt < 30) {
	                    changeEnabled = true;
	                } else {
	                    try {
	                        Method isChangeEnabled = Class.forName("android.app.compat.CompatChanges")
	                                .getMethod("isChangeEnabled", long.class);
	                        isChangeEnabled.setAccessible(true);
	                        changeEnabled = Boolean.parseBoolean(String.valueOf(isChangeEnabled.invoke(null,
	                                Long.valueOf(147798919L))));
	                    } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
	                            | IllegalAccessException e) {
	                        e.printStackTrace();
	                        // If the reflective query fails, the change counts as off, so the
	                        // styled view is still applied.
	                        changeEnabled = false;
	                    }
	                }
	                applyStyle = !changeEnabled;
	            }
	            if (applyStyle) {
	                // Builds the toast's own view: centred 14sp text converted to pixels, 24dp
	                // side and 16dp top and bottom padding, wrap-content size, the style's
	                // background and 3dp elevation. On a screen with density 2.0 the padding
	                // becomes 48 by 32 pixels.
	                RequestHelper style = params.style;
	                Application app = strategy.application;
	                // A null style throws here before any view is made.
	                Objects.requireNonNull(style);
	                TextView textView = new TextView(app);
	                // Uses the platform's toast message id.
	                textView.setId(android.R.id.message);
	                textView.setGravity(Gravity.CENTER);
					textView.setTextColor(style.textColor());
	                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, app.getResources().getDisplayMetrics()));
	                int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, app.getResources().getDisplayMetrics());
	                int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, app.getResources().getDisplayMetrics());
	                textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
	                textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
	                textView.setBackground(style.background(app));
					textView.setZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, app.getResources().getDisplayMetrics()));
	                toast.setView(textView);
					// Gravity 17 is center, with no offset and no margin.
					toast.setGravity(17, 0, 0);
		            toast.setMargin(0.0f, 0.0f);
	            }
				// Only a weak reference is kept, so the next call can cancel this toast without
				// keeping it from being collected.
				strategy.toastReference = new WeakReference<>(toast);
	            // Duration and text are set for every toast type, styled or not, before show.
	            toast.setDuration(params.duration);
				toast.setText(params.text);
	            toast.show();
	            return;
	        }
	        case 15: {
	            AsyncJob job = (RunnableJob) this.owner;
	            // Kind 15: onStart fires before execute; a throw reports onFailure and returns
	            // without finish, while success calls finish whether or not a token was given.
	            job.listener.onStart();
	            try {
	                ((RunnableJob) this.owner).execute();
	            } catch (Throwable t) {
	                HttpResult failure = HttpResult.ofError(false, job.tag, (String) null, t);
	                job.listener.onFailure(failure);
	                return;
	            }
	            ResultToken token = (ResultToken) this.arg;
	            if (token != null) {
	                HttpResult.of(true, token.value(), job.tag, (String) null);
	                job.listener.getClass();
	            }
	            job.finish();
	            return;
	        }
	        case 16: {
	            // Kind 16 differs from kind 15 only at the end: finish runs only when the token is
	            // null.
	            AsyncJob job = (RunnableJob) this.owner;
	            job.listener.onStart();
	            try {
	                ((RunnableJob) this.owner).execute();
	            } catch (Throwable t) {
	                HttpResult failure = HttpResult.ofError(false, job.tag, (String) null, t);
	                job.listener.onFailure(failure);
	                return;
	            }
	            ResultToken token = (ResultToken) this.arg;
	            if (token != null) {
	                HttpResult.of(true, token.value(), job.tag, (String) null);
	                job.listener.getClass();
	                job.listener.getClass();
	            } else {
	            	job.finish();
	            }
	            return;
	        }
	        case 17:
	            ((Dispatcher) this.owner).handler.handle((Message) this.arg);
	            return;
	        case 18: {
	            BaseResponseCallback callback = ((com.lzy.okgo.request.base.ProgressRequestBody) this.owner).b;
	            return;
	        }
	        case 19:
	            // Kind 19: passes the list in arg to a static call; owner is unused.
	            ag.c((List) this.arg);
	            return;
	        case 20:
	        	((Runnable) this.arg).run();
	            synchronized (ai.a((ai) this.owner)) {
	            	ai.b((ai) this.owner);
	            }
	            return;
	        case 21:
	            try {
	                // Kind 21: registration happens while holding arg's monitor and with a
	                // permission string, so only senders granted that permission can reach the
	                // receiver; any failure is printed and swallowed.
	                al.a(aq.b().getClass(), "Register broadcast receiver of Bugly.");
	                aq receiverOwner = (aq) this.arg;
	                synchronized (receiverOwner) {
	                    aq.b((aq) this.owner).registerReceiver(aq.b(), aq.a((aq) this.owner), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
	                }
	            } catch (Throwable t) {
	                t.printStackTrace();
	            }
	            return;
	        case 22: {
	            ay anrHandler = ((TraceFileWatcher) this.owner).anrHandler;
	            String tracePath = (String) this.arg;
	            // Kind 22: nothing is read unless the guard on the handler passes.
	            if (anrHandler.a(true)) {
	                try {
	                    al.c("read trace first dump for create time!");
	                    TraceFileHelper.DumpInfo readFirstDumpInfo = TraceFileHelper.readFirstDumpInfo(tracePath, false);
	                    // -1 marks a missing time: when the trace yields no first dump info,
	                    // dumpTime stays -1 and is replaced by System.currentTimeMillis() before
	                    // being checked and passed on with the path.
	                    long dumpTime = -1;
	                    if (readFirstDumpInfo != null) {
	                        dumpTime = readFirstDumpInfo.c;
	                    }
	                    if (dumpTime == -1) {
	                        al.d("trace dump fail could not get time!");
	                        dumpTime = System.currentTimeMillis();
	                    }
	                    if (!anrHandler.a(dumpTime)) {
	                        anrHandler.a(dumpTime, tracePath);
	                    }
	                } catch (Throwable t) {
	                    // The stack trace is printed only when the check on the throwable returns
	                    // false, while the class name is passed to the error log in both cases.
	                    if (!al.a(t)) {
	                        t.printStackTrace();
	                    }
	                    al.e("handle anr error %s", t.getClass().toString());
	                }
	            }
	            return;
	        }
	        case 23:
	            // Kind 23: passes the context from arg and the strategy from owner to
	            // CrashReportInit.init, the reverse of how most branches use owner and arg.
	            CrashReportInit.init((Context) this.arg, (BuglyStrategy) this.owner);
	            return;
	        default: {
	            // Default, used by kind 24: takes one pending post from the entry and delivers it
	            // to the dispatcher's subscriber; an empty entry throws IllegalStateException.
	            PendingPost pendingPost = ((StoreEntry) this.arg).poll();
	            if (pendingPost != null) {
	                ((EventDispatcher) this.owner).invokeSubscriber(pendingPost);
	            } else {
	                throw new IllegalStateException("No pending post available");
	            }
	            return;
	        }
	    }
	}
}
