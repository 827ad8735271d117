package br.com.bravodex.hstoauth2client.data.model.schema;

/**
 * Has no fields, so Gson serializes it as an empty JSON object.
 */
public class GrantTokenRequestSchema {
    // Counters driven by the arithmetic in HstOAuth2Interceptor (static, so Gson skips them)
    public static int stateCounter = 1;
    public static int callCounter;

}
