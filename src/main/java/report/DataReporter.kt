/*
 * One service per instance, but a single reply slot shared by all instances.
 */
package report

import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

/**
 * Holds the device-report RPC service. The reply of the last report is left in [reportResult] by the
 * worker (task.DispatchRunnable) while ApdidClient.fetchApdid polls it.
 */
class DataReporter(var service: DataReportService?) {
    companion object {
        /**
         * Volatile makes the worker's write visible to the polling thread without a lock.
         */
        @Volatile
        @JvmStatic
        var reportResult: DataReportResult? = null
    }
}
