package br.com.bravodex.issuersdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class BuildConfig {
    public static char[] chars;

    public static long key;

    public static int counter;
    public static int state = 1;

    // Decodes `length` characters of the packed table starting at `offset` into out[0].
    public static void decodeString(int offset, char salt, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] pool = new long[length];
            cursor.attachLogger = 0;
            int branch = counter + 57;
            state = branch % 128;
            int parity = branch % 2;
            Throwable error;
            while (true) {
                int position = cursor.attachLogger;
                if (position >= length) {
                    char[] buf = new char[length];
                    cursor.attachLogger = 0;
                    int resultBranch = counter + 31;
                    state = resultBranch % 128;
                    int resultParity = resultBranch % 2;
                    while (true) {
                        int index = cursor.attachLogger;
                        if (index >= length) {
                            out[0] = new String(buf);
                            return;
                        }
                        buf[index] = (char) (int) pool[index];
                        try {
                            Object[] args = {cursor, cursor};
                            HashMap cache = attachLogger.methodCache;
                            Object method = cache.get(-2090799624);
                            if (method == null) {
                                int typeOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
                                char typeSalt = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 30659);
                                long realtime = SystemClock.elapsedRealtime();
                                method = ((Class) attachLogger.resolveClass(typeOffset,
                                        (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 45, typeSalt))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-2090799624, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int step = state + 67;
                counter = step % 128;
                if (step % 2 != 0) {
                    char encoded = chars[offset - position];
                    HashMap cache;
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        cache = attachLogger.methodCache;
                        Object method = cache.get(299516020);
                        if (method == null) {
                            int opacity = Drawable.resolveOpacity(0, 0);
                            char typeSalt = (char) (30658 - Color.alpha(0));
                            method = ((Class) attachLogger.resolveClass(opacity, 46 - TextUtils.getTrimmedLength(""), typeSalt))
                                    .getMethod("", int.class);
                            cache.put(299516020, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long index = cursor.attachLogger;
                    long seed = BuildConfig.key;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = value;
                        Object method = cache.get(-539979658);
                        if (method == null) {
                            int typeOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                            char typeSalt = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30658);
                            Class type = (Class) attachLogger.resolveClass(typeOffset, 46 - KeyEvent.keyCodeFromString(""), typeSalt);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(-539979658, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    pool[position] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-2090799624);
                        if (method == null) {
                            int alpha = Color.alpha(0);
                            char typeSalt = (char) (TextUtils.indexOf("", '0', 0, 0) + 30659);
                            method = ((Class) attachLogger.resolveClass(alpha, TextUtils.indexOf("", "") + 46, typeSalt))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-2090799624, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    char encoded = chars[offset + position];
                    HashMap cache;
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        cache = attachLogger.methodCache;
                        Object method = cache.get(299516020);
                        if (method == null) {
                            int typeOffset = -1 - TextUtils.indexOf("", '0');
                            char typeSalt = (char) (30658 - Color.red(0));
                            method = ((Class) attachLogger.resolveClass(typeOffset, AndroidCharacter.getMirror('0') - 2, typeSalt))
                                    .getMethod("", int.class);
                            cache.put(299516020, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long index = cursor.attachLogger;
                    long seed = BuildConfig.key;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = value;
                        Object method = cache.get(-539979658);
                        if (method == null) {
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            char typeSalt = (char) (30657 - TextUtils.lastIndexOf("", '0', 0, 0));
                            Class type = (Class) attachLogger.resolveClass(offsetBefore,
                                    ExpandableListView.getPackedPositionChild(0L) + 47, typeSalt);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(-539979658, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    pool[position] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-2090799624);
                        if (method == null) {
                            int typeOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            char typeSalt = (char) (30658 - Drawable.resolveOpacity(0, 0));
                            method = ((Class) attachLogger.resolveClass(typeOffset, 46 - (android.os.Process.myPid() >> 22), typeSalt))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-2090799624, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Loads the packed character table and its decoding key.
    public static void initChars() {
        try {
            char[] buf = new char[1109];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(buf, 0, 1109);
            chars = buf;
            key = 5360883756784976772L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initChars();

        {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
            char salt = (char) Color.alpha(0);
            int length = 11 - TextUtils.lastIndexOf("", '0', 0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char salt = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 40195);
            int length = 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            long realtime = SystemClock.elapsedRealtimeNanos();
            int offset = 57 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            char salt = (char) (android.os.Process.myPid() >> 22);
            int length = 39 - View.MeasureSpec.getSize(0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 95;
            char salt = (char) Color.argb(0, 0, 0, 0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = 11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (android.os.Process.myPid() >> 22) + 106;
            char salt = (char) KeyEvent.getDeadChar(0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            int length = 10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 106;
            char salt = (char) (48 - AndroidCharacter.getMirror('0'));
            int length = (android.os.Process.myPid() >> 22) + 10;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 116 - View.MeasureSpec.getSize(0);
            char salt = (char) KeyEvent.keyCodeFromString("");
            int length = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 149;
            char salt = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 51804);
            int length = 7 - MotionEvent.axisFromString("");
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = Color.rgb(0, 0, 0) + 16777372;
            char salt = (char) (31615 - View.getDefaultSize(0, 0));
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 32;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 105 - (byte) KeyEvent.getModifierMetaStateMask();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char salt = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 9;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 188;
            char salt = (char) Color.blue(0);
            int length = 43 - Gravity.getAbsoluteGravity(0, 0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 230 - ImageFormat.getBitsPerPixel(0);
            char salt = (char) (7679 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int length = 33 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = ExpandableListView.getPackedPositionGroup(0L) + 263;
            char salt = (char) (39468 - Color.argb(0, 0, 0, 0));
            float friction = ViewConfiguration.getScrollFriction();
            int length = 12 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            float volume = AudioTrack.getMaxVolume();
            int offset = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 273;
            char salt = (char) (61230 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int length = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 279;
            char salt = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 296 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char salt = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int length = Color.argb(0, 0, 0, 0) + 25;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 321 - TextUtils.getCapsMode("", 0, 0);
            char salt = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 14768);
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 31;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 352 - TextUtils.indexOf("", '0');
            char salt = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float friction = ViewConfiguration.getScrollFriction();
            int length = 55 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 407 - View.getDefaultSize(0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char salt = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int length = 27 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 433 - (KeyEvent.getMaxKeyCode() >> 16);
            char salt = (char) (11182 - View.getDefaultSize(0, 0));
            int length = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 433;
            char salt = (char) (11182 - KeyEvent.keyCodeFromString(""));
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 433;
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char salt = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 11181);
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 13;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 446 - TextUtils.getCapsMode("", 0, 0);
            char salt = (char) (Drawable.resolveOpacity(0, 0) + 27281);
            int length = 19 - TextUtils.indexOf("", '0');
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 466;
            char salt = (char) Gravity.getAbsoluteGravity(0, 0);
            int length = TextUtils.lastIndexOf("", '0') + 33;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 497 - ImageFormat.getBitsPerPixel(0);
            char salt = (char) Color.blue(0);
            int length = 32 - Color.red(0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = View.combineMeasuredStates(0, 0) + 530;
            char salt = (char) View.getDefaultSize(0, 0);
            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            long realtime = SystemClock.elapsedRealtimeNanos();
            int offset = 541 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            char salt = (char) KeyEvent.getDeadChar(0, 0);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 49;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 589;
            char salt = (char) View.getDefaultSize(0, 0);
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 20;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = TextUtils.indexOf("", "", 0) + 610;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char salt = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                    + 29309);
            int length = View.MeasureSpec.getMode(0) + 22;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 631 - android.os.Process.getGidForName("");
            char salt = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = 31 - TextUtils.indexOf("", '0');
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 664;
            char salt = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int length = 47 - TextUtils.indexOf("", '0', 0, 0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = TextUtils.indexOf("", '0') + 665;
            char salt = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 48;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 711 - TextUtils.indexOf("", '0');
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            char salt = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 42510);
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 33;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 744;
            char salt = (char) (29801 - View.getDefaultSize(0, 0));
            int length = 36 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = TextUtils.getOffsetBefore("", 0) + 780;
            char salt = (char) (18573 - TextUtils.getCapsMode("", 0, 0));
            int length = 1 - Color.blue(0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 781;
            char salt = (char) (android.os.Process.myPid() >> 22);
            int length = 61 - Color.argb(0, 0, 0, 0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = android.os.Process.getGidForName("") + 843;
            char salt = (char) (4876 - (android.os.Process.myTid() >> 22));
            int length = 32 - View.resolveSizeAndState(0, 0, 0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 874 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char salt = (char) (Color.red(0) + 11215);
            int length = View.MeasureSpec.getMode(0) + 4;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = Color.alpha(0) + 878;
            char salt = (char) (31096 - TextUtils.lastIndexOf("", '0', 0));
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 7;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 884 - TextUtils.lastIndexOf("", '0', 0);
            char salt = (char) TextUtils.getOffsetAfter("", 0);
            int length = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 905;
            char salt = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int length = TextUtils.indexOf("", "", 0, 0) + 51;
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 956;
            char salt = (char) (31732 - Color.red(0));
            int length = 50 - TextUtils.indexOf("", '0', 0, 0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 1007 - TextUtils.indexOf("", "", 0, 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char salt = (char) (20326 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 52 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = 1058 - KeyEvent.getDeadChar(0, 0);
            char salt = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int length = 51 - View.resolveSizeAndState(0, 0, 0);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }
        {
            int offset = Color.argb(0, 0, 0, 0) + 956;
            char salt = (char) (TextUtils.getTrimmedLength("") + 31732);
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 52 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
            Object[] string = new Object[1];
            decodeString(offset, salt, length, string);
            ((String) string[0]).intern();
        }

        int finalStep = 1 + 79;
        int finalState = finalStep % 128;
        if (finalStep % 2 != 0) {
            throw null;
        }
    }
}
