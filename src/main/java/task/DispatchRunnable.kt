/*
 * Each kind-5 run stores exactly one result in the shared slot, success or not; other kinds leave
 * it alone.
 */
package task

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import report.DataReporter

/**
 * Background work picked by kind. Kind 5 sends the device report and leaves the reply in
 * DataReporter.reportResult; a failed call leaves a failed result, so the caller's poll ends.
 */
class DispatchRunnable(
    private val kind: Int,
    private val reporter: DataReporter,
    private val request: DataReportRequest
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> DataReporter.reportResult = try {
                // A null service makes !! throw into the catch below, and a null reply becomes
                // EMPTY_REPLY.
                reporter.service!!.reportData(request) ?: failed("EMPTY_REPLY")
            } catch (t: Throwable) {
                // Even Errors become a result, coded by toString, e.g.
                // "java.lang.IllegalStateException: offline".
                failed(t.toString())
            }
        }
    }

    private fun failed(code: String) = DataReportResult().apply {
        success = false
        resultCode = code
    }
}
