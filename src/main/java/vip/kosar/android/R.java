package vip.kosar.android;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int appear=0x7f01000c;
    public static final int bounce=0x7f01000d;
    public static final int fadein=0x7f01001e;
    public static final int fadein_sholder_hundred=0x7f01001f;
    public static final int fadeout=0x7f010020;
    public static final int fadeout_sho=0x7f010021;
    public static final int fadeout_sholder=0x7f010022;
    public static final int fadeout_sholder_hundred=0x7f010023;
    public static final int fadeout_zero=0x7f010024;
    public static final int from_bottom=0x7f010026;
    public static final int grow=0x7f010027;
    public static final int left_long=0x7f010028;
    public static final int popup_hide=0x7f01002c;
    public static final int popup_show=0x7f01002d;
    public static final int push_down_in=0x7f01002e;
    public static final int push_down_out=0x7f01002f;
    public static final int push_left_in=0x7f010030;
    public static final int push_left_out=0x7f010031;
    public static final int push_right_in=0x7f010032;
    public static final int push_right_out=0x7f010033;
    public static final int push_up_in=0x7f010034;
    public static final int push_up_in_sisad=0x7f010035;
    public static final int push_up_out=0x7f010036;
    public static final int right_long=0x7f010037;
    public static final int rotation=0x7f010038;
    public static final int scale_down=0x7f010039;
    public static final int scale_from=0x7f01003a;
    public static final int scale_from_long=0x7f01003b;
    public static final int scale_to=0x7f01003c;
    public static final int scale_up=0x7f01003d;
    public static final int shake=0x7f01003e;
    public static final int shrink_grow_to_miidle=0x7f01003f;
    public static final int shrink_to_miidle=0x7f010040;
    public static final int slide_down=0x7f010041;
    public static final int slide_right=0x7f010042;
    public static final int testanim=0x7f010043;
    public static final int testanimshort=0x7f010044;
    public static final int testanimshortkeft=0x7f010045;
    public static final int to_bottom=0x7f010046;
  }

  public static final class color {
    private color() {}

    public static final int backColor=0x7f050029;
    public static final int black=0x7f05002e;
    public static final int black_alpha=0x7f05002f;
    public static final int blue=0x7f050030;
    public static final int blue_light=0x7f050031;
    public static final int brown=0x7f050038;
    public static final int brown_light=0x7f050039;
    public static final int colorAccent=0x7f050045;
    public static final int colorPrimary=0x7f050046;
    public static final int colorPrimaryDark=0x7f050047;
    public static final int colorSelection=0x7f050048;
    public static final int divider=0x7f05007e;
    public static final int gray=0x7f050083;
    public static final int gray_back=0x7f050084;
    public static final int green=0x7f050085;
    public static final int green_light=0x7f050086;
    public static final int green_light_light=0x7f050087;
    public static final int highlight=0x7f050088;
    public static final int highlight_for_selected_blue=0x7f050089;
    public static final int highlight_for_selected_purple=0x7f05008a;
    public static final int highlight_for_selected_red=0x7f05008b;
    public static final int highlight_for_selected_yellow=0x7f05008c;
    public static final int ic_launcher_background=0x7f05008f;
    public static final int icons=0x7f050090;
    public static final int lightBlue=0x7f050091;
    public static final int line=0x7f050092;
    public static final int navigation=0x7f0500e8;
    public static final int navigation_color=0x7f0500e9;
    public static final int orange=0x7f0500ec;
    public static final int primary_text=0x7f0500f1;
    public static final int purple=0x7f0500f6;
    public static final int red=0x7f0500f8;
    public static final int red_light=0x7f0500f9;
    public static final int red_light_light=0x7f0500fa;
    public static final int secondary_text=0x7f0500fd;
    public static final int white_alpha=0x7f05010c;
    public static final int white_color=0x7f05010d;
    public static final int yellow=0x7f05010e;
    public static final int yellow_light=0x7f05010f;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_action_back=0x7f07007a;
    public static final int ic_action_download=0x7f07007b;
    public static final int ic_action_refresh=0x7f07007c;
    public static final int ic_launcher_foreground=0x7f07008a;
    public static final int ic_menu_1=0x7f07008b;
    public static final int ic_menu_2=0x7f07008c;
    public static final int ic_menu_3=0x7f07008d;
    public static final int ic_menu_4=0x7f07008e;
    public static final int icon=0x7f070093;
    public static final int load=0x7f070094;
    public static final int loading=0x7f070095;
    public static final int no_net=0x7f0700aa;
    public static final int page1=0x7f0700b7;
    public static final int page2=0x7f0700b8;
    public static final int page3=0x7f0700b9;
    public static final int page4=0x7f0700ba;
  }

  public static final class font {
    private font() {}

    public static final int font_regular=0x7f080000;
    public static final int sh_regular=0x7f080001;
  }

  public static final class id {
    private id() {}

    public static final int appVersion=0x7f090052;
    public static final int btnTry=0x7f09006d;
    public static final int customToolbar=0x7f090095;
    public static final int frmContainerError=0x7f0900d1;
    public static final int frmContainerLoading=0x7f0900d2;
    public static final int frmContainerNoNet=0x7f0900d3;
    public static final int imgLogo=0x7f0900ed;
    public static final int imgNoData=0x7f0900ee;
    public static final int imgNoNet=0x7f0900ef;
    public static final int mainLayout=0x7f090109;
    public static final int notifDetail=0x7f09014d;
    public static final int notifIcon=0x7f09014e;
    public static final int notifTitle=0x7f09014f;
    public static final int page_1=0x7f09015a;
    public static final int page_2=0x7f09015b;
    public static final int page_3=0x7f09015c;
    public static final int page_4=0x7f09015d;
    public static final int progress=0x7f09016b;
    public static final int relCenter=0x7f090171;
    public static final int tvSlang=0x7f0901ed;
    public static final int webview=0x7f0901fd;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0c001c;
    public static final int activity_splash=0x7f0c001d;
    public static final int custom_ui_notification=0x7f0c0024;
    public static final int dialog_loading=0x7f0c0034;
    public static final int fragment_error=0x7f0c0035;
    public static final int fragment_no_internet=0x7f0c0036;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation_menu=0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0e0000;
    public static final int ic_launcher_foreground=0x7f0e0001;
    public static final int ic_launcher_round=0x7f0e0002;
  }

  public static final class raw {
    private raw() {}

    public static final int progress=0x7f100001;
  }

  public static final class string {
    private string() {}

    public static final int NoInternetConnection=0x7f110000;
    public static final int app_name=0x7f110022;
    public static final int back=0x7f110024;
    public static final int backExit=0x7f110025;
    public static final int exit_title=0x7f110041;
    public static final int gcm_defaultSenderId=0x7f110049;
    public static final int google_api_key=0x7f11004a;
    public static final int google_app_id=0x7f11004b;
    public static final int google_crash_reporting_api_key=0x7f11004c;
    public static final int google_storage_bucket=0x7f11004d;
    public static final int home=0x7f11004f;
    public static final int loadingTxt=0x7f110052;
    public static final int no_net_two_lng=0x7f110085;
    public static final int page1=0x7f110086;
    public static final int page2=0x7f110087;
    public static final int page4=0x7f110088;
    public static final int project_id=0x7f11008e;
    public static final int refresh=0x7f11008f;
    public static final int slang=0x7f110091;
    public static final int splashLogo=0x7f110092;
    public static final int this_is_an_image=0x7f110094;
    public static final int tryAgain=0x7f110095;
    public static final int ttyAgain=0x7f110096;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme=0x7f12000f;
    public static final int AppTheme_Dialog_FullWidth=0x7f120010;
    public static final int MyCustomToolbarTheme=0x7f1200fa;
  }

  public static final class xml {
    private xml() {}

    public static final int provider_paths=0x7f140001;
  }
}
