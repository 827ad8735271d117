// Stand-in for the push SDK's display callback type (com.telnotec.sdk, not served).
package com.telnotec.sdk.inappmessaging.display.internal;

public interface Consumer<T> {
    void accept(T value);
}
