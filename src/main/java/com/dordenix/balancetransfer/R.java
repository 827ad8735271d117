package com.dordenix.balancetransfer;

@SuppressWarnings("all")
public final class R {

  public static final class drawable {
    public static int bg_initals = 0x7f08009b;
  }

  public static final class id {
    public static int action_confirmTransferenceFragment_to_shareReceiptFragment = 0x7f0a00c2;

    public static int action_recipientFragment_to_transferFragment = 0x7f0a00dd;

    public static int action_transferFragment_to_confirmTransferenceFragment = 0x7f0a00f1;

    public static int amount = 0x7f0a0124;

    public static int amountInput = 0x7f0a0125;

    public static int amountPINTextView = 0x7f0a0127;

    public static int appBar = 0x7f0a0133;

    public static int appCompatImageView = 0x7f0a0136;

    public static int appCompatImageView3 = 0x7f0a0138;

    public static int appCompatTextView = 0x7f0a013e;

    public static int balance_transfer_graph = 0x7f0a016a;

    public static int confirmTransferenceFragment = 0x7f0a02fb;

    public static int container = 0x7f0a031e;

    public static int date = 0x7f0a036a;

    public static int email = 0x7f0a03fc;

    public static int errorAmount = 0x7f0a0410;

    public static int errorPin = 0x7f0a0413;

    public static int halfGuideline = 0x7f0a04ba;

    public static int homeButton = 0x7f0a04cc;

    public static int img1 = 0x7f0a0517;

    public static int initialsTextView = 0x7f0a054c;

    public static int initialsView = 0x7f0a054d;

    public static int label1 = 0x7f0a058e;

    public static int label6 = 0x7f0a0590;

    public static int labelUserDestination = 0x7f0a0593;

    public static int label_0 = 0x7f0a0594;

    public static int label_1 = 0x7f0a0595;

    public static int label_2 = 0x7f0a0597;

    public static int label_3 = 0x7f0a0598;

    public static int label_4 = 0x7f0a0599;

    public static int lblAmount = 0x7f0a05ab;

    public static int lblDestinationName = 0x7f0a05ac;

    public static int lblEmail = 0x7f0a05ad;

    public static int lblNewRecipient = 0x7f0a05af;

    public static int lblNit = 0x7f0a05b0;

    public static int name = 0x7f0a0684;

    public static int nameCommerce = 0x7f0a0685;

    public static int nav_host_fragment = 0x7f0a0699;

    public static int nextButton = 0x7f0a06ac;

    public static int numberReference = 0x7f0a06c3;

    public static int pinInput = 0x7f0a076e;

    public static int recipientFragment = 0x7f0a07d6;

    public static int rutInput = 0x7f0a0813;

    public static int shareButton = 0x7f0a0890;

    public static int shareReceiptFragment = 0x7f0a0891;

    public static int transferButton = 0x7f0a09c9;

    public static int transferFragment = 0x7f0a09ca;
        public static int actionAccept = 0x7f0a240a;
        public static int actionShareReceipt = 0x7f0a240b;
        public static int amountValue = 0x7f0a240c;
        public static int beneficiaryNameValue = 0x7f0a240d;
        public static int dateValue = 0x7f0a240e;
        public static int emailValue = 0x7f0a240f;
        public static int errorRut = 0x7f0a2410;
        public static int svAccountNumberContent = 0x7f0a2411;
    }

  public static final class layout {
    public static int activity_balance_transfer = 0x7f0d001f;

    public static int fragment_confirm_transference = 0x7f0d00b9;

    public static int fragment_recipient = 0x7f0d00fe;

    public static int fragment_share_receipt = 0x7f0d0107;

    public static int fragment_transfer = 0x7f0d010e;
  }

  public static final class navigation {
    public static int nav_balance_transfer_graph = 0x7f11000a;
  }

  public static final class string {
    public static int amount_pin_ = 0x7f140040;

    public static int back_to_home = 0x7f140052;

    public static int empty_amount = 0x7f14013d;

    public static int enter_rut_of_recipient = 0x7f140146;

    public static int hello_blank_fragment = 0x7f14019d;

    public static int incorrect_pin = 0x7f1401bf;

    public static int message_error_amount = 0x7f14024e;

    public static int message_error_amount_maximum = 0x7f14024f;

    public static int message_error_amount_minimum = 0x7f140250;

    public static int message_error_rut_recipient = 0x7f140251;

    public static int new_recipient_ = 0x7f140523;

    public static int rut_of_recipient = 0x7f140604;
  }
}
