package com.brisavik.showCvv;

public final class R {

    public static final class drawable {

        public static int plx_illustrated_cover = 2131232334;
    }

    public static final class id {

        public static int appBar = 2131362099;

        public static int cancelButton = 2131362339;

        public static int cardNumberFragment = 2131362351;

        public static int cardNumberTextView = 2131362353;

        public static int cardNumberValueTextView = 2131362354;

        public static int contentTextView = 2131362617;

        public static int continueButton = 2131362620;

        public static int copyConstraintLayout = 2131362630;

        public static int copyImageView = 2131362631;

        public static int copyTextView = 2131362632;

        public static int cvvCodeTextView = 2131362659;

        public static int cvvExpiredFragment = 2131362660;

        public static int cvvFragment = 2131362661;

        public static int endGuideLine = 2131362822;

        public static int fragmentContainerView = 2131362912;

        public static int generateCvvButton = 2131362935;

        public static int goToCvvExpiredFragment = 2131362949;

        public static int goToOtpIdentificationFragment = 2131362956;

        public static int gotoCvvFragment = 2131362965;

        public static int newCVVTextView = 2131363498;

        public static int numberCardTextView = 2131363522;

        public static int otpFragment = 2131363617;

        public static int progressBar = 2131363750;

        public static int showCardImageView = 2131363996;

        public static int show_cvv_nav_graph = 2131364005;

        public static int startGuideLine = 2131364061;

        public static int timeTextView = 2131364209;

        public static int title = 2131364212;

        public static int warningConstraintLayout = 2131364610;

        public static int warningImageView = 2131364611;

        public static int warningTextView = 2131364612;

        public static int youCanMakeFurtherPurchasesTextView = 2131364652;

        public static int youHaveMinutesTextView = 2131364653;
    }

    public static final class layout {

        public static int activity_show_cvv = 2131558446;

        public static int fragment_card_number = 2131558567;

        public static int fragment_cvv = 2131558588;

        public static int fragment_cvv_expired = 2131558589;
    }

    public static final class navigation {

        public static int show_cvv_nav_graph = 2131820565;
    }

    public static final class string {
        public static int app_name = 2132017222;

        public static int the_cvv_copied = 2132018807;

        public static int the_cvv_was_copied_to_the_clipboard = 2132018808;

        public static int this_cvv_for_your_card = 2132018816;
    }
}
