/*
 * Loads the native library HSTSecurity once, when the class is first initialized.
 */
package br.com.bravodex.hstsecurity;

public class HSTSecNative {

    static {
        System.loadLibrary("HSTSecurity");
    }

}
