package com.jalsadex.esdk.network;

public final class R {
    private R() {

    }
}
