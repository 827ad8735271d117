/*
 * Plain mutable holder of two char and five int public fields, with no behavior.
 */
package br.com.bravodex.issuersdk;

public class ValueHolder {
    public char charValueA;
    public char charValueB;
    public int intValueA;
    public int intValueB;
    public int intValueC;
    public int intValueD;
    public int intValueE;
}
