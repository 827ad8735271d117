/*
 * Defers a regex search: the regex, input and start index are captured at construction, and each
 * invoke() runs find from that index and returns the match, or null if there is none.
 */
package kotlin.text;

import kotlin.jvm.functions.Function0;

public final class DeferredRegexFind implements Function0 {
    public final Regex a;
    public final CharSequence b;
    public final int c;

    public DeferredRegexFind(Regex regex, CharSequence input, int startIndex) {
        this.a = regex;
        this.b = input;
        this.c = startIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.a.find(this.b, this.c);
    }
}
