// Stand-in for Alipay's device-report RPC model (the security SDK's DataReportRequest): the request
// ApdidClient.fetchApdid sends. Plain fields only.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
