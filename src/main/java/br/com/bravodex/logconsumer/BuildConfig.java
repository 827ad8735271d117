package br.com.bravodex.logconsumer;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.issuersdk.ReflectionHelper;
import br.com.bravodex.issuersdk.ValueHolder;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class BuildConfig {

    private static int branchState;
    private static int branchSeed = 1;
    public static final boolean DEBUG = false;
    private static char[] substitutionTable;
    private static char tableWidth;
    private static int initSeed;
    public static final String LCM_BASE_URL;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final Integer LCM_INTERVAL;
    private static int initState;

    static {
        initState = 1;
        initDecoderTable();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 50 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte offset = (byte) (59 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
        Object[] result = new Object[1];
        decode("",
                length, offset, result);
        LCM_BASE_URL = ((String) result[0]).intern();
        int length1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
        byte offset1 = (byte) (81 - TextUtils.indexOf("", '0', 0, 0));
        Object[] result1 = new Object[1];
        decode("", length1, offset1, result1);
        FLAVOR = ((String) result1[0]).intern();
        int length2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
        byte offset2 = (byte) (Color.rgb(0, 0, 0) + 16777289);
        Object[] result2 = new Object[1];
        decode("", length2, offset2, result2);
        BUILD_TYPE = ((String) result2[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21;
        byte offset3 = (byte) (TextUtils.indexOf("", '0', 0) + 27);
        Object[] result3 = new Object[1];
        decode("",
                length3, offset3, result3);
        LIBRARY_PACKAGE_NAME = ((String) result3[0]).intern();
        LCM_INTERVAL = 60;
        int step = initSeed + 105;
        initState = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decode(String encoded, int length, byte offset, Object[] result) {
        try {
            int seed = branchSeed + 93;
            branchState = seed % 128;
            if (seed % 2 != 0) {
                throw null;
            }
            char[] input = encoded != null ? encoded.toCharArray() : null;
            ValueHolder valueHolder = new ValueHolder();
            char[] table = substitutionTable;
            Throwable error;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int step = branchSeed + 71;
                    branchState = step % 128;
                    int parity = step % 2;
                    for (int j = 0; j < tableLength; j++) {
                        char c = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            HashMap cache = ReflectionHelper.methodCache;
                            Object method = cache.get(299426647);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", "", 0);
                                char key = (char) (30658 - Color.blue(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionHelper.loadClass(classIndex,
                                        47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), key))
                                        .getMethod("", int.class);
                                cache.put(299426647, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                        mapped[j] = charValue;
                    }
                    table = mapped;
                }
                char storedWidth = BuildConfig.tableWidth;
                char width;
                try {
                    Object[] args = {(int) storedWidth};
                    HashMap cache = ReflectionHelper.methodCache;
                    Object method = cache.get(299426647);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char key = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 30658);
                        method = ((Class) ReflectionHelper.loadClass(classIndex, KeyEvent.getDeadChar(0, 0) + 46, key)).getMethod("", int.class);
                        cache.put(299426647, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decoding;
                }
                char[] output = new char[length];
                int pairEnd;
                // An odd trailing character is only shifted by the offset.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (input[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    valueHolder.index = 0;
                    while (true) {
                        int position = valueHolder.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        char first = input[position];
                        valueHolder.charValueA = first;
                        int next = position + 1;
                        char second = input[next];
                        valueHolder.charValueB = second;
                        if (first == second) {
                            output[position] = (char) (first - offset);
                            output[next] = (char) (second - offset);
                        } else {
                            HashMap cache;
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = valueHolder;
                                args[11] = (int) width;
                                args[10] = valueHolder;
                                args[9] = valueHolder;
                                args[8] = (int) width;
                                args[7] = valueHolder;
                                args[6] = valueHolder;
                                args[5] = (int) width;
                                args[4] = valueHolder;
                                args[3] = valueHolder;
                                args[2] = (int) width;
                                args[1] = valueHolder;
                                args[0] = valueHolder;
                                cache = ReflectionHelper.methodCache;
                                Object method = cache.get(-812486852);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                                    char key = (char) (Color.green(0) + 30658);
                                    Class loadedClass = (Class) ReflectionHelper.loadClass(classIndex,
                                            46 - (ViewConfiguration.getWindowTouchSlop() >> 8), key);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = loadedClass.getMethod("", parameterTypes);
                                    cache.put(-812486852, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            int columnB = valueHolder.columnB;
                            if (located == columnB) {
                                int step = branchState + 9;
                                branchSeed = step % 128;
                                int parity = step % 2;
                                int sourceIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = valueHolder;
                                    args[9] = (int) width;
                                    args[8] = valueHolder;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = valueHolder;
                                    args[4] = valueHolder;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = valueHolder;
                                    args[0] = valueHolder;
                                    Object method = cache.get(934261426);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        int classIndex = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                                        float minVolume = AudioTrack.getMinVolume();
                                        char key = (char) (30658 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        Class loadedClass = (Class) ReflectionHelper.loadClass(classIndex, 45 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                key);
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = loadedClass.getMethod("", parameterTypes);
                                        cache.put(934261426, method);
                                    }
                                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decoding;
                                }
                                int secondIndex = valueHolder.rowB * width + valueHolder.columnB;
                                int target = valueHolder.index;
                                output[target] = table[sourceIndex];
                                output[target + 1] = table[secondIndex];
                            } else {
                                int rowA = valueHolder.rowA;
                                int rowB = valueHolder.rowB;
                                if (rowA == rowB) {
                                    // Same row: both columns move one step back, wrapping around.
                                    int columnA = valueHolder.columnA = (valueHolder.columnA + width - 1) % width;
                                    int shiftedColumnB = valueHolder.columnB = (columnB + width - 1) % width;
                                    int target = valueHolder.index;
                                    output[target] = table[rowA * width + columnA];
                                    output[target + 1] = table[rowB * width + shiftedColumnB];
                                } else {
                                    // Different rows: the columns are swapped.
                                    int secondIndex = rowB * width + valueHolder.columnA;
                                    int target = valueHolder.index;
                                    output[target] = table[rowA * width + columnB];
                                    output[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        valueHolder.index += 2;
                        int step = branchSeed + 81;
                        branchState = step % 128;
                        int parity = step % 2;
                    }
                }
                int k = 0;
                while (k < length) {
                    int step = branchSeed + 113;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        output[k] ^= 0x1c2e;
                        k += 91;
                        continue;
                    }
                    output[k] ^= 0x359a;
                    k++;
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void initDecoderTable() {
        substitutionTable = new char[]{};
        tableWidth = '\u7230';
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
