package com.brisavik.dynamickey;

public final class R {
  public static final class id {
    public static int appBar = 0x7f0a0133;

    public static int codeCreatedTextView = 0x7f0a02da;

    public static int codeCreatedValueTextView = 0x7f0a02db;

    public static int confirmButton = 0x7f0a02f8;

    public static int contentTextView = 0x7f0a0339;

    public static int dynamic_key_nav_graph = 0x7f0a03e4;

    public static int endGuideLine = 0x7f0a0406;

    public static int enterPinFragment = 0x7f0a040c;

    public static int fragmentContainerView = 0x7f0a0460;

    public static int generateDynamicKeyButton = 0x7f0a0478;

    public static int goToEnterPinFragment = 0x7f0a0486;

    public static int goToKeyExpiredFragment = 0x7f0a0487;

    public static int goToQrCodeFragment = 0x7f0a0490;

    public static int keyExpiredFragment = 0x7f0a058b;

    public static int pinEditText = 0x7f0a076c;

    public static int pinErrorTextView = 0x7f0a076d;

    public static int progressBar = 0x7f0a07a6;

    public static int qrCodeFragment = 0x7f0a07b8;

    public static int qrFragmentLayout = 0x7f0a07b9;

    public static int qrImageView = 0x7f0a07ba;

    public static int startGuideLine = 0x7f0a08dd;

    public static int timeTextView = 0x7f0a0971;

    public static int titleTextView = 0x7f0a097b;

    public static int warningImageView = 0x7f0a0b03;

    public static int youHaveMinutesTextView = 0x7f0a0b2d;
  }

  public static final class layout {
    public static int activity_dynamic_key = 0x7f0d0022;

    public static int fragment_enter_pin = 0x7f0d00cd;

    public static int fragment_enter_pin_jalsadex = 0x7f0d00ce;

    public static int fragment_key_expired = 0x7f0d00d7;

    public static int fragment_key_expired_jalsadex = 0x7f0d00d8;

    public static int fragment_qr_code = 0x7f0d00fa;

    public static int fragment_qr_code_jalsadex = 0x7f0d00fb;
  }

  public static final class navigation {
    public static int dynamic_key_nav_graph = 0x7f110006;
  }

  public static final class string {
    public static int incorrect_pin = 0x7f1401bf;
  }
}
