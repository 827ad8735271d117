package com.brisavik.consumers.analytics;

public final class R {
}
