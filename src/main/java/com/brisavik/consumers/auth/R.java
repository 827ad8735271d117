package com.brisavik.consumers.auth;

public final class R {
  public static final class anim {
    public static int plx_slide_in_right = 0x7f0c1800;
    public static int plx_slide_out_right = 0x7f0c1801;
  }
  public static final class id {
    public static int backButton = 2131362138;
    public static int editInformationButton = 0x7f0a03ec;
    public static int documentNumberEditText = 2131362761;
    public static int productNumberEditText = 2131363732;
    public static int productTypeDropDown = 0x7f0a1802;
    public static int actionButton = 2131361955;
    public static int action_registrationErrorDocumentExistFragment_to_registrationFormFragment=2131362014;
    
    public static int action_registrationErrorDocumentMatchFragment_to_registrationFormFragment=2131362015;
    
    public static int action_registrationFormFragment_to_registrationErrorDocumentExistFragment=2131362019;
    
    public static int action_registrationFormFragment_to_registrationErrorDocumentMatchFragment=2131362020;
    
    public static int action_registrationFormFragment_to_registrationGeneralErrorFragment=2131362021;
    
    public static int action_registrationGeneralErrorFragment_to_registrationFormFragment=2131362022;
    
    public static int appCompatImageView2=2131362103;
    
    public static int back_button=2131362140;
    
    public static int balance=2131362148;
    
    public static int cancelButton=2131362339;
    
    public static int cancel_button=2131362343;
    
    public static int clDocumentNumber=2131362463;
    
    public static int clProductNumber=2131362480;
    
    public static int clSpinner=2131362492;
    
    public static int constraintLayout2=2131362575;
    
    public static int continueButton=2131362620;
    
    public static int continue_button=2131362621;
    
    public static int documentTooltip=2131362763;
    
    public static int document_number_editText=2131362766;
    
    public static int editTextDocumentNumber=2131362798;
    
    public static int editTextProductNumber=2131362799;
    
    public static int edit_information_button=2131362804;
    
    public static int genericErrorDescription=2131362938;
    
    public static int guideline_form=2131362998;
    
    public static int importantMark=2131363124;
    
    public static int loginView=2131363325;
    
    public static int nav_host_fragment=2131363481;
    
    public static int product_number_editText=2131363739;
    
    public static int product_type_dropDown=2131363741;
    
    public static int registrationErrorDocumentExistFragment=2131363820;
    
    public static int registrationErrorDocumentMatchFragment=2131363821;
    
    public static int registrationFormFragment=2131363823;
    
    public static int registrationGeneralErrorFragment=2131363824;
    
    public static int registration_nav_graph=2131363825;
    
    public static int spinnerProductType=2131364041;
    
    public static int textViewContactDescription=2131364165;
    
    public static int textViewDocument=2131364167;
    
    public static int textViewEmailDescription=2131364168;
    
    public static int textViewPNTitle=2131364169;
    
    public static int textViewPTTitle=2131364170;
    
    public static int txt_delivery_header=2131364477;
  }

  public static final class layout {
    public static int activity_login=2131558438;
    
    public static int activity_registration=2131558445;
    
    public static int fragment_document_already_exist=2131558602;
    
    public static int fragment_document_match_errort=2131558603;
    
    public static int fragment_registration_form=2131558656;
    
    public static int fragment_registration_general_error=2131558657;
    
    public static int plx_fragment_document_already_exist=2131558960;
    
    public static int plx_fragment_document_match_error=2131558961;
    
    public static int plx_fragment_registration_form=2131558963;
    
    public static int plx_fragment_registration_general_error=2131558964;
  }

  public static final class navigation {
    public static int registration_nav_graph=2131820564;
  }

  public static final class string {
    public static int btn_cancel=2132017261;
    
    public static int login_chile=2132017630;
    
    public static int login_colombia=2132017631;
    
    public static int login_mexico=2132017632;
    
    public static int login_panama=2132017633;
    
    public static int login_peru=2132017634;
    
    public static int login_subtitle=2132017635;
    
    public static int login_uruguay=2132017636;
    
    public static int token_expired_dialog_action=2132018828;
    
    public static int token_expired_dialog_body=2132018829;
    
    public static int token_expired_dialog_header=2132018830;
  }
}
