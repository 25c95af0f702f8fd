package com.jalteno.keyboard.wordpronounce.spellcorrector;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int bounce = 2130771980;
    }

    public static final class color {
        private color() {}

        public static final int KeyBgColorNormal = 2131099648;
        public static final int KeyBgColorPressed = 2131099649;
        public static final int accentColor = 2131099675;
        public static final int black = 2131099687;
        public static final int cardBackgroundColor = 2131099702;
        public static final int defaultThemeBackgroundColor = 2131099726;
        public static final int dialogNegativeButtonColor = 2131099765;
        public static final int green = 2131099777;
        public static final int ic_launcher_background = 2131099784;
        public static final int keyShadowColor = 2131099785;
        public static final int keyTextColor = 2131099786;
        public static final int mainMenuButtonShadowColor = 2131100115;
        public static final int nativeBgColor = 2131100275;
        public static final int native_bg = 2131100276;
        public static final int primaryColor = 2131100286;
        public static final int primaryColorDark = 2131100287;
        public static final int primaryColorLight = 2131100288;
        public static final int progressBackgroundTintColor = 2131100297;
        public static final int ratingBarColorPrimary = 2131100298;
        public static final int ratingBarColorYellow = 2131100299;
        public static final int red = 2131100300;
        public static final int rippleColorOnPrimary = 2131100301;
        public static final int rippleColorOnWhite = 2131100302;
        public static final int screenBgColor = 2131100305;
        public static final int secondaryColor = 2131100306;
        public static final int secondaryColorDark = 2131100307;
        public static final int shimmerColor = 2131100312;
        public static final int splashTextColorWhite = 2131100313;
        public static final int textColorDictionaryTitle = 2131100320;
        public static final int textColorHint = 2131100322;
        public static final int textColorInstruction = 2131100323;
        public static final int textColorPrimary = 2131100324;
        public static final int textColorSecondary = 2131100325;
        public static final int themeSelectedColor = 2131100328;
        public static final int white = 2131100336;
    }

    public static final class dimen {
        private dimen() {}

        public static final int _123keyWidth = 2131165212;
        public static final int centerRowFirstKeyHorizontalGap = 2131166033;
        public static final int commaKeyWidth = 2131166039;
        public static final int delKeyWidth = 2131166058;
        public static final int deleteKeySize = 2131166059;
        public static final int dialogButtonHeight = 2131166109;
        public static final int dialogButtonTextSize = 2131166110;
        public static final int dialogButtonWidthPercent = 2131166111;
        public static final int dialogButtonsRadius = 2131166112;
        public static final int dictionaryTitleTextSize = 2131166113;
        public static final int doneKeyWidth = 2131166116;
        public static final int dotKeyWidth = 2131166117;
        public static final int enterKeySize = 2131166129;
        public static final int homeMenuIconElevation = 2131166148;
        public static final int homeMenuIconPadding = 2131166149;
        public static final int homeMenuIconSize = 2131166150;
        public static final int horizontalBoxPadding = 2131166151;
        public static final int horizontalKeyGap = 2131166152;
        public static final int keyHeight = 2131166157;
        public static final int keyRadius = 2131166158;
        public static final int keyTextSize = 2131166159;
        public static final int keyWidthForAllKeys = 2131166160;
        public static final int keyboard_tool_icon_height = 2131166174;
        public static final int keyboard_tool_icon_height_landscaped = 2131166175;
        public static final int keyboard_tool_icon_padding = 2131166176;
        public static final int keyboard_tool_icon_width = 2131166177;
        public static final int keyboard_tool_icon_width_landscaped = 2131166178;
        public static final int keyboard_tool_mic_icon_height = 2131166179;
        public static final int keyboard_tool_mic_icon_height_landscaped = 2131166180;
        public static final int keyboard_tool_mic_icon_width = 2131166181;
        public static final int keyboard_tool_mic_icon_width_landscaped = 2131166182;
        public static final int largeAdHeight = 2131166188;
        public static final int mainMenuButtonElevation = 2131166396;
        public static final int mainMenuButtonHeight = 2131166397;
        public static final int mainMenuButtonIconSize = 2131166398;
        public static final int mainMenuButtonMarginBottom = 2131166399;
        public static final int mainMenuButtonMarginHorizontal = 2131166400;
        public static final int mainMenuButtonMarginTop = 2131166401;
        public static final int mainMenuButtonPadding = 2131166402;
        public static final int mainMenuButtonRadius = 2131166403;
        public static final int mainMenuButtonWidthPercent = 2131166404;
        public static final int mainMenuTextSize = 2131166405;
        public static final int placeholderImageSize = 2131166661;
        public static final int previewKeyWidth = 2131166670;
        public static final int progressBarSize = 2131166671;
        public static final int qwertyKeySpaceWidth = 2131166673;
        public static final int searchBarElevation = 2131166674;
        public static final int searchKeySize = 2131166675;
        public static final int shiftKeyWidth = 2131166676;
        public static final int small_icon_size = 2131166677;
        public static final int tool_button_padding = 2131166703;
        public static final int tool_button_size = 2131166704;
        public static final int verticalBoxPadding = 2131166713;
        public static final int verticalKeyGap = 2131166714;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ad_button_bg_drawable = 2131230865;
        public static final int ad_small_button_bg_drawable = 2131230866;
        public static final int app_icon_bg = 2131230874;
        public static final int bg_theme_selected = 2131230891;
        public static final int correct = 2131230945;
        public static final int dialog_bg_drawable = 2131230965;
        public static final int dialog_negative_button_bg_drawable = 2131230966;
        public static final int dialog_positive_button_bg_drawable = 2131230967;
        public static final int exit_dialog_bg_drawable = 2131231824;
        public static final int home_menu_icon_bg = 2131231844;
        public static final int ic_add = 2131231847;
        public static final int ic_arrow_down = 2131231851;
        public static final int ic_back = 2131231855;
        public static final int ic_copy = 2131231868;
        public static final int ic_copy_white = 2131231869;
        public static final int ic_delete = 2131231872;
        public static final int ic_delete_white = 2131231873;
        public static final int ic_dictionary_placeholder = 2131231875;
        public static final int ic_disable_white = 2131231876;
        public static final int ic_enabled = 2131231907;
        public static final int ic_first_dot = 2131231910;
        public static final int ic_index_top_bg = 2131231920;
        public static final int ic_kb_delete = 2131231922;
        public static final int ic_kb_dictionary = 2131231923;
        public static final int ic_kb_done = 2131231925;
        public static final int ic_kb_enter = 2131231926;
        public static final int ic_kb_mic = 2131231927;
        public static final int ic_kb_mic_white = 2131231928;
        public static final int ic_kb_pro_checker = 2131231929;
        public static final int ic_kb_search = 2131231930;
        public static final int ic_kb_smiley = 2131231931;
        public static final int ic_kb_space = 2131231932;
        public static final int ic_kb_spell_checker = 2131231933;
        public static final int ic_kb_text_translator = 2131231934;
        public static final int ic_kb_themes = 2131231935;
        public static final int ic_keyboard_disabled = 2131231952;
        public static final int ic_keyboard_enabled = 2131231953;
        public static final int ic_keyboard_setting_home = 2131231957;
        public static final int ic_launcher_foreground = 2131231962;
        public static final int ic_lets_go = 2131231963;
        public static final int ic_mic_listening = 2131231971;
        public static final int ic_mic_white = 2131231972;
        public static final int ic_notification = 2131231979;
        public static final int ic_notification_arrived = 2131231980;
        public static final int ic_notification_placeholder = 2131231981;
        public static final int ic_pronunciation_home = 2131231992;
        public static final int ic_rate_us = 2131231993;
        public static final int ic_rate_us_image = 2131231994;
        public static final int ic_search_white = 2131231999;
        public static final int ic_second_dot = 2131232000;
        public static final int ic_selected = 2131232003;
        public static final int ic_setting = 2131232006;
        public static final int ic_setting_primary = 2131232007;
        public static final int ic_setting_white = 2131232008;
        public static final int ic_share = 2131232010;
        public static final int ic_share_white = 2131232011;
        public static final int ic_shift = 2131232012;
        public static final int ic_shift_hollow = 2131232013;
        public static final int ic_smiley = 2131232015;
        public static final int ic_speak_black = 2131232017;
        public static final int ic_speak_white = 2131232019;
        public static final int ic_spell_checker_home = 2131232020;
        public static final int ic_spinner_thumb = 2131232023;
        public static final int ic_splash_image = 2131232024;
        public static final int ic_switch = 2131232026;
        public static final int ic_text_translator_home = 2131232029;
        public static final int ic_theme = 2131232030;
        public static final int ic_third_dot = 2131232033;
        public static final int ic_voice_dictionary_home = 2131232048;
        public static final int input_text_bg_drawable = 2131232052;
        public static final int kb1_background = 2131232060;
        public static final int kb2_background = 2131232061;
        public static final int kb3_background = 2131232062;
        public static final int kb4_background = 2131232063;
        public static final int kb5_background = 2131232064;
        public static final int kb6_background = 2131232065;
        public static final int kb7_background = 2131232066;
        public static final int kb8_background = 2131232067;
        public static final int key_background_drawable = 2131232068;
        public static final int main_menu_button_bg_drawable = 2131232089;
        public static final int main_menu_button_bg_drawable2 = 2131232090;
        public static final int native_ad_background = 2131232154;
        public static final int preview_bg = 2131232187;
        public static final int ripple_bg = 2131232192;
        public static final int ripple_bg_circle_primary = 2131232193;
        public static final int ripple_bg_circle_primary_light = 2131232194;
        public static final int ripple_bg_circle_red = 2131232195;
        public static final int ripple_bg_circle_white = 2131232196;
        public static final int ripple_bg_rectangle_white = 2131232197;
        public static final int ripple_bg_rounded_primary = 2131232198;
        public static final int ripple_bg_transparent = 2131232199;
        public static final int search_bar_bg_drawable = 2131232204;
        public static final int splash_bg = 2131232225;
        public static final int theme1_thumbnail = 2131232241;
        public static final int theme2_thumbnail = 2131232242;
        public static final int theme3_thumbnail = 2131232243;
        public static final int theme4_thumbnail = 2131232244;
        public static final int theme5_thumbnail = 2131232245;
        public static final int theme6_thumbnail = 2131232246;
        public static final int theme7_thumbnail = 2131232247;
        public static final int theme8_thumbnail = 2131232248;
        public static final int theme_default = 2131232249;
    }

    public static final class font {
        private font() {}

        public static final int poppins_bold = 2131296262;
        public static final int poppins_medium = 2131296263;
        public static final int poppins_regular = 2131296264;
        public static final int poppins_semibold = 2131296265;
    }

    public static final class id {
        private id() {}

        public static final int adAdvertizer = 2131427406;
        public static final int adLabel = 2131427408;
        public static final int adLabel2 = 2131427409;
        public static final int ad_app_icon = 2131427410;
        public static final int ad_app_icon2 = 2131427411;
        public static final int ad_body = 2131427412;
        public static final int ad_body2 = 2131427413;
        public static final int ad_call_to_action = 2131427414;
        public static final int ad_call_to_action2 = 2131427415;
        public static final int ad_headline = 2131427416;
        public static final int ad_headline2 = 2131427417;
        public static final int ad_media = 2131427418;
        public static final int ad_media2 = 2131427419;
        public static final int ad_price = 2131427420;
        public static final int ad_price2 = 2131427421;
        public static final int ad_stars = 2131427422;
        public static final int ad_stars2 = 2131427423;
        public static final int ad_store = 2131427424;
        public static final int ad_store2 = 2131427425;
        public static final int bannerContainer = 2131427470;
        public static final int btnCancel = 2131427491;
        public static final int btnCheck = 2131427492;
        public static final int btnNo = 2131427493;
        public static final int btnPronounce = 2131427494;
        public static final int btnReset = 2131427495;
        public static final int btnSave = 2131427496;
        public static final int btnSubmit = 2131427497;
        public static final int btnTranslate = 2131427498;
        public static final int btnYes = 2131427499;
        public static final int centerGuideline = 2131427511;
        public static final int clAdDetails = 2131427524;
        public static final int clImage = 2131427525;
        public static final int clInput = 2131427526;
        public static final int clInputSpinner = 2131427527;
        public static final int clKeyboard = 2131427528;
        public static final int clNotification = 2131427529;
        public static final int clOutput = 2131427530;
        public static final int clOutputSpinner = 2131427531;
        public static final int clProChecker = 2131427532;
        public static final int clSelected = 2131427533;
        public static final int clSpellChecker = 2131427534;
        public static final int clSpinner = 2131427535;
        public static final int clTextTranslator = 2131427536;
        public static final int clTools = 2131427537;
        public static final int clTop = 2131427538;
        public static final int clVoiceDictionary = 2131427539;
        public static final int constraintLayout3 = 2131427569;
        public static final int constraintLayout7 = 2131427570;
        public static final int cvAd = 2131427594;
        public static final int cvAdLarge = 2131427595;
        public static final int cvAdSmall = 2131427596;
        public static final int cvAppIcon = 2131427597;
        public static final int cvKeyboardSetting = 2131427598;
        public static final int cvProChecker = 2131427599;
        public static final int cvSpellChecker = 2131427600;
        public static final int cvTextTranslator = 2131427601;
        public static final int cvVoiceDictionary = 2131427602;
        public static final int definition = 2131427609;
        public static final int definitionLayout = 2131427610;
        public static final int etInputText = 2131427665;
        public static final int etSearch = 2131427666;
        public static final int example = 2131427667;
        public static final int exampleLayout = 2131427668;
        public static final int gridSynonyms = 2131427716;
        public static final int ivActionButtonIcon = 2131427753;
        public static final int ivAdd = 2131427754;
        public static final int ivArrow = 2131427755;
        public static final int ivArrow1 = 2131427756;
        public static final int ivArrow2 = 2131427757;
        public static final int ivCopy = 2131427758;
        public static final int ivDelete = 2131427759;
        public static final int ivDots = 2131427760;
        public static final int ivEmoji = 2131427761;
        public static final int ivGo = 2131427762;
        public static final int ivImage = 2131427763;
        public static final int ivKeyboardSetting = 2131427764;
        public static final int ivLogo = 2131427765;
        public static final int ivMic = 2131427766;
        public static final int ivNotification = 2131427767;
        public static final int ivPlaceHolder = 2131427768;
        public static final int ivProChecker = 2131427769;
        public static final int ivRateUs = 2131427770;
        public static final int ivSearch = 2131427771;
        public static final int ivSetting = 2131427772;
        public static final int ivSettingIcon = 2131427773;
        public static final int ivShare = 2131427774;
        public static final int ivSpeak = 2131427775;
        public static final int ivSpeakDefinition = 2131427776;
        public static final int ivSpeakExample = 2131427777;
        public static final int ivSpellChecker = 2131427778;
        public static final int ivSwitch = 2131427779;
        public static final int ivTextTranslator = 2131427780;
        public static final int ivThemes = 2131427781;
        public static final int ivThumbnail = 2131427782;
        public static final int ivVoiceDictionary = 2131427783;
        public static final int llAction = 2131427805;
        public static final int llAd = 2131427806;
        public static final int llSearch = 2131427807;
        public static final int llSynonyms = 2131427808;
        public static final int mainAdFrame = 2131427813;
        public static final int nativeAdView = 2131427888;
        public static final int pitchSeekbar = 2131427944;
        public static final int progressBar = 2131427955;
        public static final int progressLoadingBar = 2131427956;
        public static final int progressbar = 2131427959;
        public static final int rateUsRatingBar = 2131427971;
        public static final int rvResult = 2131427998;
        public static final int rvSuggestions = 2131427999;
        public static final int rvThemes = 2131428000;
        public static final int scrollView = 2131428028;
        public static final int spInputLanguages = 2131428077;
        public static final int spLanguages = 2131428078;
        public static final int spOutputLanguages = 2131428079;
        public static final int speedSeekbar = 2131428087;
        public static final int toolbar = 2131428173;
        public static final int toolbarIncluded = 2131428174;
        public static final int toolbar_title = 2131428176;
        public static final int tvActionButtonText = 2131428203;
        public static final int tvAppName = 2131428204;
        public static final int tvDefinitionLabel = 2131428205;
        public static final int tvDesc = 2131428206;
        public static final int tvExampleLabel = 2131428207;
        public static final int tvNotificationBody = 2131428208;
        public static final int tvNotificationTitle = 2131428209;
        public static final int tvOutput = 2131428210;
        public static final int tvPitchLabel = 2131428211;
        public static final int tvSettingInstruction = 2131428212;
        public static final int tvSpeedLabel = 2131428213;
        public static final int tvSuggestion = 2131428214;
        public static final int tvText = 2131428215;
        public static final int tvTitle = 2131428216;
        public static final int tvVolumeLabel = 2131428217;
        public static final int type = 2131428218;
        public static final int volumeSeekbar = 2131428236;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_home = 2131623965;
        public static final int activity_keyboard_setting = 2131623966;
        public static final int activity_main = 2131623967;
        public static final int activity_notifications = 2131623968;
        public static final int activity_pro_checker = 2131623969;
        public static final int activity_speech_setting = 2131623970;
        public static final int activity_spell_checker = 2131623971;
        public static final int activity_text_translator = 2131623972;
        public static final int activity_themes = 2131623973;
        public static final int activity_voice_dictionary = 2131623974;
        public static final int custom_dialog_layout = 2131623995;
        public static final int emoji_layout = 2131624013;
        public static final int exit_dialog_layout = 2131624017;
        public static final int key_preview_layout = 2131624022;
        public static final int keyboard_layout = 2131624023;
        public static final int layout_native_ad_large = 2131624025;
        public static final int layout_native_ad_large_shimmer = 2131624026;
        public static final int layout_native_ad_medium = 2131624027;
        public static final int layout_native_ad_medium_shimmer = 2131624028;
        public static final int layout_native_ad_small = 2131624029;
        public static final int layout_native_ad_small_shimmer = 2131624030;
        public static final int listitem_ad = 2131624034;
        public static final int listitem_dictionary = 2131624035;
        public static final int listitem_keyboard_suggestios = 2131624036;
        public static final int listitem_suggestions = 2131624037;
        public static final int listitem_themes = 2131624038;
        public static final int progress_dialog_layout = 2131624123;
        public static final int rate_us_dialog = 2131624124;
        public static final int spinner_layout_item = 2131624135;
        public static final int toolbar_layout = 2131624142;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131820544;
        public static final int ic_launcher_foreground = 2131820545;
        public static final int ic_launcher_round = 2131820546;
    }

    public static final class raw {
        private raw() {}

        public static final int languages = 2131951617;
        public static final int sound_wave_animation = 2131951620;
    }

    public static final class string {
        private string() {}

        public static final int _123 = 2132017152;
        public static final int _abc = 2132017153;
        public static final int ad_app_icon = 2132017189;
        public static final int ad_attribution = 2132017190;
        public static final int ad_text = 2132017191;
        public static final int add = 2132017192;
        public static final int admob_app_id = 2132017193;
        public static final int alphabets = 2132017195;
        public static final int app_icon = 2132017197;
        public static final int app_name = 2132017198;
        public static final int app_open_ad_id = 2132017199;
        public static final int cancel = 2132017233;
        public static final int check = 2132017239;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017249;
        public static final int confirm = 2132017268;
        public static final int correct_your_spelling_mistakes = 2132017271;
        public static final int database_name = 2132017291;
        public static final int default_web_client_id = 2132017292;
        public static final int definition = 2132017293;
        public static final int delete = 2132017294;
        public static final int delete_notification_text = 2132017295;
        public static final int disable = 2132017298;
        public static final int enable = 2132017314;
        public static final int enter_text_here = 2132017316;
        public static final int enter_text_here_to_pronounce = 2132017317;
        public static final int example = 2132017320;
        public static final int exit = 2132017321;
        public static final int exit_native_ad = 2132017322;
        public static final int exit_text = 2132017323;
        public static final int feedback = 2132017332;
        public static final int feedbackEmail = 2132017333;
        public static final int firebase_database_url = 2132017334;
        public static final int gcm_defaultSenderId = 2132017341;
        public static final int go_for_translate = 2132017345;
        public static final int google_api_key = 2132017346;
        public static final int google_app_id = 2132017347;
        public static final int google_crash_reporting_api_key = 2132017348;
        public static final int google_storage_bucket = 2132017349;
        public static final int image = 2132017353;
        public static final int index_native_ad = 2132017354;
        public static final int install = 2132017355;
        public static final int interstitial_ad_id = 2132017356;
        public static final int keyboard = 2132017370;
        public static final int keyboard_label = 2132017371;
        public static final int keyboard_setting = 2132017372;
        public static final int keyboard_setting_native_ad = 2132017373;
        public static final int keyboard_themes = 2132017375;
        public static final int lets_go = 2132017376;
        public static final int listening = 2132017377;
        public static final int no = 2132017471;
        public static final int notification = 2132017474;
        public static final int notification_native_ad = 2132017475;
        public static final int pitch = 2132017497;
        public static final int pref_db = 2132017725;
        public static final int privacyPolicyUrl = 2132017728;
        public static final int pro_break_checker = 2132017730;
        public static final int pro_checker = 2132017731;
        public static final int progress_text = 2132017732;
        public static final int project_id = 2132017733;
        public static final int pronounce = 2132017734;
        public static final int pronunciation_native_ad = 2132017735;
        public static final int rate_us = 2132017736;
        public static final int rate_your_experience = 2132017737;
        public static final int remote_topic_ads = 2132017739;
        public static final int reset = 2132017741;
        public static final int save = 2132017749;
        public static final int search_here = 2132017750;
        public static final int select_language = 2132017752;
        public static final int selected = 2132017753;
        public static final int setting = 2132017754;
        public static final int setting_instruction1 = 2132017755;
        public static final int setting_instruction2 = 2132017756;
        public static final int setting_instruction3 = 2132017757;
        public static final int smile = 2132017944;
        public static final int speak = 2132017947;
        public static final int speak_now = 2132017948;
        public static final int speech_setting = 2132017949;
        public static final int speech_setting_native_ad = 2132017950;
        public static final int speed = 2132017951;
        public static final int spell_break_checker = 2132017952;
        public static final int spell_checker = 2132017953;
        public static final int spell_checker_keyboard = 2132017954;
        public static final int spell_checker_native_ad = 2132017955;
        public static final int splash_native_ad = 2132017956;
        public static final int submit = 2132017958;
        public static final int switch_languages = 2132017960;
        public static final int synonyms = 2132017963;
        public static final int tell_us_how_was_your_experience = 2132017964;
        public static final int text_break_translator = 2132017965;
        public static final int text_translator = 2132017966;
        public static final int text_translator_native_ad = 2132017967;
        public static final int themes = 2132017968;
        public static final int themes_native_ad = 2132017969;
        public static final int translate = 2132017970;
        public static final int type_here = 2132017972;
        public static final int voice_break_dictionary = 2132017977;
        public static final int voice_dictionary = 2132017978;
        public static final int voice_dictionary_native_ad = 2132017979;
        public static final int volume = 2132017980;
        public static final int yes = 2132017982;
    }

    public static final class style {
        private style() {}

        public static final int AdAttribution = 2132082688;
        public static final int CustomBottomSheet = 2132082964;
        public static final int CustomBottomSheetDialog = 2132082965;
        public static final int CustomShapeAppearanceBottomSheetDialog = 2132082966;
        public static final int RatingBar = 2132083035;
        public static final int RobotoButtonStyle = 2132083036;
        public static final int RobotoTextViewStyle = 2132083037;
        public static final int Theme_SpellCheckerKeyboard = 2132083337;
        public static final int ToolbarTheme = 2132083445;
        public static final int dictionaryText = 2132083816;
        public static final int dictionaryTextTitle = 2132083817;
        public static final int keyboardToolStyle = 2132083818;
    }

    public static final class xml {
        private xml() {}

        public static final int input_method = 2132213762;
        public static final int qwerty_keyboard = 2132213771;
        public static final int symbols_keyboard = 2132213772;
        public static final int symbols_shift_keyboard = 2132213773;
    }
}
