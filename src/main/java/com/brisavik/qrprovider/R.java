package com.brisavik.qrprovider;

public final class R {
}
