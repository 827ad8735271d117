package com.brisavik.transfer;

public final class R {
  public static final class attr {
    public static int labelPosition = 2130969409;
    public static int showText = 2130969841;
  }
  public static final class drawable {
    public static int plx_ic_close_ = 2131231883;
    public static int plx_ic_search_ = 2131232038;
  }
  public static final class id {
    public static int txt_recipient_name = 0x7f0a3401;
    public static int txt_document = 0x7f0a3402;
    public static int txt_cellphone = 0x7f0a3403;
    public static int txt_value_amount = 0x7f0a3404;
    public static int txt_date = 0x7f0a3405;
    public static int appBar = 2131362099;
    public static int balance = 2131362148;
    public static int btnBack = 2131362224;
    public static int btnShared = 2131362260;
    public static int button_cancel = 2131362327;
    public static int button_next_1 = 2131362333;
    public static int checkBox_favorite = 2131362427;
    public static int checkBox_label = 2131362428;
    public static int constraintLayout = 2131362574;
    public static int container = 2131362590;
    public static int containerTabs = 2131362609;
    public static int date = 2131362666;
    public static int delete_icon = 2131362684;
    public static int dni = 2131362754;
    public static int dni_title = 2131362755;
    public static int document_text = 2131362767;
    public static int edit_amount = 2131362802;
    public static int edit_dni = 2131362803;
    public static int edit_last_name = 2131362805;
    public static int edit_name = 2131362806;
    public static int fragment_container = 2131362913;
    public static int guideline4 = 2131362989;
    public static int id_recipient = 2131363064;
    public static int imageView4 = 2131363079;
    public static int img = 2131363094;
    public static int label_1 = 2131363221;
    public static int label_10 = 2131363222;
    public static int label_2 = 2131363223;
    public static int label_3 = 2131363224;
    public static int label_4 = 2131363225;
    public static int label_8 = 2131363227;
    public static int left = 2131363254;
    public static int message = 2131363394;
    public static int name_recipient = 2131363476;
    public static int phone = 2131363678;
    public static int phoneContainer = 2131363679;
    public static int phone_label = 2131363685;
    public static int phone_recipient = 2131363686;
    public static int phone_text = 2131363687;
    public static int product_name = 2131363738;
    public static int recycler_favorites = 2131363811;
    public static int right = 2131363839;
    public static int searchView = 2131363924;
    public static int sep_recipient = 2131363977;
    public static int share_container = 2131363986;
    public static int star_icon = 2131364057;
    public static int tabInclude = 2131364115;
    public static int tabs_layout = 2131364118;
    public static int textView10 = 2131364147;
    public static int textView6 = 2131364157;
    public static int textView7 = 2131364158;
    public static int textView8 = 2131364159;
    public static int textView9 = 2131364160;
    public static int ticket_amount = 2131364202;
    public static int ticket_date = 2131364203;
    public static int ticket_from = 2131364204;
    public static int ticket_imageType = 2131364205;
    public static int ticket_referenceNumber = 2131364206;
    public static int ticket_type = 2131364207;
    public static int title = 2131364212;
    public static int txt_title = 2131364484;
        public static int clScreenShot = 0x7f0a2413;
        public static int confirmButton = 0x7f0a02f8;
        public static int countryCode = 0x7f0a2414;
        public static int keyInput = 0x7f0a2417;
    }
  public static final class layout {
    public static int activity_transfer = 2131558449;
    public static int balance_fragment = 2131558467;
    public static int component_share_transference_layout = 2131558487;
    public static int favorite_item = 2131558550;
    public static int favorite_recipient_fragment = 2131558551;
    public static int fragment_share_transference_layout = 2131558664;
    public static int fragment_transfer_confirm = 2131558671;
    public static int new_recipient_fragment = 2131558853;
    public static int resume_fragment = 2131558996;
    public static int tab_buttons = 2131559014;
        public static int phone_number_input = 0x7f0d2401;
        public static int transfer_security_sheet = 0x7f0d2402;
    }
  public static final class string {
    public static int back = 2132017233;
    public static int contact_support_voucher = 2132017405;
    public static int name_last_name = 2132018460;
    public static int transfer_success_desc = 2132018841;
    public static int try_again = 2132018842;
        public static int dialog_add_recipient_error_message = 0x7f142400;
        public static int title_app_bar_resume = 0x7f142401;
        public static int transfer_sharing_title = 0x7f142402;
    }
  public static final class style {
    public static int AppTheme = 2132082702;
  }
  public static final class styleable {
    public static int[] PieChart = { 2130969409, 2130969841 };
    public static int PieChart_labelPosition = 0;
    public static int PieChart_showText = 1;
  }
}
