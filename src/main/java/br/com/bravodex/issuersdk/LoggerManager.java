package br.com.bravodex.issuersdk;

import androidx.compose.animation.a_2;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts 8-byte blocks as they are read. Input must be a nonzero multiple of 8 bytes long, and
 * the last byte of the final block gives how many trailing bytes to drop.
 */
public class LoggerManager extends FilterInputStream {
    // blocks are decrypted only while cycleCounter <= cycleLimitA; the counter wraps after cycleLimitB blocks
    private final int      cycleLimitA;
    private final int      cycleLimitB;

    /**
     * The product is about 40503, beyond short range, so the cast wraps it to -25033.
     */
    private final static short   GOLDEN_FIXED = (short)((Math.sqrt(5) - 1) * (1 << 15));

    //
    // we keep the next byte read so we can tell, at the end of the
    // stream, if we have to strip padding.
    //
    private int    peekedByte = Integer.MAX_VALUE;
    private int    cycleCounter = 1;

    private int    keyA, keyB, keyC, keyD;

    private byte[] block = new byte[8];
    private byte[] feedback = new byte[8];
    private byte[] prevCipherBlock = new byte[8];

    private int    position = 8;
    private int    blockLength = 8;
    private boolean lastBlockLoaded = false;
    private int rounds;
    private int mode;

    /**
     * Create a block-decrypting stream with both cycle limits set to 100.
     *
     * @param in input stream to be filtered.
     * @param key two ints forming the 64 bit key.
     * @param keyDirection zero to derive the round keys from the key alone.
     * @param iv 8 byte initial value, used when mode is 3.
     * @throws IOException
     */
    public LoggerManager(
            InputStream in,
            int[] key,
            int keyDirection,
            byte[] iv,
            int rounds,
            int mode)
            throws IOException
    {
        this(in, key, keyDirection, iv, rounds, mode, 100, 100);
    }

    /**
     * Create a block-decrypting stream with specific cycle limits.
     *
     * @param in input stream to be filtered.
     * @param key two ints forming the 64 bit key.
     * @param keyDirection zero to derive the round keys from the key alone.
     * @param iv 8 byte initial value, used when mode is 3.
     * @param rounds number of rounds per block, clamped to 5..16
     * @throws IOException
     */
    public LoggerManager(
            InputStream in,
            int[]  key,
            int keyDirection,
            byte[] iv,
            int rounds,
            int mode,
            int cycleLimitA,
            int cycleLimitB)
            throws IOException
    {
        // Buffered because bytes are peeked and read one at a time.
        super(new BufferedInputStream(in, 4096));

        if (rounds < 5) {
            rounds = 5;
        } else if (rounds > 16) {
            rounds = 16;
        }

        this.rounds = rounds;
        this.mode = mode;

        // 0 | 1 | 2 is 3, so only mode 3 copies iv, and iv must then hold at least 8 bytes.
        if (mode == (0 | 1 | 2)) {
            System. arraycopy(iv, 0, this.feedback, 0, 8);
        }

        // key needs at least two entries: key[0] fills the high 32 bits, key[1] the low.
        initKey(((long) key[0]& 0xffffffffL) << 32 | ((long) key[1] & 0xffffffffL), keyDirection);

        this.cycleLimitA = cycleLimitA;
        this.cycleLimitB = cycleLimitB;
    }


    private void initKey(long key, int keyDirection) {
        if (keyDirection == 0) {
            loadKeyFromLong(key);
        } else {
            keyB = (int)key;
            keyD = keyB * keyDirection;
            keyA = (int)keyB ^ keyDirection;
            keyC = (int)(key >> 32);
        }
    }

    /**
     * The incoming block is saved before decrypting because in mode 3 the result is XORed with the
     * previous block's ciphertext, and this ciphertext then becomes the next feedback.
     */
    private void decryptBlock() {
        if (mode == (0 | 1 | 2)) {
            System. arraycopy(block, 0, prevCipherBlock, 0, block.length);
        }
        // Big-endian: bytes 0-3 form v0 and bytes 4-7 form v1; the masks drop sign extension.
        int v0 = (block[0] << 24 & 0xff000000) | (block[1] << 16 & 0x00ff0000) | (block[2] << 8 & 0x0000ff00) | (block[3] & 0x000000ff);
        int v1 = (block[4] << 24 & 0xff000000) | (block[5] << 16 & 0x00ff0000) | (block[6] << 8 & 0x0000ff00) | (block[7] & 0x000000ff);

        for (int i = 0; i < rounds; i++) {
            v1 -= (((v0 << 4) + keyA) ^ a_2.e(rounds, i, GOLDEN_FIXED, v0) ^ ((v0 >>> 5) + keyC));
            v0 -= (((v1 << 4) + keyB) ^ a_2.e(rounds, i, GOLDEN_FIXED, v1) ^ ((v1 >>> 5) + keyD));
        }

        block[0] = (byte)(v0 >> 24);
        block[1] = (byte)(v0 >> 16);
        block[2] = (byte)(v0 >>  8);
        block[3] = (byte)v0;
        block[4] = (byte)(v1 >> 24);
        block[5] = (byte)(v1 >> 16);
        block[6] = (byte)(v1 >>  8);
        block[7] = (byte)v1;

        if (mode == (0 | 1 | 2)) {
            xorBlockWithKey();
            System. arraycopy(prevCipherBlock, 0, feedback, 0, prevCipherBlock.length);
        }
    }

    private void loadKeyFromLong(long key) {
        keyB = (int) key;
        long shifted = key >> 3;
        keyD = (int)(GOLDEN_FIXED * shifted >> 0x20);
        keyA = (int)(key >> 0x20);
        keyC = (int)(shifted + GOLDEN_FIXED);
    }

    private void xorBlockWithKey() {
        for (int i = 0; i != 8; i++) {
            block[i] ^= feedback[i];
        }
    }

    private int ensureBlockLoaded()
            throws IOException
    {
        // load 8 bytes into the block if we have to
        if (peekedByte == Integer.MAX_VALUE) {
            peekedByte = in.read();
        }
        if (position == 8 && !lastBlockLoaded) {
            int val;
            block[0] = (byte)peekedByte;
            // Empty input, or a length that is not a multiple of 8, throws IllegalStateException
            // rather than IOException.
            if (peekedByte < 0) throw new IllegalStateException("unexpected block size");
            int count = 1;
            while (count != 8 && (val = in.read(block, count, 8 - count)) > 0) count += val;

            if (count < 8) throw new IllegalStateException("unexpected block size");
            // Equal limits decrypt every block and never advance the counter. Otherwise, with A =
            // 2 and B = 5, blocks 1-2 of every 5 are decrypted and blocks 3-5 pass through
            // unchanged.
            if (cycleLimitA == cycleLimitB)
                decryptBlock();
            else {
                if (cycleCounter <= cycleLimitA) {
                    decryptBlock();
                }
                advanceCycle();
            }

            // Peeking one byte ahead shows whether this is the last block, so trailing bytes are
            // stripped only there; a last byte of 3 leaves 5 data bytes.
            peekedByte = in.read();
            position = 0;
            blockLength = (peekedByte < 0) ? (8 - (block[7] & 0xff)) : 8;
            lastBlockLoaded = peekedByte < 0;
        }

        return blockLength;
    }

    @Override
    public int available()
            throws IOException
    {
        return ensureBlockLoaded() - position;
    }

    @Override
    public boolean markSupported()
    {
        // mark/reset would not restore block, position or feedback.
        return false;
    }

    @Override
    public int read()
            throws IOException
    {
        ensureBlockLoaded();

        if (position >= blockLength) return -1;
        return block[position++] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len)
            throws IOException
    {
        int start = off;
        int available;
        for (available = off + len; off < available; ++off) {
            ensureBlockLoaded();

            // Returns -1 only when no byte was copied, otherwise the count copied so far; len 0
            // returns 0.
            if (position >= blockLength) return off == start ? -1 : len - (available - off);
            b[off] = block[position++];

        }
        return len;
    }

    @Override
    public long skip(long n)
            throws IOException
    {
        long count = 0;
        // Reads byte by byte so that block boundaries and the stripped tail are honoured.
        while (count < n && read() != -1) {
            count++;
        }
        return count;
    }

    /**
     * Counts 1 through cycleLimitB, then wraps back to 1.
     */
    private void advanceCycle() {
        if (cycleCounter < cycleLimitB) {
            ++cycleCounter;
        } else {
            cycleCounter = 1;
        }
    }
}
