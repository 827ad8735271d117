/*
 * LoggerManager starts with this logger; both methods ignore their arguments and return at once.
 */
package br.com.bravodex.hstoauth2client.core.logger;

// Default logger: discards every message.
final class NoOpLogger implements HSTOauth2ClientLogger {
   public NoOpLogger() {
   }

   @Override
   public final void logDebug(final String tag, final String message) {
   }

   @Override
   public final void logInfo(final String tag, final String message) {
   }
}
