/*
 * Has only a private constructor, so other classes cannot instantiate it.
 */
package br.com.bravodex.hstoauth2client.util;

public class OkHttpUtil {
    private OkHttpUtil() {
    }
}
