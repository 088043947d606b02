package zkq.com.zkqcommonlib;

public final class R {

    public static final class anim {

        public static final int loading = 0x7f040000;
    }

    public static final class color {

        public static final int black = 0x7f070002;

        public static final int blue = 0x7f070003;

        public static final int btncancelpress = 0x7f070013;

        public static final int btnnotpress = 0x7f070016;

        public static final int dialog_blue = 0x7f070012;

        public static final int dialog_gray = 0x7f070011;

        public static final int edittextselect = 0x7f07000c;

        public static final int edittextwidth = 0x7f07000b;

        public static final int gray = 0x7f07000e;

        public static final int green = 0x7f070006;

        public static final int light_gray = 0x7f07000a;

        public static final int light_title_bg = 0x7f070009;

        public static final int lightflowerwhite = 0x7f07001e;

        public static final int lightgray = 0x7f07001f;

        public static final int loginbackground = 0x7f070015;

        public static final int logintitle = 0x7f07000d;

        public static final int logintitlepress = 0x7f07000f;

        public static final int menu_tab_item_bg = 0x7f07001d;

        public static final int progress_darkblue = 0x7f070017;

        public static final int progress_darkgray = 0x7f070018;

        public static final int progress_lightblue = 0x7f070019;

        public static final int progress_lightgray = 0x7f07001a;

        public static final int red = 0x7f070004;

        public static final int search_bg = 0x7f07001b;

        public static final int specifi_tab_content_bggray = 0x7f070014;

        public static final int text_color = 0x7f070000;

        public static final int title_bg = 0x7f070007;

        public static final int titletbg = 0x7f070008;

        public static final int transparent = 0x7f07001c;

        public static final int userviewtitleground = 0x7f070010;

        public static final int white = 0x7f070001;

        public static final int yellow = 0x7f070005;
    }

    public static final class dimen {

        public static final int textview_slidingmenu_font_size = 0x7f080000;

        public static final int welcome_point_padding = 0x7f080001;
    }

    public static final class drawable {

        public static final int btn_ordinary = 0x7f020000;

        public static final int btn_ordinary_on = 0x7f020001;

        public static final int btn_ordinary_selector = 0x7f020002;

        public static final int btn_style = 0x7f020003;

        public static final int btn_submit_selector = 0x7f020004;

        public static final int btn_welcome_style = 0x7f020005;

        public static final int checkbox = 0x7f020007;

        public static final int checkbox_c = 0x7f020008;

        public static final int checkbox_selector = 0x7f020009;

        public static final int edittext_back_selector = 0x7f02000a;

        public static final int ic_launcher = 0x7f02000c;

        public static final int icon_btm_cate = 0x7f020010;

        public static final int icon_btm_cate_c = 0x7f020011;

        public static final int icon_btm_index = 0x7f020012;

        public static final int icon_btm_index_c = 0x7f020013;

        public static final int icon_btm_user = 0x7f020014;

        public static final int icon_btm_user_c = 0x7f020015;

        public static final int icon_name = 0x7f020016;

        public static final int icon_pwd = 0x7f020017;

        public static final int loading1001 = 0x7f020019;

        public static final int loading1002 = 0x7f02001a;

        public static final int loading1003 = 0x7f02001b;

        public static final int loading1004 = 0x7f02001c;

        public static final int loading1005 = 0x7f02001d;

        public static final int loading1006 = 0x7f02001e;

        public static final int loading1007 = 0x7f02001f;

        public static final int loading1008 = 0x7f020020;

        public static final int loading1009 = 0x7f020021;

        public static final int loading1010 = 0x7f020022;

        public static final int loading1011 = 0x7f020023;

        public static final int loading1012 = 0x7f020024;

        public static final int loadview_shape = 0x7f020025;

        public static final int man = 0x7f020029;

        public static final int more_right = 0x7f02002a;

        public static final int page_indicator = 0x7f02002d;

        public static final int page_indicator_focused = 0x7f02002e;

        public static final int tab_cate_selector = 0x7f020072;

        public static final int tab_home_selector = 0x7f020073;

        public static final int tab_item_bg = 0x7f020074;

        public static final int tab_user_selector = 0x7f020075;

        public static final int white_return = 0x7f02007b;
    }

    public static final class id {

        public static final int Load_DialogBox = 0x7f090044;

        public static final int Load_Img = 0x7f090045;

        public static final int btn_1 = 0x7f09000e;

        public static final int btn_2 = 0x7f090011;

        public static final int btn_3 = 0x7f090014;

        public static final int btn_4 = 0x7f090017;

        public static final int btn_5 = 0x7f09001a;

        public static final int btn_6 = 0x7f09001d;

        public static final int btn_7 = 0x7f090020;

        public static final int btn_8 = 0x7f090023;

        public static final int btn_change_pwd = 0x7f090007;

        public static final int btn_left = 0x7f090031;

        public static final int btn_login = 0x7f090008;

        public static final int btn_other = 0x7f090034;

        public static final int btn_registered = 0x7f090009;

        public static final int btn_right = 0x7f090033;

        public static final int btn_save_name = 0x7f090006;

        public static final int btnlayout_1 = 0x7f09000d;

        public static final int btnlayout_2 = 0x7f090010;

        public static final int btnlayout_3 = 0x7f090013;

        public static final int btnlayout_4 = 0x7f090016;

        public static final int btnlayout_5 = 0x7f090019;

        public static final int btnlayout_6 = 0x7f09001c;

        public static final int btnlayout_7 = 0x7f09001f;

        public static final int btnlayout_8 = 0x7f090022;

        public static final int btnlayout_9 = 0x7f090025;

        public static final int custommainview = 0x7f090028;

        public static final int guidePages = 0x7f090000;

        public static final int img_face = 0x7f090003;

        public static final int line_01 = 0x7f09000c;

        public static final int line_12 = 0x7f09000f;

        public static final int line_23 = 0x7f090012;

        public static final int line_34 = 0x7f090015;

        public static final int line_45 = 0x7f090018;

        public static final int line_56 = 0x7f09001b;

        public static final int line_67 = 0x7f09001e;

        public static final int line_78 = 0x7f090021;

        public static final int line_89 = 0x7f090024;

        public static final int ll_start = 0x7f090043;

        public static final int login_name = 0x7f090004;

        public static final int login_pwd = 0x7f090005;

        public static final int mainbaseseordinary_layout = 0x7f09002a;

        public static final int menuButton = 0x7f090029;

        public static final int seordinary_mainbase_btn1 = 0x7f09002b;

        public static final int seordinary_mainbase_btn2 = 0x7f09002c;

        public static final int seordinary_mainbase_btn3 = 0x7f09002d;

        public static final int seordinary_mainbase_btn4 = 0x7f09002e;

        public static final int seordinary_mainbase_btn5 = 0x7f09002f;

        public static final int slidingLayout = 0x7f09000a;

        public static final int slidingcontents = 0x7f090026;

        public static final int slidingmenu = 0x7f09000b;

        public static final int titleviewlayout = 0x7f090027;

        public static final int tv_text = 0x7f090032;

        public static final int user_title = 0x7f090002;

        public static final int viewGroup = 0x7f090001;

        public static final int welcome_linearLayout = 0x7f090030;
    }

    public static final class layout {

        public static final int activity_guideview = 0x7f030000;

        public static final int activity_loginbase = 0x7f030001;

        public static final int activity_mainbase = 0x7f030002;

        public static final int activity_mainbaseordinary = 0x7f030003;

        public static final int activity_welcome = 0x7f030004;

        public static final int common_title_view = 0x7f030005;

        public static final int guideview_item1 = 0x7f030008;

        public static final int guideview_item2 = 0x7f030009;

        public static final int guideview_item3 = 0x7f03000a;

        public static final int layout_loading = 0x7f03000b;
    }

    public static final class string {

        public static final int app_name = 0x7f050000;

        public static final int menu_item_name = 0x7f050001;

        public static final int slidingmenu_btn = 0x7f050002;
    }

    public static final class style {

        public static final int AppBaseTheme = 0x7f060000;

        public static final int AppTheme = 0x7f060001;

        public static final int dialogs = 0x7f060002;

        public static final int smsProgressBarStyleLarge = 0x7f060003;
    }
}
