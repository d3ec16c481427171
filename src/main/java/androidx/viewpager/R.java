package androidx.viewpager;

public final class R {

  private R() {}

  public static final class attr {
    private attr() {}

    public static final int alpha = 0x7f030032;

    public static final int font = 0x7f03020b;

    public static final int fontProviderAuthority = 0x7f03020d;

    public static final int fontProviderCerts = 0x7f03020e;

    public static final int fontProviderFetchStrategy = 0x7f030210;

    public static final int fontProviderFetchTimeout = 0x7f030211;

    public static final int fontProviderPackage = 0x7f030212;

    public static final int fontProviderQuery = 0x7f030213;

    public static final int fontStyle = 0x7f030215;

    public static final int fontVariationSettings = 0x7f030216;

    public static final int fontWeight = 0x7f030217;

    public static final int ttcIndex = 0x7f0304fa;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f050319;

    public static final int notification_icon_bg_color = 0x7f05031a;

    public static final int ripple_material_light = 0x7f050325;

    public static final int secondary_text_default_material_light = 0x7f050328;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f060058;

    public static final int compat_button_inset_vertical_material = 0x7f060059;

    public static final int compat_button_padding_horizontal_material = 0x7f06005a;

    public static final int compat_button_padding_vertical_material = 0x7f06005b;

    public static final int compat_control_corner_material = 0x7f06005c;

    public static final int compat_notification_large_icon_max_height = 0x7f06005d;

    public static final int compat_notification_large_icon_max_width = 0x7f06005e;

    public static final int notification_action_icon_size = 0x7f06031a;

    public static final int notification_action_text_size = 0x7f06031b;

    public static final int notification_big_circle_margin = 0x7f06031c;

    public static final int notification_content_margin_start = 0x7f06031d;

    public static final int notification_large_icon_height = 0x7f06031e;

    public static final int notification_large_icon_width = 0x7f06031f;

    public static final int notification_main_column_padding_top = 0x7f060320;

    public static final int notification_media_narrow_margin = 0x7f060321;

    public static final int notification_right_icon_size = 0x7f060322;

    public static final int notification_right_side_padding_top = 0x7f060323;

    public static final int notification_small_icon_background_padding = 0x7f060324;

    public static final int notification_small_icon_size_as_large = 0x7f060325;

    public static final int notification_subtext_size = 0x7f060326;

    public static final int notification_top_pad = 0x7f060327;

    public static final int notification_top_pad_large_text = 0x7f060328;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f07014c;

    public static final int notification_bg = 0x7f07014d;

    public static final int notification_bg_low = 0x7f07014e;

    public static final int notification_bg_low_normal = 0x7f07014f;

    public static final int notification_bg_low_pressed = 0x7f070150;

    public static final int notification_bg_normal = 0x7f070151;

    public static final int notification_bg_normal_pressed = 0x7f070152;

    public static final int notification_icon_background = 0x7f070153;

    public static final int notification_template_icon_bg = 0x7f070155;

    public static final int notification_template_icon_low_bg = 0x7f070156;

    public static final int notification_tile_bg = 0x7f070157;

    public static final int notify_panel_notification_icon_bg = 0x7f070158;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 0x7f09003c;

    public static final int action_divider = 0x7f09003e;

    public static final int action_image = 0x7f09003f;

    public static final int action_text = 0x7f090045;

    public static final int actions = 0x7f090046;

    public static final int async = 0x7f09005b;

    public static final int blocking = 0x7f090068;

    public static final int chronometer = 0x7f0900a9;

    public static final int forever = 0x7f09010c;

    public static final int icon = 0x7f090122;

    public static final int icon_group = 0x7f090123;

    public static final int info = 0x7f09014c;

    public static final int italic = 0x7f09014f;

    public static final int line1 = 0x7f090167;

    public static final int line3 = 0x7f090168;

    public static final int normal = 0x7f0901b6;

    public static final int notification_background = 0x7f0901b8;

    public static final int notification_main_column = 0x7f0901b9;

    public static final int notification_main_column_container = 0x7f0901ba;

    public static final int right_icon = 0x7f0901f9;

    public static final int right_side = 0x7f0901fa;

    public static final int tag_transition_group = 0x7f09024f;

    public static final int tag_unhandled_key_event_manager = 0x7f090250;

    public static final int tag_unhandled_key_listeners = 0x7f090251;

    public static final int text = 0x7f090253;

    public static final int text2 = 0x7f090254;

    public static final int time = 0x7f090284;

    public static final int title = 0x7f090285;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 0x7f0a0044;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0c008c;

    public static final int notification_action_tombstone = 0x7f0c008d;

    public static final int notification_template_custom_big = 0x7f0c0094;

    public static final int notification_template_icon_group = 0x7f0c0095;

    public static final int notification_template_part_chronometer = 0x7f0c0099;

    public static final int notification_template_part_time = 0x7f0c009a;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f110131;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f1201e0;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f1201e1;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1201e3;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f1201e6;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f1201e8;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f120353;

    public static final int Widget_Compat_NotificationActionText = 0x7f120354;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ColorStateListItem = { 0x10101a5, 0x101031f, 0x1010647, 0x7f030032, 0x7f030284 };

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int[] FontFamily = { 0x7f03020d, 0x7f03020e, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212, 0x7f030213, 0x7f030214 };

    public static final int[] FontFamilyFont = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f03020b, 0x7f030215, 0x7f030216, 0x7f030217, 0x7f0304fa };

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

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int[] GradientColor = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };

    public static final int[] GradientColorItem = { 0x10101a5, 0x1010514 };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;
  }
}
