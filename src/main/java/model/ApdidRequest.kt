/*
 * Mutable holder whose fields all start null until the caller sets them; deviceData carries extra
 * string pairs.
 */
package model

/** What ApdidClient.fetchApdid reports: the device id and token held so far, and device data. */
class ApdidRequest {
    var os: String? = null
    var rpcVersion: String? = null
    var apdid: String? = null
    var apdidToken: String? = null
    var umidToken: String? = null
    var dynamicKey: String? = null
    var deviceData: Map<String, String>? = null
}
