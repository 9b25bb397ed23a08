// Stand-in for Alipay's device-report RPC model (the security SDK's DataReportResult): the reply
// ApdidClient.fetchApdid reads. Plain fields only.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
