/*
 * Delivers a cancellation cause through b; UserSupplied passes that cause to its wrapped lambda a.
 */
package kotlinx.coroutines

internal interface CancelHandler : NotCompleted {
    public fun b(cause: Throwable)

    internal class UserSupplied(@JvmField val a: (Throwable) -> Unit) : CancelHandler {
        override fun b(cause: Throwable) {
            a(cause)
        }

        override fun toString(): String =
            "CancelHandler.UserSupplied[${a::class.java.simpleName}@${this.hexAddress}]"
    }
}
