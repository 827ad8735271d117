package com.drabenor.notificationshub;

public final class R {
}
