/*
 * XORs key into each array byte whose bit in the 64-bit mask is set.
 */
package br.com.bravodex.issuersdk;

public class HSTOAuth2Client {
    public static void xorBytesByMask(byte[] targetBytes, long mask, byte key) {
        for (int i = 0; i < targetBytes.length; ++i) {
            // A long shift uses only the low six bits of i, so from index 64 on the mask bits
            // repeat.
            if ((((mask >> i) & 1L) != 0))
                targetBytes[i] = (byte) (targetBytes[i] ^ key);
        }
    }
}
