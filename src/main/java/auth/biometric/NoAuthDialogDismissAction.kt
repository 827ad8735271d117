package auth.biometric

/**
 * Dismiss action of the no-auth and failed-authentication dialogs: runs the caller's handler.
 */
class NoAuthDialogDismissAction(
    private val onDismiss: () -> Unit = {},
    private val onError: () -> Unit = {}
) : () -> Unit {

    override fun invoke() {
        onDismiss()
        onError()
    }
}
