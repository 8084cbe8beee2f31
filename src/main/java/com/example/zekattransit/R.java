package com.example.zekattransit;

/**
 * Wrapper class for accessing resources.
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static final int black = 2131034145;
        public static final int blue = 2131034146;
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int goodgrey = 2131034223;
        public static final int gray = 2131034224;
        public static final int grey = 2131034225;
        public static final int grey_60 = 2131034226;
        public static final int grey_80 = 2131034227;
        public static final int grey_90 = 2131034228;
        public static final int lightgrey = 2131034231;
        public static final int purple_200 = 2131034728;
        public static final int purple_500 = 2131034729;
        public static final int purple_700 = 2131034730;
        public static final int red_300 = 2131034731;
        public static final int red_400 = 2131034732;
        public static final int teal_200 = 2131034745;
        public static final int teal_700 = 2131034746;
        public static final int white = 2131034749;
        public static final int yellow = 2131034750;
    }
    public static final class drawable {
        private drawable() {}
        public static final int bg = 2131165300;
        public static final int bitcoin = 2131165301;
        public static final int btn_rounded_red = 2131165310;
        public static final int career = 2131165311;
        public static final int circleyellowfil = 2131165312;
        public static final int circular_grey_bordersolid = 2131165313;
        public static final int circularbordersolid = 2131165314;
        public static final int facebook = 2131165339;
        public static final int food = 2131165340;
        public static final int gmail = 2131165341;
        public static final int googleplay = 2131165344;
        public static final int gym = 2131165345;
        public static final int home = 2131165346;
        public static final int ic_baseline_home_24 = 2131165347;
        public static final int ic_baseline_location_on_24 = 2131165348;
        public static final int ic_call_24dp = 2131165349;
        public static final int ic_email_24dp = 2131165351;
        public static final int ic_launcher_background = 2131165353;
        public static final int ic_launcher_foreground = 2131165354;
        public static final int icomm = 2131165362;
        public static final int idea = 2131165363;
        public static final int img_code_verification = 2131165364;
        public static final int img_number_verification = 2131165365;
        public static final int instagram = 2131165366;
        public static final int logo = 2131165367;
        public static final int logoo = 2131165368;
        public static final int logoold = 2131165369;
        public static final int logout = 2131165370;
        public static final int medical = 2131165389;
        public static final int messenger = 2131165390;
        public static final int microsoft = 2131165391;
        public static final int outlook = 2131165442;
        public static final int playstore = 2131165443;
        public static final int search = 2131165444;
        public static final int settings = 2131165445;
        public static final int skype = 2131165446;
        public static final int snapchat = 2131165447;
        public static final int spl = 2131165448;
        public static final int suggestion = 2131165449;
        public static final int telegram = 2131165450;
        public static final int trash = 2131165454;
        public static final int twitter = 2131165455;
        public static final int update = 2131165456;
        public static final int user = 2131165457;
        public static final int viber = 2131165458;
        public static final int wechat = 2131165459;
        public static final int whatsapp = 2131165460;
    }
    public static final class font {
        private font() {}
        public static final int googlesans_bold = 2131230720;
        public static final int googlesans_bolditalic = 2131230721;
        public static final int googlesans_italic = 2131230722;
        public static final int googlesans_medium = 2131230723;
        public static final int googlesans_mediumitalic = 2131230724;
        public static final int googlesans_regular = 2131230725;
        public static final int proximanovaregular = 2131230726;
    }
    public static final class id {
        private id() {}
        public static final int btnnext = 2131296361;
        public static final int buttonContinue = 2131296362;
        public static final int buttonSignIn = 2131296364;
        public static final int drawer_layout = 2131296432;
        public static final int edit1 = 2131296438;
        public static final int edit2 = 2131296439;
        public static final int editTextCode = 2131296440;
        public static final int editTextCountryCode = 2131296441;
        public static final int editTextPhone = 2131296442;
        public static final int editTextname = 2131296443;
        public static final int editTexttinno = 2131296444;
        public static final int exitlayout = 2131296453;
        public static final int facebook = 2131296456;
        public static final int gmail = 2131296477;
        public static final int homelayout = 2131296489;
        public static final int icon = 2131296492;
        public static final int instagram = 2131296503;
        public static final int location = 2131296521;
        public static final int loginlayou = 2131296522;
        public static final int logout = 2131296523;
        public static final int menuactivity = 2131296547;
        public static final int message = 2131296548;
        public static final int messenger = 2131296549;
        public static final int microsoft = 2131296550;
        public static final int mykilayout = 2131296584;
        public static final int outlok = 2131296607;
        public static final int personalinfo = 2131296621;
        public static final int phone1 = 2131296622;
        public static final int phone2 = 2131296623;
        public static final int phone3 = 2131296624;
        public static final int phone4 = 2131296625;
        public static final int phone_number_activity = 2131296626;
        public static final int plystor = 2131296628;
        public static final int popup_image = 2131296629;
        public static final int popup_layout = 2131296630;
        public static final int profileactivity = 2131296634;
        public static final int progressBar = 2131296635;
        public static final int progressbar = 2131296638;
        public static final int reportlayout = 2131296642;
        public static final int settinglayout = 2131296673;
        public static final int skype = 2131296683;
        public static final int snapchat = 2131296689;
        public static final int telegram = 2131296728;
        public static final int textView = 2131296736;
        public static final int textviewtitle = 2131296746;
        public static final int toolbar = 2131296752;
        public static final int topbar = 2131296755;
        public static final int twitter = 2131296765;
        public static final int username = 2131296771;
        public static final int verify_name_activity = 2131296772;
        public static final int viber = 2131296774;
        public static final int webview = 2131296783;
        public static final int wechat = 2131296784;
        public static final int whatsup = 2131296786;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_edit = 2131492892;
        public static final int activity_enter_name = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_menu = 2131492895;
        public static final int activity_phonenomain = 2131492896;
        public static final int activity_verification_code = 2131492897;
        public static final int activity_webview = 2131492898;
        public static final int activity_wellcome = 2131492899;
        public static final int list_notfication = 2131492918;
        public static final int notification = 2131492967;
        public static final int profile_main = 2131492974;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
    }
    public static final class string {
        private string() {}
        public static final int app_name = 2131820572;
        public static final int default_web_client_id = 2131820603;
        public static final int gcm_defaultSenderId = 2131820613;
        public static final int google_api_key = 2131820614;
        public static final int google_app_id = 2131820615;
        public static final int google_crash_reporting_api_key = 2131820616;
        public static final int google_storage_bucket = 2131820617;
        public static final int project_id = 2131820713;
        public static final int username = 2131820716;
    }
    public static final class style {
        private style() {}
        public static final int Theme_ZekatTransit = 2131886664;
    }
    public static final class xml {
        private xml() {}
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
    }
}
