/*
 * Adds a bearer token header to each outgoing OkHttp request, taking the token from a process-wide
 * in-memory store and obtaining a fresh one over HTTP when the stored one has expired. The
 * constructor wires one shared token store and one TLS-only OkHttpClient into grant, refresh and
 * provide use cases. intercept reads the stored token, then reuses it, refreshes it with the
 * stored refresh token, or requests a new one with a form built from the settings, and always
 * reads the store again afterwards. Header and form-field names come from string-producing
 * helpers; the local one, decodeString, builds its output through methods looked up reflectively
 * and cached in ReflectionCache. Static counters on this class and on the settings, token, schema
 * and use-case classes are advanced modulo 128 along the way.
 */
package br.com.bravodex.hstoauth2client.interceptor;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.hstoauth2client.core.logger.LoggerManager;
import br.com.bravodex.hstoauth2client.data.model.Token;
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenRequestSchema;
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenResponseSchema;
import br.com.bravodex.hstoauth2client.data.model.schema.RefreshTokenResponseSchema;
import br.com.bravodex.hstoauth2client.data.storage.InMemoryTokenStorageProvider;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;
import br.com.bravodex.hstoauth2client.usecase.GrantTokenUseCase;
import br.com.bravodex.hstoauth2client.usecase.ProvideTokenUseCase;
import br.com.bravodex.hstoauth2client.usecase.RefreshTokenUseCase;
import br.com.bravodex.issuersdk.DecodeState;
import br.com.bravodex.issuersdk.ReflectionCache;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that holds no token itself; every token read and write goes through the
 * storage object reached from provideTokenUseCase, so all instances share the same token.
 */
public class HstOAuth2Interceptor implements Interceptor {
    /**
     * Shared static counter, read and written with callCounter inside decodeString; every update
     * takes the sum modulo 128, so values stay within 0 to 127.
     */
    public static int stateCounter = 1;

    /**
     * Built once in the constructor; intercept does not call its methods but reaches through its
     * fields to the token storage and to the grant and refresh use cases.
     */
    public final ProvideTokenUseCase provideTokenUseCase;
    /**
     * Supplies the token endpoint URL (getClientId), the basic-auth user and password
     * (keyNamespace and getAccessToken), and the grant form values providerId, authSource and
     * clientSecret.
     */
    public final HstOAuth2InterceptorSettings settings;
    public static int callCounter;

    /**
     * Produces one string in result[0] from params, read as offset, length, shift and rotation. It
     * maps 13 source characters through a cached one-argument reflected method, then copies the
     * slice [offset, offset + length). Next it applies a chained two-argument transform in which
     * each output character depends on the one produced before it, then rotates the slice left by
     * rotation places and subtracts shift from each character. offset + length must not exceed 13.
     */
    public static void decodeString(int[] params, Object[] result) {
        try {
            int counter = stateCounter + 63;
            callCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            byte[] bytes = "".getBytes("ISO-8859-1");
            // The loop index lives in cursor.position rather than a local variable, because the
            // reflected method called at the end of each pass receives the cursor and advances it;
            // the loop ends only when that call moves the position to length.
            DecodeState cursor = new DecodeState();
            // Parameter layout: params[0] is the start offset into the 13 first-stage characters,
            // params[1] the output length, params[2] the value subtracted from each character, and
            // params[3] the left-rotation distance.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[13];
            try {
                for (int i = 0; i < 13; i++) {
                    char encoded = source[i];
                    // Resolved Method objects are cached by integer key in ReflectionCache.cache,
                    // so resolveClass and getMethod run only on the first call per key; the
                    // arguments to resolveClass combine constants with platform calls.
                    Object method = ReflectionCache.cache.get(299218110);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                46 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (TextUtils.getTrimmedLength("") + 30658)))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(299218110, method);
                    }
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException; the catch at the end of the method rethrows the
                    // underlying cause instead.
                    chars[i] = (Character) ((Method) method).invoke(null, (int) encoded);
                }
                char[] range = new char[length];
                // Throws IndexOutOfBoundsException when offset or length is negative or when
                // offset + length exceeds the 13 characters filled above.
                System.arraycopy(chars, offset, range, 0, length);
                if (bytes != null) {
                    char[] transformed = new char[length];
                    cursor.position = 0;
                    // Starts as the zero character and then holds the previous output character,
                    // so transformed[i] depends on transformed[i - 1]; processing positions out of
                    // order would change every result after the first.
                    char previous = '\0';
                    while (cursor.position < length) {
                        int index = cursor.position;
                        // The byte at each position chooses which cached two-argument method
                        // transforms that character; both receive the current character and the
                        // previous output character.
                        if (bytes[index] == 1) {
                            int step = callCounter + 15;
                            stateCounter = step % 128;
                            if (step % 2 == 0) {
                                Object method = ReflectionCache.cache.get(1060645478);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.resolveClass(
                                            TextUtils.lastIndexOf("", '0', 0) + 1,
                                            (KeyEvent.getMaxKeyCode() >> 16) + 46,
                                            (char) (30658 - View.MeasureSpec.getMode(0))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1060645478, method);
                                }
                                transformed[index] = (Character) ((Method) method)
                                        .invoke(null, (int) range[index], (int) previous);
                                throw null;
                            }
                            Object method = ReflectionCache.cache.get(1060645478);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class<?>) ReflectionCache.resolveClass(
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45,
                                        (char) (30658 - View.MeasureSpec.getSize(0))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1060645478, method);
                            }
                            transformed[index] = (Character) ((Method) method)
                                    .invoke(null, (int) range[index], (int) previous);
                        } else {
                            Object method = ReflectionCache.cache.get(-1459314456);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass(
                                        View.resolveSizeAndState(0, 0, 0),
                                        46 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (30658 - KeyEvent.keyCodeFromString(""))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(-1459314456, method);
                            }
                            transformed[index] = (Character) ((Method) method)
                                    .invoke(null, (int) range[index], (int) previous);
                        }
                        // Must be read before the cursor advances, since after the advance
                        // transformed[cursor.position] refers to a slot not yet written.
                        previous = transformed[cursor.position];
                        // Moves the cursor to the next position
                        Object advance = ReflectionCache.cache.get(1174300905);
                        if (advance == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            advance = ((Class<?>) ReflectionCache.resolveClass(
                                    TextUtils.getTrimmedLength(""),
                                    46 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (30658 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1174300905, advance);
                        }
                        ((Method) advance).invoke(null, cursor, cursor);
                        int step = callCounter + 91;
                        stateCounter = step % 128;
                    }
                    // From here on, the chained output replaces the plain slice for the rotation
                    // and shift steps.
                    range = transformed;
                }
                // Left rotation by rotation places; rotation must lie between 1 and length.
                // Example: "abcde" with rotation 2 gives split 3, so copy[0..1] lands at
                // range[3..4] and copy[2..4] at range[0..2], yielding "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(range, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, range, split, rotation);
                    System.arraycopy(copy, rotation, range, 0, split);
                    int step = callCounter + 95;
                    stateCounter = step % 128;
                }
                if (shift > 0) {
                    int step = stateCounter + 75;
                    callCounter = step % 128;
                    cursor.position = step % 2 != 0 ? 1 : 0;
                    while (cursor.position < length) {
                        int index = cursor.position;
                        int mode = callCounter + 53;
                        stateCounter = mode % 128;
                        if (mode % 2 == 0) {
                            range[index] *= params[2];
                            continue;
                        }
                        // Compound subtraction narrows back to char, so results below zero wrap
                        // modulo 65536; for example 'e' (101) minus a shift of 4 gives 'a' (97).
                        range[index] -= params[2];
                        cursor.position = index + 1;
                    }
                }
                // The result goes back through the caller's array; callers then intern the string.
                result[0] = new String(range);
            } catch (Throwable failure) {
                // Unwraps the exception from a reflective call so that callers see the original
                // cause rather than InvocationTargetException.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method, which declares none, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Source characters for decodeString's first stage, which reads indexes 0 to 12.
     */
    public static final char[] encodedChars = {};

    /**
     * Builds the use-case graph once per interceptor; the in-memory storage singleton is created
     * lazily under the class lock, so concurrent constructors still end up sharing one instance.
     */
    public HstOAuth2Interceptor(HstOAuth2InterceptorSettings settings) {
        this.settings = settings;
        InMemoryTokenStorageProvider tokenStorage;
        synchronized (InMemoryTokenStorageProvider.class) {
            if (InMemoryTokenStorageProvider.instance == null) {
                InMemoryTokenStorageProvider.instance = new InMemoryTokenStorageProvider();
            }
            tokenStorage = InMemoryTokenStorageProvider.instance;
        }
        // Only ConnectionSpec.RESTRICTED_TLS is allowed, so calls to plain http URLs fail and
        // servers must support one of OkHttp's restricted modern TLS cipher suites.
        OkHttpClient client = new OkHttpClient();
        client = client
                .newBuilder()
                .connectionSpecs(Collections.singletonList(ConnectionSpec.RESTRICTED_TLS))
                .build();
        // Grant and refresh share both the client and the storage, so a token saved by either is
        // visible through tokenStorage in intercept.
        GrantTokenUseCase grantTokenUseCase = new GrantTokenUseCase(client, tokenStorage);
        RefreshTokenUseCase refreshTokenUseCase = new RefreshTokenUseCase(client, tokenStorage);
        provideTokenUseCase = new ProvideTokenUseCase(
                grantTokenUseCase,
                refreshTokenUseCase,
                tokenStorage
        );
    }

    /**
     * Ensures a usable token exists, blocking on at most one refresh call and one grant call, and
     * then forwards a copy of the request with an added authorization-style header. It throws
     * IOException when no token can be obtained; refresh and grant failures are only logged.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Despite its getter name, this value is used as the token endpoint URL for both refresh
        // and grant, and it appears in the IOException message.
        String url = settings.getClientId();
        // Advances the settings class's static state and scratch counters; each is stored modulo
        // 128.
        int counter = HstOAuth2InterceptorSettings.scratch + 105;
        HstOAuth2InterceptorSettings.state = counter % 128;
        if (counter % 2 != 0) {
            counter = 56 / 0;
        }
        counter = HstOAuth2InterceptorSettings.state + 91;
        int settingsState = counter % 128;
        HstOAuth2InterceptorSettings.scratch = settingsState;
        if (counter % 2 == 0) {
            throw null;
        }
        counter = settingsState + 107;
        HstOAuth2InterceptorSettings.state = counter % 128;
        if (counter % 2 != 0) {
            counter = 57 / 0;
        }
        HstOAuth2InterceptorSettings.state = (settingsState + 63) % 128;
        HstOAuth2InterceptorSettings.state = (settingsState + 111) % 128;
        HstOAuth2InterceptorSettings.state = (settingsState + 91) % 128;
        counter = HstOAuth2InterceptorSettings.state + 85;
        HstOAuth2InterceptorSettings.scratch = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // Used as the password and keyNamespace as the user name in Credentials.basic, which
        // yields "Basic " followed by base64 of "user:password".
        String apiKeyWithNameSpace = settings.getAccessToken();

        ProvideTokenUseCase.state = (ProvideTokenUseCase.scratch + 111) % 128;
        // Captured once, so both expiry checks compare against the same instant; stored expiries
        // are epoch milliseconds computed when the token was saved.
        long currentTimeMillis = System.currentTimeMillis();
        TokenStorageProvider tokenStorage = provideTokenUseCase.tokenStorage;
        Token token = tokenStorage.getToken();
        String keyNamespace = settings.keyNamespace;

        // Reuse the stored token, refresh it or request a new one
        obtain:
        {
            // Decision order: reuse the token when its access expiry lies ahead; otherwise refresh
            // when the refresh expiry lies ahead and the refresh succeeds; otherwise grant.
            // Example: with now 1000, expiresAt 900 and refreshExpiresAt 5000, the refresh path
            // runs.
            if (token != null) {
                counter = ProvideTokenUseCase.state + 63;
                ProvideTokenUseCase.scratch = counter % 128;
                if (counter % 2 == 0) {
                    token.getExpiresAt();
                    throw null;
                }
                // Strict comparison, so a token whose expiresAt equals the current time counts as
                // expired.
                if (token.getExpiresAt() > currentTimeMillis) {
                    counter = ProvideTokenUseCase.state + 119;
                    ProvideTokenUseCase.scratch = counter % 128;
                    if (counter % 2 == 0) {
                        counter = 92 / 0;
                    }
                    break obtain;
                }
                int tokenCounter = Token.callCounter;
                counter = tokenCounter + 15;
                Token.stateCounter = counter % 128;
                long refreshTokenExpiresAt = token.refreshExpiresAt;
                if (counter % 2 == 0) {
                    counter = 46 / 0;
                }
                Token.stateCounter = (tokenCounter + 125) % 128;
                // The refresh is attempted only while the refresh token itself is still valid;
                // otherwise control falls through to the grant.
                if (refreshTokenExpiresAt > currentTimeMillis) {
                    RefreshTokenUseCase refreshTokenUseCase = provideTokenUseCase.refreshTokenUseCase;
                    String refreshTag = RefreshTokenUseCase.TAG;
                    int refreshState = RefreshTokenUseCase.stateCounter;
                    RefreshTokenUseCase.callCounter = (refreshState + 75) % 128;
                    TokenStorageProvider refreshStorage = refreshTokenUseCase.tokenStorage;
                    // Stays false unless the refresh response is successful, so any failure falls
                    // through to the grant request.
                    boolean refreshed = false;
                    if (refreshStorage.getToken() != null) {
                        FormBody.Builder refreshForm = new FormBody.Builder();
                        Object[] decodedFirstKey = new Object[1];
                        // The form's field names and first value come from
                        // RefreshTokenUseCase.decodeString through result arrays and are interned
                        // before use.
                        RefreshTokenUseCase.decodeString("", TextUtils.getTrimmedLength("") + 10,
                                (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 60), decodedFirstKey);
                        String firstKey = ((String) decodedFirstKey[0]).intern();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object[] decodedFirstValue = new Object[1];
                        RefreshTokenUseCase.decodeString("", Color.blue(0) + 13,
                                (byte) (122 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                decodedFirstValue);
                        FormBody.Builder refreshFormWithFirst =
                                refreshForm.add(firstKey, ((String) decodedFirstValue[0]).intern());
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] decodedTokenKey = new Object[1];
                        RefreshTokenUseCase.decodeString("",
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12,
                                (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 121),
                                decodedTokenKey);
                        String tokenKey = ((String) decodedTokenKey[0]).intern();
                        // The stored token is read again here, and its refreshToken field is the
                        // value posted under the decoded key.
                        Token storedToken = refreshStorage.getToken();
                        System.identityHashCode(storedToken);
                        int hash = System.identityHashCode(storedToken);
                        int check = 0x8d47ec54
                                + ((hash & ~0x5c955c15) | 0x94f615c1) * -865
                                + ~(hash | 0xa36aa3ea) * 865
                                + ((hash & ~0x94f615c1) | (~0xa36aa3ea & (~0x5c955c15 | hash))) * 865;
                        if (288607129 <= check) {
                            throw null;
                        }
                        FormBody refreshBody = refreshFormWithFirst.add(tokenKey, storedToken.refreshToken).build();
                        // Posts to the same endpoint as the grant, with the same basic credentials
                        // under a decoded header name.
                        Request.Builder refreshRequestBuilder = new Request.Builder().url(url);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] decodedHeader = new Object[1];
                        RefreshTokenUseCase.decodeString("", 13 - (android.os.Process.myPid() >> 22),
                                (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 87),
                                decodedHeader);
                        Request refreshRequest = refreshRequestBuilder
                                .addHeader(((String) decodedHeader[0]).intern(),
                                        Credentials.basic(keyNamespace, apiKeyWithNameSpace))
                                .post(refreshBody)
                                .build();
                        try {
                            // Synchronous call made on the thread running this interceptor, nested
                            // inside the request being intercepted, on the separate restricted-TLS
                            // client.
                            Response response = refreshTokenUseCase.client.newCall(refreshRequest).execute();
                            boolean successful;
                            try {
                                LoggerManager.getInstance().getLogger().logDebug(refreshTag,
                                        "Type [ RefreshToken ] - isSuccess: [ " + response.isSuccessful()
                                                + " ] - message: [ " + response.message() + " ]");
                                successful = response.isSuccessful();
                                if (successful) {
                                    long now = System.currentTimeMillis();
                                    // The body is read once and parsed with Gson; expiry durations
                                    // arrive in seconds and become absolute epoch milliseconds.
                                    // Example: expiresIn 3600 at now 1,000,000 gives expiresAt
                                    // 4,600,000. The 1000L literal makes the multiplication long.
                                    RefreshTokenResponseSchema schema = refreshTokenUseCase.gson.fromJson(
                                            response.body().string(), RefreshTokenResponseSchema.class);
                                    Token refreshedToken = new Token();
                                    refreshedToken.setToken(schema.getAccessToken());
                                    refreshedToken.setRefreshToken(schema.getRefreshToken());
                                    refreshedToken.setExpiresAt(schema.getExpiresIn() * 1000L + now);
                                    refreshedToken.setRefreshExpiresAt(schema.getRefreshExpiresIn() * 1000L + now);
                                    // Replaces the stored token; the branch below reads it back
                                    // from the same store.
                                    refreshStorage.saveToken(refreshedToken);
                                } else {
                                    LoggerManager.getInstance().getLogger().logDebug(refreshTag,
                                            "Unable to get token. Received " + response.code() + " status code.");
                                }
                            } catch (Throwable failure) {
                                // Closes the response when reading or parsing fails and keeps any
                                // close failure as a suppressed exception before rethrowing, as
                                // try-with-resources would.
                                try {
                                    response.close();
                                } catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                                throw failure;
                            }
                            // The response is closed on both the success and the failure path;
                            // only a 2xx response marks the refresh as done.
                            if (successful) {
                                response.close();
                                refreshed = true;
                            } else {
                                counter = refreshState + 31;
                                RefreshTokenUseCase.callCounter = counter % 128;
                                response.close();
                                if (counter % 2 != 0) {
                                    counter = 86 / 0;
                                }
                            }
                        } catch (Exception requestFailure) {
                            // Any Exception from the call, including a rethrow from above, is
                            // logged at info level and not propagated; Errors still propagate. The
                            // log holds at most six stack frames, serialized as JSON.
                            List<String> frames = new ArrayList<>();
                            int frameCount = 0;
                            for (StackTraceElement element : requestFailure.getStackTrace()) {
                                // Frames 0 through 5 are added before the check ends the loop, so
                                // at most six entries are logged.
                                if (frameCount > 5) {
                                    break;
                                }
                                frames.add("className:  " + element.getClassName()
                                        + " methodName:  " + element.getMethodName()
                                        + " lineNumber:  " + element.getLineNumber());
                                frameCount++;
                            }
                            LoggerManager.getInstance().getLogger().logInfo(refreshTag,
                                    "Unable to get token " + new Gson().toJson(frames));
                        }
                    }
                    // After a successful refresh, the new token is read from the store and the
                    // grant block is skipped.
                    if (refreshed) {
                        ProvideTokenUseCase.state = (ProvideTokenUseCase.scratch + 125) % 128;
                        token = tokenStorage.getToken();
                        counter = ProvideTokenUseCase.scratch + 105;
                        ProvideTokenUseCase.state = counter % 128;
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        break obtain;
                    }
                }
            }

            // Reached when there is no stored token, when both the access and the refresh expiries
            // have passed, or when the refresh attempt did not succeed.
            GrantTokenUseCase grantTokenUseCase = provideTokenUseCase.grantTokenUseCase;
            String grantTag = GrantTokenUseCase.TAG;
            // Builds a four-field form: a decoded key and value pair, then providerId, authSource
            // and clientSecret, each under a name produced by GrantTokenUseCase.decodeString.
            FormBody.Builder grantForm = new FormBody.Builder();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float pointLength = PointF.length(0.0F, 0.0F);
            Object[] decodedFirstKey = new Object[1];
            GrantTokenUseCase.decodeString("", "",
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1, decodedFirstKey);
            String firstKey = ((String) decodedFirstKey[0]).intern();
            Object[] decodedFirstValue = new Object[1];
            GrantTokenUseCase.decodeString("", "", (char) (ViewConfiguration.getTapTimeout() >> 16),
                    -1 - ImageFormat.getBitsPerPixel(0), decodedFirstValue);
            FormBody.Builder grantFormWithFirst = grantForm.add(firstKey, ((String) decodedFirstValue[0]).intern());
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] decodedSecondKey = new Object[1];
            GrantTokenUseCase.decodeString("", "", (char) TextUtils.getCapsMode("", 0, 0),
                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, decodedSecondKey);
            String secondKey = ((String) decodedSecondKey[0]).intern();
            // Advances the schema class's static counters; each is stored modulo 128.
            counter = GrantTokenRequestSchema.stateCounter + 73;
            GrantTokenRequestSchema.callCounter = counter % 128;
            GrantTokenRequestSchema.stateCounter = (GrantTokenRequestSchema.callCounter + 21) % 128;
            FormBody.Builder grantFormWithSecond = grantFormWithFirst.add(secondKey, settings.providerId);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] decodedThirdKey = new Object[1];
            GrantTokenUseCase.decodeString("", "",
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                    View.getDefaultSize(0, 0), decodedThirdKey);
            String thirdKey = ((String) decodedThirdKey[0]).intern();
            counter = GrantTokenRequestSchema.callCounter + 115;
            GrantTokenRequestSchema.stateCounter = counter % 128;
            counter = GrantTokenRequestSchema.stateCounter + 1;
            GrantTokenRequestSchema.callCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            FormBody.Builder grantFormWithThird = grantFormWithSecond.add(thirdKey, settings.authSource);
            Object[] decodedFourthKey = new Object[1];
            GrantTokenUseCase.decodeString("", "", (char) (Color.rgb(0, 0, 0) + 16812205),
                    558952657 - (byte) KeyEvent.getModifierMetaStateMask(), decodedFourthKey);
            String fourthKey = ((String) decodedFourthKey[0]).intern();
            counter = GrantTokenRequestSchema.callCounter + 47;
            GrantTokenRequestSchema.stateCounter = counter % 128;
            counter = GrantTokenRequestSchema.stateCounter + 67;
            GrantTokenRequestSchema.callCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            FormBody grantBody = grantFormWithThird.add(fourthKey, settings.clientSecret).build();
            // Same endpoint URL and basic credentials as the refresh request.
            Request.Builder grantRequestBuilder = new Request.Builder().url(url);
            Object[] decodedHeader = new Object[1];
            GrantTokenUseCase.decodeString("", "", (char) (TextUtils.lastIndexOf("", '0', 0) + 53300),
                    301047727 - Drawable.resolveOpacity(0, 0), decodedHeader);
            String headerName = ((String) decodedHeader[0]).intern();
            counter = GrantTokenRequestSchema.callCounter + 113;
            GrantTokenRequestSchema.stateCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            counter = GrantTokenRequestSchema.stateCounter + 79;
            GrantTokenRequestSchema.callCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            counter = GrantTokenRequestSchema.callCounter + 57;
            GrantTokenRequestSchema.stateCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            GrantTokenRequestSchema.stateCounter = (GrantTokenRequestSchema.callCounter + 37) % 128;
            Request grantRequest = grantRequestBuilder
                    .addHeader(headerName, Credentials.basic(keyNamespace, apiKeyWithNameSpace))
                    .post(grantBody)
                    .build();
            try {
                // Blocking call on the restricted-TLS client; failures end up in the catch below,
                // which logs them and continues.
                Response response = grantTokenUseCase.client.newCall(grantRequest).execute();
                boolean successful;
                try {
                    LoggerManager.getInstance().getLogger().logDebug(grantTag,
                            "Type [ GrantToken ] - isSuccess: [ " + response.isSuccessful()
                                    + " ] - message: [ " + response.message() + " ]");
                    successful = response.isSuccessful();
                    if (successful) {
                        long now = System.currentTimeMillis();
                        // The same seconds-to-epoch-milliseconds conversion as the refresh path,
                        // applied to the grant response.
                        GrantTokenResponseSchema schema = grantTokenUseCase.gson.fromJson(response.body().string(),
                                GrantTokenResponseSchema.class);
                        Token grantedToken = new Token();
                        grantedToken.setToken(schema.getAccessToken());
                        grantedToken.setRefreshToken(schema.getRefreshToken());
                        grantedToken.setExpiresAt(schema.getExpiresIn() * 1000L + now);
                        grantedToken.setRefreshExpiresAt(schema.getRefreshExpiresIn() * 1000L + now);
                        // Saved through the grant use case's storage reference, which is the same
                        // singleton that tokenStorage refers to, so the read below sees it.
                        grantTokenUseCase.tokenStorage.saveToken(grantedToken);
                    } else {
                        LoggerManager.getInstance().getLogger().logDebug(grantTag,
                                "Unable to get token. Received " + response.code() + " status code.");
                    }
                } catch (Throwable failure) {
                    try {
                        response.close();
                        GrantTokenUseCase.callCounter = (GrantTokenUseCase.stateCounter + 53) % 128;
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                // The response is closed on both the success and the non-success path.
                if (successful) {
                    GrantTokenUseCase.callCounter = (GrantTokenUseCase.stateCounter + 35) % 128;
                    response.close();
                } else {
                    response.close();
                    GrantTokenUseCase.stateCounter = (GrantTokenUseCase.callCounter + 25) % 128;
                }
            } catch (Exception requestFailure) {
                // Logs up to six stack frames and swallows the exception; the outcome is decided
                // by reading the store again afterwards.
                List<String> frames = new ArrayList<>();
                int frameCount = 0;
                for (StackTraceElement element : requestFailure.getStackTrace()) {
                    if (frameCount > 5) {
                        break;
                    }
                    frames.add("className:  " + element.getClassName()
                            + " methodName:  " + element.getMethodName()
                            + " lineNumber:  " + element.getLineNumber());
                    frameCount++;
                }
                LoggerManager.getInstance().getLogger().logInfo(grantTag,
                        "Unable to get token " + new Gson().toJson(frames));
            }
            // The final token is whatever the store holds after the grant attempt.
            token = tokenStorage.getToken();
            counter = ProvideTokenUseCase.scratch + 67;
            ProvideTokenUseCase.state = counter % 128;
            if (counter % 2 != 0) {
                counter = 39 / 0;
            }
        }

        // Null only when the store is still empty after every attempt; the IOException reaches the
        // OkHttp caller as a failed call.
        if (token == null) {
            throw new IOException("Unable to obtain token \nurl: " + settings.getClientId());
        }

        // newBuilder copies the original request; addHeader appends rather than replaces, so an
        // existing header with the same name is kept alongside the new one.
        Request.Builder requestBuilder = chain.request().newBuilder();
        int[] headerParams = {};
        Object[] decodedHeader = new Object[1];
        // The header name comes from this class's decodeString and is returned through the
        // one-element array.
        decodeString(headerParams, decodedHeader);
        String headerName = ((String) decodedHeader[0]).intern();
        counter = Token.stateCounter + 13;
        Token.callCounter = counter % 128;
        // The raw access token is read from the token field and prefixed with "Bearer " below.
        String accessToken = token.token;
        if (counter % 2 != 0) {
            counter = 21 / 0;
        }
        // Returns the downstream response as it is; the interceptor does not retry when the server
        // rejects the token.
        return chain.proceed(
                requestBuilder
                        .addHeader(headerName, "Bearer " + accessToken)
                        .build()
        );
    }

    /**
     * Because the cast to T is unchecked and erased, the original throwable is rethrown unchanged,
     * even when checked; the RuntimeException return type lets callers write "throw
     * sneakyThrow(x)" so the compiler treats the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
