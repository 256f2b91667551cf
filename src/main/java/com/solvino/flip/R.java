package com.solvino.flip;

public final class R {
  private R() {
  }

  public static final class array {
    public static int copyPasteActions=0x7f030000;

    public static int multiModeAmount=0x7f030001;

    public static int themeDisplay=0x7f030002;

    public static int themeValues=0x7f030003;

    private array() {
    }
  }

  public static final class attr {
    public static int activityBackground=0x7f040025;

    public static int buttonTextColor=0x7f040083;

    public static int dividerColor=0x7f040136;

    public static int rounded=0x7f040306;

    public static int settingsBackground=0x7f04031a;

    public static int settingsDivider=0x7f04031b;

    public static int settingsSummary=0x7f04031c;

    public static int settingsTitle=0x7f04031d;

    public static int statusBarLightColor=0x7f04035d;

    private attr() {
    }
  }

  public static final class bool {
    public static int show_keypad=0x7f050008;

    private bool() {
    }
  }

  public static final class color {
    public static int ad_background=0x7f06001b;

    public static int ad_text=0x7f06001c;

    public static int ad_text_sub=0x7f06001d;

    public static int black=0x7f060024;

    public static int clear_red=0x7f060032;

    public static int currencyDividerColor=0x7f06003e;

    public static int darkPrimary=0x7f06003f;

    public static int darkerPrimary=0x7f060040;

    public static int divider=0x7f06006b;

    public static int divider_dark=0x7f06006c;

    public static int graphText=0x7f060071;

    public static int graph_background=0x7f060072;

    public static int graph_background_darker=0x7f060073;

    public static int graph_background_light=0x7f060074;

    public static int green_selector=0x7f060075;

    public static int ic_launcher_background=0x7f060078;

    public static int multi_empty_background=0x7f0600ce;

    public static int notification_rounded=0x7f0600d1;

    public static int notification_rounded_dark=0x7f0600d2;

    public static int primary=0x7f0600d4;

    public static int settingsBackground=0x7f0600e4;

    public static int settings_text=0x7f0600e5;

    public static int settings_text_alpha=0x7f0600e6;

    public static int status_bar_grey=0x7f0600ea;

    public static int textColorDark=0x7f0600f3;

    public static int textColorDarkAlpha=0x7f0600f4;

    public static int textColorDarkAlphaAlpha=0x7f0600f5;

    public static int white=0x7f0600f8;

    public static int white_alpha=0x7f0600f9;

    private color() {
    }
  }

  public static final class dimen {
    public static int currencyPadding=0x7f07005b;

    public static int divider_padding=0x7f07008e;

    public static int graph_spacing=0x7f070092;

    public static int keypad_corner_radius=0x7f07009d;

    public static int keypad_corner_radius_reverse=0x7f07009e;

    public static int multi_height=0x7f070173;

    public static int width=0x7f070197;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int arrow_right=0x7f08005e;

    public static int backspace=0x7f08005f;

    public static int backspace_white=0x7f080060;

    public static int baseline_favorite_24=0x7f080061;

    public static int baseline_refresh_white_24=0x7f080062;

    public static int baseline_star_24=0x7f080063;

    public static int baseline_watch_later_24=0x7f080064;

    public static int bottom_sheet_background=0x7f080065;

    public static int chart_line=0x7f080070;

    public static int clipboard_list=0x7f080071;

    public static int close=0x7f080072;

    public static int cog=0x7f080073;

    public static int color_palette_circle=0x7f080074;

    public static int currency_anim=0x7f080088;

    public static int currency_button=0x7f080089;

    public static int divide=0x7f080090;

    public static int equals=0x7f080091;

    public static int flag_ada=0x7f080092;

    public static int flag_aed=0x7f080093;

    public static int flag_afn=0x7f080094;

    public static int flag_all=0x7f080095;

    public static int flag_amd=0x7f080096;

    public static int flag_ang=0x7f080097;

    public static int flag_aoa=0x7f080098;

    public static int flag_ardr=0x7f080099;

    public static int flag_ark=0x7f08009a;

    public static int flag_ars=0x7f08009b;

    public static int flag_aud=0x7f08009c;

    public static int flag_awg=0x7f08009d;

    public static int flag_azn=0x7f08009e;

    public static int flag_bam=0x7f08009f;

    public static int flag_bbd=0x7f0800a0;

    public static int flag_bch=0x7f0800a1;

    public static int flag_bcn=0x7f0800a2;

    public static int flag_bdt=0x7f0800a3;

    public static int flag_bgn=0x7f0800a4;

    public static int flag_bhd=0x7f0800a5;

    public static int flag_bif=0x7f0800a6;

    public static int flag_block=0x7f0800a7;

    public static int flag_bmd=0x7f0800a8;

    public static int flag_bnd=0x7f0800a9;

    public static int flag_bob=0x7f0800aa;

    public static int flag_brl=0x7f0800ab;

    public static int flag_bsd=0x7f0800ac;

    public static int flag_btc=0x7f0800ad;

    public static int flag_btg=0x7f0800ae;

    public static int flag_btn=0x7f0800af;

    public static int flag_bts=0x7f0800b0;

    public static int flag_btx=0x7f0800b1;

    public static int flag_bwp=0x7f0800b2;

    public static int flag_byn=0x7f0800b3;

    public static int flag_byr=0x7f0800b4;

    public static int flag_bzd=0x7f0800b5;

    public static int flag_cad=0x7f0800b6;

    public static int flag_cdf=0x7f0800b7;

    public static int flag_chf=0x7f0800b8;

    public static int flag_clf=0x7f0800b9;

    public static int flag_clp=0x7f0800ba;

    public static int flag_cnx=0x7f0800bb;

    public static int flag_cny=0x7f0800bc;

    public static int flag_cop=0x7f0800bd;

    public static int flag_crc=0x7f0800be;

    public static int flag_cuc=0x7f0800bf;

    public static int flag_cup=0x7f0800c0;

    public static int flag_cve=0x7f0800c1;

    public static int flag_czk=0x7f0800c2;

    public static int flag_dash=0x7f0800c3;

    public static int flag_dcr=0x7f0800c4;

    public static int flag_dgb=0x7f0800c5;

    public static int flag_djf=0x7f0800c6;

    public static int flag_dkk=0x7f0800c7;

    public static int flag_doge=0x7f0800c8;

    public static int flag_dop=0x7f0800c9;

    public static int flag_dzd=0x7f0800ca;

    public static int flag_eek=0x7f0800cb;

    public static int flag_egp=0x7f0800cc;

    public static int flag_emc=0x7f0800cd;

    public static int flag_eos=0x7f0800ce;

    public static int flag_ern=0x7f0800cf;

    public static int flag_etb=0x7f0800d0;

    public static int flag_etc=0x7f0800d1;

    public static int flag_eth=0x7f0800d2;

    public static int flag_etn=0x7f0800d3;

    public static int flag_eur=0x7f0800d4;

    public static int flag_fct=0x7f0800d5;

    public static int flag_fjd=0x7f0800d6;

    public static int flag_fkp=0x7f0800d7;

    public static int flag_game=0x7f0800d8;

    public static int flag_gas=0x7f0800d9;

    public static int flag_gbp=0x7f0800da;

    public static int flag_gbyte=0x7f0800db;

    public static int flag_gel=0x7f0800dc;

    public static int flag_ggp=0x7f0800dd;

    public static int flag_ghs=0x7f0800de;

    public static int flag_gip=0x7f0800df;

    public static int flag_gmd=0x7f0800e0;

    public static int flag_gnf=0x7f0800e1;

    public static int flag_gnt=0x7f0800e2;

    public static int flag_gtq=0x7f0800e3;

    public static int flag_gxs=0x7f0800e4;

    public static int flag_gyd=0x7f0800e5;

    public static int flag_hkd=0x7f0800e6;

    public static int flag_hnl=0x7f0800e7;

    public static int flag_hrk=0x7f0800e8;

    public static int flag_hsr=0x7f0800e9;

    public static int flag_htg=0x7f0800ea;

    public static int flag_huf=0x7f0800eb;

    public static int flag_icon=0x7f0800ec;

    public static int flag_idr=0x7f0800ed;

    public static int flag_ils=0x7f0800ee;

    public static int flag_imp=0x7f0800ef;

    public static int flag_inr=0x7f0800f0;

    public static int flag_ion=0x7f0800f1;

    public static int flag_iot=0x7f0800f2;

    public static int flag_iqd=0x7f0800f3;

    public static int flag_irr=0x7f0800f4;

    public static int flag_isk=0x7f0800f5;

    public static int flag_jep=0x7f0800f6;

    public static int flag_jmd=0x7f0800f7;

    public static int flag_jod=0x7f0800f8;

    public static int flag_jpy=0x7f0800f9;

    public static int flag_kes=0x7f0800fa;

    public static int flag_kgs=0x7f0800fb;

    public static int flag_khr=0x7f0800fc;

    public static int flag_kmd=0x7f0800fd;

    public static int flag_kmf=0x7f0800fe;

    public static int flag_kpw=0x7f0800ff;

    public static int flag_krw=0x7f080100;

    public static int flag_kwd=0x7f080101;

    public static int flag_kyd=0x7f080102;

    public static int flag_kzt=0x7f080103;

    public static int flag_lak=0x7f080104;

    public static int flag_lbp=0x7f080105;

    public static int flag_lkr=0x7f080106;

    public static int flag_lrd=0x7f080107;

    public static int flag_lsk=0x7f080108;

    public static int flag_lsl=0x7f080109;

    public static int flag_ltc=0x7f08010a;

    public static int flag_ltl=0x7f08010b;

    public static int flag_lvl=0x7f08010c;

    public static int flag_lyd=0x7f08010d;

    public static int flag_mad=0x7f08010e;

    public static int flag_mdl=0x7f08010f;

    public static int flag_mga=0x7f080110;

    public static int flag_mkd=0x7f080111;

    public static int flag_mmk=0x7f080112;

    public static int flag_mnt=0x7f080113;

    public static int flag_mona=0x7f080114;

    public static int flag_mop=0x7f080115;

    public static int flag_mro=0x7f080116;

    public static int flag_mtl=0x7f080117;

    public static int flag_mur=0x7f080118;

    public static int flag_mvr=0x7f080119;

    public static int flag_mwk=0x7f08011a;

    public static int flag_mxn=0x7f08011b;

    public static int flag_myr=0x7f08011c;

    public static int flag_mzn=0x7f08011d;

    public static int flag_nad=0x7f08011e;

    public static int flag_nano=0x7f08011f;

    public static int flag_nebl=0x7f080120;

    public static int flag_neo=0x7f080121;

    public static int flag_ngn=0x7f080122;

    public static int flag_nio=0x7f080123;

    public static int flag_nok=0x7f080124;

    public static int flag_npr=0x7f080125;

    public static int flag_nuls=0x7f080126;

    public static int flag_nxt=0x7f080127;

    public static int flag_nyc=0x7f080128;

    public static int flag_nzd=0x7f080129;

    public static int flag_omr=0x7f08012a;

    public static int flag_pab=0x7f08012b;

    public static int flag_part=0x7f08012c;

    public static int flag_pen=0x7f08012d;

    public static int flag_pgk=0x7f08012e;

    public static int flag_php=0x7f08012f;

    public static int flag_pivx=0x7f080130;

    public static int flag_pkr=0x7f080131;

    public static int flag_pln=0x7f080132;

    public static int flag_ppc=0x7f080133;

    public static int flag_pyg=0x7f080134;

    public static int flag_qar=0x7f080135;

    public static int flag_qtum=0x7f080136;

    public static int flag_rdd=0x7f080137;

    public static int flag_rep=0x7f080138;

    public static int flag_ron=0x7f080139;

    public static int flag_rsd=0x7f08013a;

    public static int flag_rub=0x7f08013b;

    public static int flag_rwf=0x7f08013c;

    public static int flag_sar=0x7f08013d;

    public static int flag_sbd=0x7f08013e;

    public static int flag_sc=0x7f08013f;

    public static int flag_scr=0x7f080140;

    public static int flag_sdg=0x7f080141;

    public static int flag_sek=0x7f080142;

    public static int flag_sgd=0x7f080143;

    public static int flag_shp=0x7f080144;

    public static int flag_sky=0x7f080145;

    public static int flag_sll=0x7f080146;

    public static int flag_smart=0x7f080147;

    public static int flag_snt=0x7f080148;

    public static int flag_sos=0x7f080149;

    public static int flag_srd=0x7f08014a;

    public static int flag_std=0x7f08014b;

    public static int flag_steem=0x7f08014c;

    public static int flag_storj=0x7f08014d;

    public static int flag_strat=0x7f08014e;

    public static int flag_svc=0x7f08014f;

    public static int flag_syp=0x7f080150;

    public static int flag_sys=0x7f080151;

    public static int flag_szl=0x7f080152;

    public static int flag_thb=0x7f080153;

    public static int flag_tjs=0x7f080154;

    public static int flag_tmt=0x7f080155;

    public static int flag_tnd=0x7f080156;

    public static int flag_top=0x7f080157;

    public static int flag_trx=0x7f080158;

    public static int flag_try=0x7f080159;

    public static int flag_ttd=0x7f08015a;

    public static int flag_twd=0x7f08015b;

    public static int flag_tzs=0x7f08015c;

    public static int flag_uah=0x7f08015d;

    public static int flag_ugx=0x7f08015e;

    public static int flag_usd=0x7f08015f;

    public static int flag_uyu=0x7f080160;

    public static int flag_uzs=0x7f080161;

    public static int flag_vef=0x7f080162;

    public static int flag_vnd=0x7f080163;

    public static int flag_vrm=0x7f080164;

    public static int flag_vtc=0x7f080165;

    public static int flag_vuv=0x7f080166;

    public static int flag_waves=0x7f080167;

    public static int flag_wst=0x7f080168;

    public static int flag_xaf=0x7f080169;

    public static int flag_xag=0x7f08016a;

    public static int flag_xas=0x7f08016b;

    public static int flag_xau=0x7f08016c;

    public static int flag_xcd=0x7f08016d;

    public static int flag_xdr=0x7f08016e;

    public static int flag_xem=0x7f08016f;

    public static int flag_xlm=0x7f080170;

    public static int flag_xmr=0x7f080171;

    public static int flag_xof=0x7f080172;

    public static int flag_xpf=0x7f080173;

    public static int flag_xrp=0x7f080174;

    public static int flag_xvg=0x7f080175;

    public static int flag_xzc=0x7f080176;

    public static int flag_yer=0x7f080177;

    public static int flag_zar=0x7f080178;

    public static int flag_zcl=0x7f080179;

    public static int flag_zec=0x7f08017a;

    public static int flag_zmk=0x7f08017b;

    public static int flag_zmw=0x7f08017c;

    public static int flag_zwd=0x7f08017d;

    public static int flip=0x7f08017e;

    public static int horizontal_divider=0x7f080181;

    public static int ic_add_black_48dp=0x7f080182;

    public static int ic_add_white_24dp=0x7f080183;

    public static int ic_arrow_drop_down_white_24dp=0x7f080185;

    public static int ic_delete_black_24dp=0x7f080187;

    public static int ic_drag_vertical_black_48dp=0x7f080188;

    public static int ic_swap_vert_white_24dp=0x7f08018e;

    public static int minus=0x7f080199;

    public static int notification_rounded=0x7f0801ac;

    public static int notification_rounded_dark=0x7f0801ad;

    public static int percentage=0x7f0801b2;

    public static int plus=0x7f0801b3;

    public static int promo_buttons=0x7f0801b5;

    public static int promo_multi=0x7f0801b6;

    public static int promo_widget=0x7f0801b7;

    public static int prompt_background=0x7f0801b8;

    public static int rounded_background_flag=0x7f0801b9;

    public static int rounded_mask_flag=0x7f0801ba;

    public static int tick=0x7f0801bc;

    public static int times=0x7f0801bd;

    public static int times_circle=0x7f0801be;

    public static int vertical_divider=0x7f0801c1;

    private drawable() {
    }
  }

  public static final class id {
    public static int adContainer=0x7f090045;

    public static int addButton=0x7f090047;

    public static int amount=0x7f090050;

    public static int amountChange=0x7f090051;

    public static int atRate=0x7f090059;

    public static int background=0x7f09005e;

    public static int background1=0x7f09005f;

    public static int background2=0x7f090060;

    public static int background3=0x7f090061;

    public static int background4=0x7f090062;

    public static int background5=0x7f090063;

    public static int bottom=0x7f09006a;

    public static int circleView=0x7f09007d;

    public static int close=0x7f090083;

    public static int color=0x7f090086;

    public static int container=0x7f090089;

    public static int currency=0x7f090090;

    public static int currentRate=0x7f090091;

    public static int currentRateChange=0x7f090092;

    public static int currentRateTitle=0x7f090093;

    public static int delete=0x7f09009f;

    public static int deleteIcon=0x7f0900a0;

    public static int divider=0x7f0900af;

    public static int dividerTitle=0x7f0900b0;

    public static int enterAmount=0x7f0900c5;

    public static int fab=0x7f0900c9;

    public static int flag=0x7f0900d1;

    public static int flag1=0x7f0900d2;

    public static int flag2=0x7f0900d3;

    public static int flagBackground=0x7f0900d4;

    public static int footer=0x7f0900d7;

    public static int forValue=0x7f0900d8;

    public static int fragment=0x7f0900da;

    public static int frameLayout=0x7f0900dc;

    public static int from=0x7f0900dd;

    public static int fromAmount=0x7f0900de;

    public static int fromCurrency=0x7f0900df;

    public static int fromFlag=0x7f0900e0;

    public static int fromSelector=0x7f0900e1;

    public static int fromSymbol=0x7f0900e2;

    public static int fromTitle=0x7f0900e3;

    public static int fromValue=0x7f0900e4;

    public static int handle=0x7f0900ee;

    public static int header=0x7f0900ef;

    public static int icon=0x7f0900f6;

    public static int image=0x7f0900fd;

    public static int keypad=0x7f090107;

    public static int keypad0=0x7f090108;

    public static int keypad1=0x7f090109;

    public static int keypad2=0x7f09010a;

    public static int keypad3=0x7f09010b;

    public static int keypad4=0x7f09010c;

    public static int keypad5=0x7f09010d;

    public static int keypad6=0x7f09010e;

    public static int keypad7=0x7f09010f;

    public static int keypad8=0x7f090110;

    public static int keypad9=0x7f090111;

    public static int keypadDecimal=0x7f090112;

    public static int keypadDelete=0x7f090113;

    public static int keypadFrame=0x7f090114;

    public static int label=0x7f090115;

    public static int landscape=0x7f090118;

    public static int lastUpdated=0x7f09011a;

    public static int lastUpdatedText=0x7f09011b;

    public static int lessThan=0x7f09011f;

    public static int list=0x7f090124;

    public static int listBackground=0x7f090125;

    public static int maxValue=0x7f090140;

    public static int minValue=0x7f090143;

    public static int month=0x7f090145;

    public static int moreThan=0x7f09014c;

    public static int name=0x7f090166;

    public static int purchasedAtTitle=0x7f09018c;

    public static int purchasedRate=0x7f09018d;

    public static int purchasedValue=0x7f09018e;

    public static int rate=0x7f090190;

    public static int rateHint=0x7f090191;

    public static int rates=0x7f090192;

    public static int recyclerView=0x7f090195;

    public static int refresh=0x7f090197;

    public static int root=0x7f09019d;

    public static int rows=0x7f0901a0;

    public static int scrub=0x7f0901ac;

    public static int scrubDate=0x7f0901ad;

    public static int scrubValue=0x7f0901ae;

    public static int searchForm=0x7f0901af;

    public static int searchText=0x7f0901b0;

    public static int selected=0x7f0901be;

    public static int selectedColor=0x7f0901bf;

    public static int sparkView=0x7f0901d2;

    public static int subtitle=0x7f0901e8;

    public static int swipeToDismissHint=0x7f0901e9;

    public static int tick1=0x7f09020e;

    public static int tick2=0x7f09020f;

    public static int tick3=0x7f090210;

    public static int tick4=0x7f090211;

    public static int tick5=0x7f090212;

    public static int time=0x7f090213;

    public static int title=0x7f090214;

    public static int titleBar=0x7f090215;

    public static int titleBarContainer=0x7f090216;

    public static int to=0x7f090219;

    public static int toAmount=0x7f09021a;

    public static int toCurrency=0x7f09021b;

    public static int toFlag=0x7f09021c;

    public static int toSelector=0x7f09021d;

    public static int toSymbol=0x7f09021e;

    public static int toTitle=0x7f09021f;

    public static int toValue=0x7f090220;

    public static int toggle_button_group=0x7f090222;

    public static int toolbar=0x7f090223;

    public static int top=0x7f090224;

    public static int unlock=0x7f090233;

    public static int value=0x7f090236;

    public static int valueContainer=0x7f090237;

    public static int week=0x7f090241;

    public static int year=0x7f090249;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_add_custom_rate=0x7f0c001c;

    public static int activity_add_notification=0x7f0c001d;

    public static int activity_add_portfolio=0x7f0c001e;

    public static int activity_config=0x7f0c001f;

    public static int activity_frame=0x7f0c0020;

    public static int activity_portfolio=0x7f0c0021;

    public static int activity_settings=0x7f0c0022;

    public static int activity_switcher=0x7f0c0023;

    public static int activity_upgrade=0x7f0c0024;

    public static int cell_bottom_sheet_description=0x7f0c0025;

    public static int cell_bottom_sheet_image=0x7f0c0026;

    public static int cell_bottom_sheet_item=0x7f0c0027;

    public static int color_palette_picker=0x7f0c0028;

    public static int color_palette_picker_row=0x7f0c0029;

    public static int component_bottom_sheet_container=0x7f0c002a;

    public static int currency_item=0x7f0c002b;

    public static int empty_config=0x7f0c003c;

    public static int fragment_graph=0x7f0c003e;

    public static int fragment_settings=0x7f0c003f;

    public static int keypad_button=0x7f0c0041;

    public static int multi_currency_item=0x7f0c006c;

    public static int multi_new_item=0x7f0c006d;

    public static int notification_config_item=0x7f0c0070;

    public static int portfolio_item=0x7f0c0075;

    public static int pro=0x7f0c0086;

    public static int settings_item_color_layout=0x7f0c008a;

    public static int settings_item_header=0x7f0c008b;

    public static int settings_item_pro_disabled=0x7f0c008c;

    public static int settings_item_text_layout=0x7f0c008d;

    public static int upgrade_ad_new=0x7f0c009d;

    public static int widget=0x7f0c009e;

    public static int widget_keypad=0x7f0c009f;

    public static int widget_multi_item=0x7f0c00a0;

    public static int widget_multi_item_small=0x7f0c00a1;

    public static int widget_pro=0x7f0c00a2;

    public static int widget_small=0x7f0c00a3;

    public static int widget_title_bar=0x7f0c00a4;

    public static int widget_title_bar_small=0x7f0c00a5;

    public static int widget_transparent=0x7f0c00a6;

    public static int widget_transparent_keypad=0x7f0c00a7;

    public static int widget_transparent_pro=0x7f0c00a8;

    public static int widget_transparent_small=0x7f0c00a9;

    public static int widget_upgrade=0x7f0c00aa;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0d0000;

    public static int ic_launcher_foreground=0x7f0d0001;

    public static int ic_launcher_round=0x7f0d0002;

    private mipmap() {
    }
  }

  public static final class string {
    public static int add_currency=0x7f10001b;

    public static int add_notification=0x7f10001c;

    public static int add_plus_buttons=0x7f10001d;

    public static int add_to_portfolio=0x7f10001e;

    public static int addition=0x7f10001f;

    public static int amount_of_currencies=0x7f100020;

    public static int animate_changes=0x7f100022;

    public static int app_name=0x7f100023;

    public static int at_rate=0x7f100025;

    public static int backspace=0x7f100026;

    public static int calculator_buttons=0x7f100029;

    public static int cancel=0x7f10002a;

    public static int change_formatted_string=0x7f10002b;

    public static int choose=0x7f100030;

    public static int choose_color=0x7f100031;

    public static int choose_currency=0x7f100032;

    public static int close=0x7f100034;

    public static int coincalc_is=0x7f100035;

    public static int coincalc_uses=0x7f100036;

    public static int complete_survey=0x7f100049;

    public static int configurations_allow=0x7f10004a;

    public static int configure_notifications=0x7f10004b;

    public static int convert_multiple_currencies_at_once=0x7f10004c;

    public static int convert_multiple_currencies_on_your=0x7f10004d;

    public static int copy=0x7f10004e;

    public static int currency_is_now_at=0x7f10004f;

    public static int current_rate=0x7f100050;

    public static int custom_rates=0x7f100051;

    public static int custom_rates_let_you_set=0x7f100052;

    public static int cut=0x7f100053;

    public static int dark_theme=0x7f100054;

    public static int days_30=0x7f100055;

    public static int days_365=0x7f100056;

    public static int days_7=0x7f100057;

    public static int default_web_client_id=0x7f100058;

    public static int delete=0x7f100059;

    public static int divide=0x7f10005a;

    public static int dont_ask_again=0x7f10005b;

    public static int drag_handle=0x7f10005c;

    public static int drag_to_reorder_currencies=0x7f10005d;

    public static int enable_dark_theme=0x7f10005e;

    public static int enter_amount=0x7f10005f;

    public static int equals=0x7f100060;

    public static int exchange_rate_history=0x7f100062;

    public static int firebase_database_url=0x7f100067;

    public static int for_currency_rates=0x7f100068;

    public static int for_value=0x7f100069;

    public static int from=0x7f10006a;

    public static int gain=0x7f10006b;

    public static int gcm_defaultSenderId=0x7f10006c;

    public static int get_alerts=0x7f10006d;

    public static int google_api_key=0x7f10006e;

    public static int google_app_id=0x7f10006f;

    public static int google_crash_reporting_api_key=0x7f100070;

    public static int google_storage_bucket=0x7f100071;

    public static int graph=0x7f100072;

    public static int help_translate_coincalc=0x7f100073;

    public static int how_big_should_the_currency_area_be=0x7f100075;

    public static int i_bought=0x7f100076;

    public static int if_you_have_a_free_moment=0x7f100078;

    public static int if_youre_enjoying_using=0x7f100079;

    public static int last_updated_time=0x7f10007b;

    public static int less_than=0x7f10007c;

    public static int lets_convert=0x7f10007d;

    public static int light_theme=0x7f10007e;

    public static int loss=0x7f10007f;

    public static int maybe_later=0x7f10008f;

    public static int minus=0x7f100090;

    public static int month=0x7f100091;

    public static int more_than=0x7f100092;

    public static int multi_mode=0x7f1000b6;

    public static int multi_mode_and_theming=0x7f1000b7;

    public static int multiply=0x7f1000b8;

    public static int no=0x7f1000b9;

    public static int notifications=0x7f1000bb;

    public static int notifications_allow=0x7f1000bc;

    public static int notify_me_when=0x7f1000bd;

    public static int notify_me_when_formatted=0x7f1000be;

    public static int paste=0x7f1000c0;

    public static int percentage=0x7f1000c5;

    public static int plus=0x7f1000c6;

    public static int portfolio=0x7f1000c7;

    public static int portfolio_allows_you=0x7f1000c8;

    public static int pro=0x7f1000ca;

    public static int pro_description=0x7f1000cb;

    public static int pro_description_new=0x7f1000cc;

    public static int project_id=0x7f1000cd;

    public static int purchased_at_rate=0x7f1000ce;

    public static int refresh=0x7f1000cf;

    public static int refreshing=0x7f1000d0;

    public static int review_app=0x7f1000d1;

    public static int round_to_3_decimal_places=0x7f1000d2;

    public static int save_number_entered=0x7f1000d3;

    public static int saved_configurations=0x7f1000d4;

    public static int search_currencies=0x7f1000d5;

    public static int selected=0x7f1000d7;

    public static int selected_color=0x7f1000d8;

    public static int separate_number_with_commas=0x7f1000d9;

    public static int set_custom_rate_at=0x7f1000da;

    public static int set_rate=0x7f1000db;

    public static int set_rate_of=0x7f1000dc;

    public static int settings=0x7f1000dd;

    public static int show_24_hr_and_7_day=0x7f1000de;

    public static int show_crypto=0x7f1000df;

    public static int show_last_updated_on_widget=0x7f1000e0;

    public static int show_more_currencies=0x7f1000e1;

    public static int show_symbol_on_widget=0x7f1000e2;

    public static int sorry_that_didnt_work=0x7f1000e3;

    public static int subtraction=0x7f1000e5;

    public static int survey=0x7f1000e7;

    public static int swipe_to_delete=0x7f1000e8;

    public static int system=0x7f1000e9;

    public static int tap_a_currency_to_select_it=0x7f1000ea;

    public static int tap_to_add_new_currency_to_the_list=0x7f1000eb;

    public static int theme=0x7f1000ec;

    public static int theme_color=0x7f1000ed;

    public static int theme_the_currencies=0x7f1000ee;

    public static int times=0x7f1000ef;

    public static int to=0x7f1000f0;

    public static int track_currency_holdings=0x7f1000f1;

    public static int unlock=0x7f1000f2;

    public static int upgrade_to_coincalc_plus=0x7f1000f3;

    public static int use_common_calculator_functions=0x7f1000f4;

    public static int use_currency_as_theme_color=0x7f1000f5;

    public static int welcome_to_coincalc=0x7f1000f8;

    public static int when_1_currency_equals=0x7f1000f9;

    public static int widgets=0x7f1000fa;

    public static int with_coincalc_pro_you_can=0x7f1000fb;

    public static int year=0x7f1000fc;

    public static int yes=0x7f1000fd;

    public static int you_dont_have_any_custom_rates_yet=0x7f1000fe;

    public static int you_dont_have_any_holdings=0x7f1000ff;

    public static int you_dont_have_any_notifications_yet=0x7f100100;

    public static int you_dont_have_any_saved_configs_yet=0x7f100101;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme=0x7f110008;

    public static int ConfigTheme=0x7f1100e7;

    public static int GraphTheme=0x7f1100e9;

    public static int KeypadNumber=0x7f1100ea;

    public static int SettingsTheme=0x7f110133;

    public static int SwitcherTheme=0x7f110149;

    private style() {
    }
  }

  public static final class xml {
    public static int config_default=0x7f130001;

    public static int preference_pro_disabled=0x7f130002;

    public static int preference_pro_enabled=0x7f130003;

    public static int preferences=0x7f130004;

    public static int widget=0x7f13000a;

    public static int widget_pro=0x7f13000b;

    public static int widget_small=0x7f13000c;

    public static int widget_transparent=0x7f13000d;

    public static int widget_transparent_pro=0x7f13000e;

    public static int widget_transparent_small=0x7f13000f;

    private xml() {
    }
  }
}
