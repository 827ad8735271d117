package br.com.bravodex.hstsecurity;

/**
 * Interface de marcação sem métodos.
 *
 * @see EmptyHstSecDexguardExtras
 */
public interface HSTSecDexguardExtras {
}
