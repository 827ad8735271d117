package com.brisavik.settings;

public final class R {
  public static final class layout {
    public static int activity_legal_detail = 2131558437;

    public static int fragment_settings = 2131558662;

    public static int item_legal = 2131558698;

    public static int item_social_network = 2131558715;

    public static int jalsadex_fragment_settings = 2131558935;

    public static int jalsadex_item_legal = 2131558939;
  }

  public static final class id {
    public static int appBar = 2131362099;

    public static int appCompatImageView3 = 2131362104;

    public static int btnChangePhone = 2131362229;

    public static int button_back = 2131362325;

    public static int button_back2 = 2131362326;

    public static int cardTypeImageView = 2131362356;

    public static int cardTypeLayout = 2131362357;

    public static int cardTypeView = 2131362358;

    public static int cards_view = 2131362377;

    public static int changePhone = 2131362420;

    public static int constraintLayout9 = 2131362582;

    public static int followUsTextView = 2131362904;

    public static int guideline = 2131362985;

    public static int imageView = 2131363076;

    public static int imageView6 = 2131363081;

    public static int imageView7 = 2131363082;

    public static int legalConstraintLayout = 2131363259;

    public static int legalImageView = 2131363260;

    public static int legalRecyclerView = 2131363261;

    public static int legalTextView = 2131363262;

    public static int legalView = 2131363263;

    public static int logoutLayout = 2131363328;

    public static int profileLayout = 2131363749;

    public static int socialNetworksRecyclerView = 2131364031;

    public static int toggle_permissions = 2131364277;

    public static int txt_delivery_header = 2131364477;

    public static int view2 = 2131364561;

    public static int view3 = 2131364562;

    public static int view9 = 2131364568;

    public static int web_view_edit_profile = 2131364618;
  }
}
