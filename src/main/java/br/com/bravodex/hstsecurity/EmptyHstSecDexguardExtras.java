package br.com.bravodex.hstsecurity;

/**
 * Implementação vazia de {@link HSTSecDexguardExtras}.
 */
public class EmptyHstSecDexguardExtras implements HSTSecDexguardExtras {
}
