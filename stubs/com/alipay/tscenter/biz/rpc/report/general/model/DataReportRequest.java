// Stand-in for the Alipay SDK's device report request.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
