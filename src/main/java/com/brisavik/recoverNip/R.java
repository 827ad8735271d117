package com.brisavik.recoverNip;

public final class R {
  public static final class id {
    public static int UICustomAppBar = 2131361884;
    public static int appCompatImageView = 2131362102;
    public static int btnCancel = 2131362226;
    public static int btnRecoverNip = 2131362256;
    public static int copyConstraintLayout = 2131362630;
    public static int copyImageView = 2131362631;
    public static int copyTextView = 2131362632;
    public static int endGuideLine = 2131362822;
    public static int goToOptFragmentFromQuestion = 2131362955;
    public static int goToShowNipFragment = 2131362961;
    public static int nav_host_fragment = 2131363481;
    public static int newCVVTextView = 2131363498;
    public static int nip = 2131363501;
    public static int numberCardTextView = 2131363522;
    public static int otpFragment = 2131363617;
    public static int questionRecoverNipFragment = 2131363783;
    public static int recover_nip_mx_navigation = 2131363802;
    public static int showNipFragment = 2131364002;
    public static int startGuideLine = 2131364061;
    public static int title = 2131364212;
  }

  public static final class layout {
    public static int activity_recover_nip = 2131558444;
    public static int fragment_recover_nip = 2131558655;
    public static int fragment_show_nip = 2131558667;
  }

  public static final class navigation {
    public static int recover_nip_mx_navigation = 2131820563;
  }

  public static final class string {
    public static int the_nip_code_was_copied_to_the_clipboard = 2132018811;
    public static int the_nip_copied = 2132018812;
  }
}
