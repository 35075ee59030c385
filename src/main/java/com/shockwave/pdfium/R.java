package com.shockwave.pdfium;

public final class R {
  private R() {}

  public static final class attr {
    public static final int font = 2130969062;
    public static final int fontProviderAuthority = 2130969064;
    public static final int fontProviderCerts = 2130969065;
    public static final int fontProviderFetchStrategy = 2130969066;
    public static final int fontProviderFetchTimeout = 2130969067;
    public static final int fontProviderPackage = 2130969068;
    public static final int fontProviderQuery = 2130969069;
    public static final int fontStyle = 2130969072;
    public static final int fontWeight = 2130969074;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131100295;
    public static final int notification_icon_bg_color = 2131100296;
    public static final int notification_material_background_media_default_color = 2131100297;
    public static final int primary_text_default_material_dark = 2131100302;
    public static final int ripple_material_light = 2131100313;
    public static final int secondary_text_default_material_dark = 2131100314;
    public static final int secondary_text_default_material_light = 2131100315;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165297;
    public static final int compat_button_inset_vertical_material = 2131165298;
    public static final int compat_button_padding_horizontal_material = 2131165299;
    public static final int compat_button_padding_vertical_material = 2131165300;
    public static final int compat_control_corner_material = 2131165301;
    public static final int notification_action_icon_size = 2131165823;
    public static final int notification_action_text_size = 2131165824;
    public static final int notification_big_circle_margin = 2131165826;
    public static final int notification_content_margin_start = 2131165827;
    public static final int notification_large_icon_height = 2131165833;
    public static final int notification_large_icon_width = 2131165834;
    public static final int notification_main_column_padding_top = 2131165835;
    public static final int notification_media_narrow_margin = 2131165836;
    public static final int notification_right_icon_size = 2131165837;
    public static final int notification_right_side_padding_top = 2131165838;
    public static final int notification_small_icon_background_padding = 2131165839;
    public static final int notification_small_icon_size_as_large = 2131165840;
    public static final int notification_subtext_size = 2131165841;
    public static final int notification_top_pad = 2131165842;
    public static final int notification_top_pad_large_text = 2131165843;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231172;
    public static final int notification_bg = 2131231173;
    public static final int notification_bg_low = 2131231174;
    public static final int notification_bg_low_normal = 2131231175;
    public static final int notification_bg_low_pressed = 2131231176;
    public static final int notification_bg_normal = 2131231177;
    public static final int notification_bg_normal_pressed = 2131231178;
    public static final int notification_icon_background = 2131231179;
    public static final int notification_template_icon_bg = 2131231180;
    public static final int notification_template_icon_low_bg = 2131231181;
    public static final int notification_tile_bg = 2131231182;
    public static final int notify_panel_notification_icon_bg = 2131231183;

    private drawable() {}
  }

  public static final class id {
    public static final int action0 = 2131361842;
    public static final int action_container = 2131361853;
    public static final int action_divider = 2131361858;
    public static final int action_image = 2131361859;
    public static final int action_text = 2131361874;
    public static final int actions = 2131361877;
    public static final int async = 2131361904;
    public static final int blocking = 2131361921;
    public static final int cancel_action = 2131361971;
    public static final int chronometer = 2131362000;
    public static final int end_padder = 2131362161;
    public static final int forever = 2131362258;
    public static final int icon = 2131362306;
    public static final int icon_group = 2131362311;
    public static final int info = 2131362359;
    public static final int italic = 2131362371;
    public static final int line1 = 2131362404;
    public static final int line3 = 2131362405;
    public static final int media_actions = 2131362456;
    public static final int normal = 2131362544;
    public static final int notification_background = 2131362546;
    public static final int notification_main_column = 2131362547;
    public static final int notification_main_column_container = 2131362548;
    public static final int right_icon = 2131362671;
    public static final int right_side = 2131362672;
    public static final int status_bar_latest_event_content = 2131362790;
    public static final int text = 2131362832;
    public static final int text2 = 2131362833;
    public static final int time = 2131362887;
    public static final int title = 2131362891;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 2131427335;
    public static final int status_bar_notification_info_maxnum = 2131427386;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 2131558740;
    public static final int notification_action_tombstone = 2131558741;
    public static final int notification_media_action = 2131558748;
    public static final int notification_media_cancel_action = 2131558749;
    public static final int notification_template_big_media = 2131558750;
    public static final int notification_template_big_media_custom = 2131558751;
    public static final int notification_template_big_media_narrow = 2131558752;
    public static final int notification_template_big_media_narrow_custom = 2131558753;
    public static final int notification_template_custom_big = 2131558754;
    public static final int notification_template_icon_group = 2131558755;
    public static final int notification_template_lines_media = 2131558756;
    public static final int notification_template_media = 2131558757;
    public static final int notification_template_media_custom = 2131558758;
    public static final int notification_template_part_chronometer = 2131558759;
    public static final int notification_template_part_time = 2131558760;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131886497;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131952135;
    public static final int TextAppearance_Compat_Notification_Info = 2131952136;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952137;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952138;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952139;
    public static final int TextAppearance_Compat_Notification_Media = 2131952140;
    public static final int TextAppearance_Compat_Notification_Time = 2131952141;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952142;
    public static final int TextAppearance_Compat_Notification_Title = 2131952143;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952144;
    public static final int Widget_Compat_NotificationActionContainer = 2131952517;
    public static final int Widget_Compat_NotificationActionText = 2131952518;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamily = { 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070 };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int FontFamily_fontProviderSystemFontFamily = 6;

    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969062, 2130969072, 2130969073, 2130969074, 2130969909 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    private styleable() {}
  }
}
