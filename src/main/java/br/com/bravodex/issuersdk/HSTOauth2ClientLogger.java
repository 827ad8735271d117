/*
 * Builds AES lookup tables once in a static initializer: the S-box from walking GF(2^8) by the
 * generator 3, its inverse, four rotated column tables and the round constants. Small helpers
 * rotate a byte and split an int into 2-bit fields.
 */
package br.com.bravodex.issuersdk;

// AES lookup tables
public class HSTOauth2ClientLogger {

    // The constant defined as permutation tables
    public static final byte[] sbox = new byte[256];
    public static final byte[] invSbox = new byte[256];
    public static final int[] te0 = new int[256];
    public static final int[] te1 = new int[256];
    public static final int[] te2 = new int[256];
    public static final int[] te3 = new int[256];
    public static final int[] roundConstants = new int[10];

    // Initialize tables
    static {
        byte q = 1;
        byte p = 1;

        // q steps through every nonzero field element, and p tracks its inverse, to which the
        // affine transform is applied.
        do {
            // Initialize sboxes
            q ^= (byte) ((q << 1) ^ ((q & 0x80) != 0 ? 0x1b : 0));
            p ^= (byte) (p << 1);
            p ^= (byte) (p << 2);
            p ^= (byte) (p << 4);
            p ^= (byte) ((p & 0x80) != 0 ? 0x09 : 0);
            byte c = (byte) (0x63 ^ p);
            c ^= rotateRight(p, 1)
                    ^ rotateRight(p, 2)
                    ^ rotateRight(p, 3)
                    ^ rotateRight(p, 4);
            sbox[q & 0xff] = c;
        } while (q != 1);

        // Zero is never reached by the generator walk, so its entry is set by hand.
        sbox[0] = 0x63;
        for (int z = 0; z < 256; z++) {
            int sboxValue = sbox[z] & 0xff;
            invSbox[sboxValue] = (byte) z;

            // Multiples of z in GF(2^8)
            int times2 = z << 1;
            if (times2 >= 0x100) {
                times2 ^= 0x11B; // Polynomial reduction
            }
            int times4 = times2 << 1;
            if (times4 >= 0x100) {
                times4 ^= 0x11B; // Polynomial reduction
            }
            int times8 = times4 << 1;
            if (times8 >= 0x100) {
                times8 ^= 0x11B; // Polynomial reduction
            }
            int times9 = times8 ^ z;
            // Packs the 0x0E, 0x09, 0x0D and 0x0B multiples of z, the inverse MixColumns
            // coefficients, indexed by S-box output.
            te0[sboxValue] = (times2 ^ times4 ^ times8) << 24
                    | times9 << 16
                    | (times9 ^ times4) << 8
                    | times9 ^ times2;
            // te1, te2 and te3 are te0 rotated right by 8, 16 and 24 bits.
            te1[sboxValue] = te0[sboxValue] >>> 8 | te0[sboxValue] << 24;
            te2[sboxValue] = te0[sboxValue] >>> 16 | te0[sboxValue] << 16;
            te3[sboxValue] = te0[sboxValue] << 8 | te0[sboxValue] >>> 24;
        }

        roundConstants[0] = 0x01000000;
        int a = 1;
        // Doubling with reduction gives 0x01 to 0x80, then 0x1B and 0x36, each in the top byte.
        for (int r = 1; r < 10; r++) {
            a = a << 1;
            a = a >= 0x100 ? a ^ 0x11B : a;

            roundConstants[r] = a << 24;
        }
    }

    /**
     * Rotates left, keeping the extra high bits, so callers need the low eight bits: 0x81 by 1
     * gives 0x103.
     */
    public static int rotateRight(final byte x, final int rotations) {
        final int rotatableInt = x & 0xFF; // Ensure unsigned byte
        return (rotatableInt >> (8 - rotations)) | (rotatableInt << rotations);
    }

    /**
     * Splits each byte, lowest first, into four 2-bit values from the low bits up: 0x1B gives {3,
     * 2, 1, 0}.
     */
    public static byte[][] splitIntToPairs(final int integer) {
        byte[][] store = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int pair = integer >>> (i << 3);
            store[i] = new byte[] {
                    (byte) ((pair) & 0x03),
                    (byte) ((pair >> 2) & 0x03),
                    (byte) ((pair >> 4) & 0x03),
                    (byte) ((pair >> 6) & 0x03)
            };
        }
        return store;
    }

}
