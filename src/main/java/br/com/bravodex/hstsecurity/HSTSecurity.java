/*
 * Has only a private constructor, so other classes cannot instantiate it.
 */
package br.com.bravodex.hstsecurity;

public class HSTSecurity {

    private HSTSecurity() {

    }

}
