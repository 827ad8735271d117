package br.com.bravodex.issuersdk.internal

object IssuerSdkSplitLogger {
    private val loggerMap = mutableMapOf<LoggerRef, HstLogger>()

    enum class LoggerRef(val fileName: String, private val module: String) {
        ISSUER_GPAY("issuer_gpay", "IssuerGooglePay"),
        CONSUMER_CONTROLS("consumer_controls", "ConsumerControls"),
        CLICK_TO_PAY("click_to_pay", "ClickToPay"),
        TOKEN_MANAGER("token_manager", "TokenManager");
    }

    abstract class HstLogger
}
