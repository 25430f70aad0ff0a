/*
 * Builds two RPC service proxies from one RpcClient and a shared config object that is given the
 * user id. The static instance and lastReport fields are shared slots that other code reads and
 * fills.
 */
package app.tasks;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.RpcClient;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ServiceHolder {
	public static ServiceHolder            instance;
	/**
	 * Written by the data-report job in TaskRunner with either the service result or a failure
	 * result built from the thrown error.
	 */
	public static DataReportResult         lastReport;

	public BugTrackMessageService          bugTrackService  = null;
	public DataReportService               dataReportService = null;

	public ServiceHolder(final Context context, final String userId) {
		aa config = new aa();
		config.a(userId);

		// Both proxies come from this one client and the same config object.
		RpcClient makePojoProxy = new RpcClient(context);

		this.bugTrackService  = makePojoProxy.a(BugTrackMessageService.class, config);
		this.dataReportService = makePojoProxy.a(DataReportService.class, config);
	}
}
