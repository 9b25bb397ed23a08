// Stand-in for Alipay's device-report RPC server, answered in process. For bizType "1" it keeps the
// device id the request names (or issues one when it names none) and issues a fresh token for it;
// the dynamic key is echoed. Any other bizType gets success=false, resultCode "INVALID_BIZ_TYPE".
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LocalDataReportService implements DataReportService {

    @Override
    public DataReportResult reportData(DataReportRequest request) {
        DataReportResult result = new DataReportResult();
        if (request == null || !"1".equals(request.bizType)) {
            result.success = false;
            result.resultCode = "INVALID_BIZ_TYPE";
            return result;
        }
        Map<String, String> biz = request.bizData != null ? request.bizData : new HashMap<>();
        String id = biz.get("apdid");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        Map<String, String> data = new HashMap<>();
        data.put("apdid", id);
        data.put("apdidToken", UUID.randomUUID().toString());
        data.put("dynamicKey", biz.get("dynamicKey"));
        data.put("timeInterval", "86400000");
        data.put("webrtcUrl", "");
        data.put("drmSwitch", "000");
        result.success = true;
        result.resultCode = "SUCCESS";
        result.resultData = data;
        return result;
    }
}
