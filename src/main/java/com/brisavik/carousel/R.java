package com.brisavik.carousel;

public final class R {
  public static final class color {
    public static int primary_brisavik = 2131100786;

    public static int white = 2131100846;
  }

  public static final class dimen {
    public static int text_margin = 2131166955;
  }

  public static final class drawable {
    public static int background_border = 2131230855;

    public static int ic_background_carousel = 2131231235;

    public static int ic_icon_brisavik_blue = 2131231341;

    public static int ic_ilustration = 2131231350;
  }

  public static final class font {
    public static int plx_travels_extra_bold = 2131296265;

    public static int sansa_black = 2131296278;

    public static int sansa_black_italic = 2131296279;

    public static int sansa_normal = 2131296280;
  }

  public static final class id {
    public static int btn_next = 2131362295;

    public static int btn_skip = 2131362311;

    public static int description_item_carousel = 2131362707;

    public static int dots_indicator = 2131362771;

    public static int guideline = 2131362985;

    public static int guideline1 = 2131362986;

    public static int image_content_carousel = 2131363087;

    public static int imgLogo = 2131363107;

    public static int loadingPanel = 2131363316;

    public static int relativeLayout = 2131363827;

    public static int title_item_carousel = 2131364223;

    public static int view_pager_carousel = 2131364585;
  }

  public static final class layout {
    public static int activity_carousel = 2131558432;

    public static int carousel_item_fragment = 2131558474;

    public static int slide_layout = 2131559008;

    public static int slide_layout_image = 2131559009;
  }

  public static final class string {
    public static int carousel = 2132017297;

    public static int movimientos = 2132018387;

    public static int text1 = 2132018805;
  }
}
