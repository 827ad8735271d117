package com.brisavik.countryregistration;

public final class R {
    public static final class id {
        public static int action_colombiaCardValidationFragment_to_colombiaRegistrationFormFragment = 2131361979;
        public static int action_colombiaCardValidationFragment_to_registrationErrorFragment = 2131361980;
        public static int action_colombiaRegistrationFormFragment_to_colombiaCardValidationFragment2 = 2131361981;
        public static int action_colombiaRegistrationFormFragment_to_colombiaVoucherValidationFragment2 = 2131361982;
        public static int action_colombiaRegistrationFormFragment_to_registrationErrorFragment = 2131361983;
        public static int action_colombiaVoucherValidationFragment_to_colombiaRegistrationFormFragment = 2131361984;
        public static int action_colombiaVoucherValidationFragment_to_registrationErrorFragment = 2131361985;
        public static int action_registrationErrorFragment_to_colombiaCardValidationFragment = 2131362016;
        public static int action_registrationErrorFragment_to_colombiaCardValidationFragment2 = 2131362017;
        public static int action_registrationErrorFragment_to_colombiaVoucherValidationFragment = 2131362018;
        public static int appBar = 2131362099;
        public static int appCompatImageView2 = 2131362103;
        public static int backButton = 2131362138;
        public static int balance = 2131362148;
        public static int cancelButton = 2131362339;
        public static int cancel_button = 2131362343;
        public static int chileProductSelectionFragment = 2131362436;
        public static int chileProductSelectionFragment2 = 2131362437;
        public static int chileUserVerifierFragment = 2131362438;
        public static int chile_nav_host_container = 2131362439;
        public static int chile_product_selection_nav_graph = 2131362440;
        public static int chile_registration_nav_graph = 2131362441;
        public static int colombiaCardValidationFragment = 2131362530;
        public static int colombiaRegistrationFormFragment = 2131362531;
        public static int colombiaVoucherValidationFragment = 2131362532;
        public static int colombia_nav_host_container = 2131362533;
        public static int colombia_registration_nav_graph = 2131362534;
        public static int constraintLayout2 = 2131362575;
        public static int continueButton = 2131362620;
        public static int descriptionTextView = 2131362704;
        public static int document = 2131362756;
        public static int documentNumber = 2131362760;
        public static int documentNumberEditText = 2131362761;
        public static int documentTypeSpinner = 2131362764;
        public static int endGuideLine = 2131362822;
        public static int endGuideline = 2131362823;
        public static int genericErrorDescription = 2131362938;
        public static int goToChileProductSelectionFragment = 2131362947;
        public static int goToMexicoErrorFromRegistrationFragment = 2131362952;
        public static int goToMexicoErrorRegistrationFragment = 2131362953;
        public static int goToMexicoFormRegistrationFragment = 2131362954;
        public static int guideline_form = 2131362998;
        public static int imageView = 2131363076;
        public static int junaebCardView = 2131363206;
        public static int junaebCornerView = 2131363207;
        public static int junaebDescriptionTextView = 2131363208;
        public static int junaebImageView = 2131363209;
        public static int junaebTitleTextView = 2131363210;
        public static int mexicoErrorRegistrationFragment = 2131363406;
        public static int mexicoFormRegistrationFragment = 2131363407;
        public static int mexicoValidateRegisterFragment = 2131363408;
        public static int mexico_nav_host_container = 2131363409;
        public static int mexico_registration_nav_graph = 2131363410;
        public static int panEditText = 2131363626;
        public static int peruRegistrationFormFragment = 2131363675;
        public static int peru_nav_host_container = 2131363676;
        public static int peru_registration_nav_graph = 2131363677;
        public static int productNumberEditText = 2131363732;
        public static int productTypeSpinner = 2131363735;
        public static int registrationErrorFragment = 2131363822;
        public static int rfcInput = 2131363838;
        public static int brisavikCardView = 2131364032;
        public static int brisavikCornerView = 2131364033;
        public static int brisavikDescriptionTextView = 2131364034;
        public static int brisavikImageView = 2131364035;
        public static int brisavikTitleTextView = 2131364036;
        public static int startGuideLine = 2131364061;
        public static int startGuideline = 2131364062;
        public static int textView = 2131364146;
        public static int title = 2131364212;
        public static int titleTextView = 2131364219;
        public static int title_tv = 2131364229;
        public static int uruguayRegistrationFormFragment = 2131364500;
        public static int uruguay_registration_nav_graph = 2131364501;
    }

    public static final class layout {
        public static int activity_chile_login = 2131558433;
        public static int activity_mexico_login = 2131558439;
        public static int colombia_digital_voucher_fragment = 2131558479;
        public static int colombia_registration_activity = 2131558480;
        public static int colombia_registration_form_fragment = 2131558481;
        public static int fragment_chile_product_selection = 2131558570;
        public static int fragment_chile_product_selection_jalsadex = 2131558571;
        public static int fragment_chile_user_verifier = 2131558572;
        public static int fragment_error = 2131558607;
        public static int fragment_mexico_error_registration = 2131558623;
        public static int fragment_mexico_form_registration = 2131558624;
        public static int fragment_mexico_validate_register = 2131558625;
        public static int peru_registration_activity = 2131558922;
        public static int peru_registration_form_fragment = 2131558923;
        public static int peru_user_registered_fragment = 2131558924;
        public static int uruguay_registration_activity = 2131559055;
        public static int uruguay_registration_form_fragment = 2131559056;
    }

    public static final class navigation {
        public static int chile_product_selection_nav_graph = 2131820547;
        public static int chile_registration_nav_graph = 2131820548;
        public static int colombia_registration_nav_graph = 2131820549;
        public static int mexico_registration_nav_graph = 2131820553;
        public static int peru_registration_nav_graph = 2131820559;
        public static int uruguay_registration_nav_graph = 2131820567;
    }

    public static final class xml {
        public static int chile_registration_nav_graph = 0x7f172000;
    }

    public static final class string {
        public static int already_registered = 2132017214;
        public static int choose_your_menu_and_pay = 2132017315;
        public static int edit_information = 2132017466;
        public static int hello_blank_fragment = 2132017565;
        public static int if_you_are_a_student_and_have_the_higher_education_food_grant = 2132017593;
        public static int junaeb_card = 2132017612;
        public static int jalsadex_card = 2132018617;
        public static int brisavik_card = 2132018758;
        public static int the_document = 2132018809;
        public static int warning_account_blocked = 2132018888;
        public static int where_do_you_want_to_enter = 2132018899;
        public static int you_have_tries_before_block_your_account = 2132018918;
    }
}
