package com.drabenor.identityvalidation;

public final class R {

    public static final class id {
        public static int appBar = 2131362099;
        public static int cancelButton = 2131362339;
        public static int codeTextField = 2131362526;
        public static int continueButton = 2131362620;
        public static int descriptionTextView = 2131362704;
        public static int endGuideline = 2131362823;
        public static int nav_host_fragment = 2131363481;
        public static int noReceiveSmsTextView = 2131363504;
        public static int otpFragment = 2131363617;
        public static int otp_nav_graph = 2131363618;
        public static int sendAgainTextView = 2131363971;
        public static int startGuideline = 2131364062;
        public static int title = 2131364212;
    }

    public static final class layout {
        public static int dialog_fragment_otp = 2131558528;
        public static int fragment_otp = 2131558638;
    }

    public static final class navigation {
        public static int otp_nav_graph = 2131820558;
    }

    public static final class string {
        public static int otp_error_send_desc = 2132018545;
        public static int otp_error_send_title = 2132018546;
        public static int otp_incorrect_code_desc = 2132018547;
        public static int otp_incorrect_code_title = 2132018548;
        public static int to_make_payment_need_to_validate = 2132018827;
    }

}
