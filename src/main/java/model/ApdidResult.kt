/*
 * Mutable holder starting with every field null and success false, so an unfilled reply reads as a
 * failure.
 */
package model

/** The device-report reply as ApdidClient.fetchApdid unpacks it. */
class ApdidResult {
    var success: Boolean = false
    var resultCode: String? = null
    var apseDegrade: String? = null
    var apdid: String? = null
    var apdidToken: String? = null
    var dynamicKey: String? = null
    var timeInterval: String? = null
    var webrtcUrl: String? = null
    var extra: String? = null
    var drmSwitchFirst: String? = null
    var drmSwitchThird: String? = null
}
