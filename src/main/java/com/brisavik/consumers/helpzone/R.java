package com.brisavik.consumers.helpzone;

public final class R {
  public static final class drawable {
    public static int ic_background = 0x7f080202;

    public static int ic_plx_my_cases = 0x7f0802d2;

    public static int plx_ic_card_delivery = 0x7f080462;

    public static int plx_ic_chatbot = 0x7f08046c;

    public static int plx_ic_create_case = 0x7f080490;
  }

  public static final class id {
    public static int acceptButton = 0x7f0a007e;

    public static int answerImageView = 0x7f0a012e;

    public static int appBar = 0x7f0a0133;

    public static int appCompatImageView3 = 0x7f0a0138;

    public static int appCompatImageView5 = 0x7f0a013a;

    public static int appCompatTextView = 0x7f0a013e;

    public static int arrow_down = 0x7f0a014b;

    public static int arrow_up = 0x7f0a014c;

    public static int back = 0x7f0a0159;

    public static int button_back = 0x7f0a0215;

    public static int cancelFrameLayout = 0x7f0a0225;

    public static int cardTrackingConstraintLayout = 0x7f0a0233;

    public static int chatbotConstraintLayout = 0x7f0a0276;

    public static int chatbotTexView = 0x7f0a0277;

    public static int closeButton = 0x7f0a02cd;

    public static int commentView = 0x7f0a02ed;

    public static int constraintLayout = 0x7f0a030e;

    public static int constraintLayout2 = 0x7f0a030f;

    public static int constraintLayout4 = 0x7f0a0311;

    public static int constraintLayout5 = 0x7f0a0312;

    public static int constraintLayout6 = 0x7f0a0313;

    public static int constraintLayout7 = 0x7f0a0314;

    public static int constraintLayout8 = 0x7f0a0315;

    public static int constraintLayout9 = 0x7f0a0316;

    public static int constraint_phone = 0x7f0a0318;

    public static int constraint_whatsapp = 0x7f0a0319;

    public static int contactUsTextView = 0x7f0a031d;

    public static int container5 = 0x7f0a0321;

    public static int container_init = 0x7f0a0333;

    public static int contentTextView = 0x7f0a0339;

    public static int faqTitleContainer = 0x7f0a042a;

    public static int faq_item_recyclerview = 0x7f0a042b;

    public static int firstView = 0x7f0a044c;

    public static int guideline = 0x7f0a04a9;

    public static int helpzonAppVersion = 0x7f0a04c0;

    public static int helpzone_fragment_container = 0x7f0a04c1;

    public static int icon = 0x7f0a04eb;

    public static int icon2 = 0x7f0a04ec;

    public static int imageView2 = 0x7f0a0505;

    public static int imageView3 = 0x7f0a0506;

    public static int imageView4 = 0x7f0a0507;

    public static int imageView5 = 0x7f0a0508;

    public static int imageView6 = 0x7f0a0509;

    public static int imageView7 = 0x7f0a050a;

    public static int include_loading = 0x7f0a053d;

    public static int informationFrameLayout = 0x7f0a054b;

    public static int mandatoryMark3 = 0x7f0a060e;

    public static int message = 0x7f0a0642;

    public static int messageTypeDropdown = 0x7f0a0647;

    public static int myCasesConstraintLayout = 0x7f0a0680;

    public static int myCasesImg = 0x7f0a0681;

    public static int next = 0x7f0a06ab;

    public static int otherEditText = 0x7f0a0720;

    public static int parent_item_title = 0x7f0a0738;

    public static int jalsadex_dropdown_contactType = 0x7f0a0775;

    public static int jalsadex_dropdown_motive = 0x7f0a0776;

    public static int plx_parent_item_title = 0x7f0a0778;

    public static int plx_question_recyclerview = 0x7f0a0779;

    public static int question_recyclerview = 0x7f0a07c8;

    public static int radioImageView = 0x7f0a07ca;

    public static int ratingBar = 0x7f0a07cc;

    public static int reasonRecyclerView = 0x7f0a07d5;

    public static int root_view = 0x7f0a0809;

    public static int secondOptionDropdown = 0x7f0a0869;

    public static int secondView = 0x7f0a086a;

    public static int send = 0x7f0a0882;

    public static int success_comment = 0x7f0a0906;

    public static int success_layout = 0x7f0a0908;

    public static int termsConditionsTextView = 0x7f0a0925;

    public static int textCount2TextView = 0x7f0a092b;

    public static int textView = 0x7f0a0932;

    public static int textView2 = 0x7f0a0939;

    public static int textView3 = 0x7f0a093a;

    public static int textView4 = 0x7f0a093b;

    public static int textViewQuestionDescription = 0x7f0a094c;

    public static int textViewQuestionTitle = 0x7f0a094d;

    public static int text_count = 0x7f0a095a;

    public static int thirdOptionTextView = 0x7f0a0969;

    public static int titleTextView = 0x7f0a097b;

    public static int toggle_permissions = 0x7f0a09b5;

    public static int txt_phone = 0x7f0a0a7e;

    public static int view10 = 0x7f0a0acf;

    public static int view11 = 0x7f0a0ad0;

    public static int view2 = 0x7f0a0ad1;

    public static int view3 = 0x7f0a0ad2;

    public static int view4 = 0x7f0a0ad3;

    public static int view5 = 0x7f0a0ad4;

    public static int view6 = 0x7f0a0ad5;

    public static int view7 = 0x7f0a0ad6;

    public static int view8 = 0x7f0a0ad7;

    public static int viewSep = 0x7f0a0adb;

    public static int viewSep2 = 0x7f0a0adc;

    public static int web_view_terms_carousel = 0x7f0a0b0c;
  }

  public static final class layout {
    public static int contact_us_form_fragment = 0x7f0d005a;

    public static int dialog_fragment_rate_us_success = 0x7f0d0086;

    public static int dialog_fragment_select_reason = 0x7f0d0087;

    public static int faq_question_item = 0x7f0d0092;

    public static int faqs_category_item = 0x7f0d0093;

    public static int faqs_fragment = 0x7f0d0094;

    public static int helpzone_activity = 0x7f0d0114;

    public static int helpzone_menu_fragment = 0x7f0d0115;

    public static int item_reason = 0x7f0d0139;

    public static int menu_contact_fragment = 0x7f0d015c;

    public static int jalsadex_faq_question_item = 0x7f0d0215;

    public static int jalsadex_helpzone_menu_fragment = 0x7f0d021a;

    public static int plx_contact_form_success_layout = 0x7f0d0229;

    public static int plx_contact_us_form_fragment = 0x7f0d022a;

    public static int plx_faqs_category_item = 0x7f0d022d;

    public static int plx_menu_contact_fragment = 0x7f0d0237;

    public static int plx_rate_app_fragment = 0x7f0d023c;

    public static int plx_rate_app_success_fragment = 0x7f0d023d;
  }

  public static final class string {
    public static int create_case = 0x7f140107;

    public static int my_cases = 0x7f140513;
  }
}
