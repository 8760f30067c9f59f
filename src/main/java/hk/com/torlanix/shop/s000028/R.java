package hk.com.torlanix.shop.s000028;

public final class R {

    public static final class color {
        public static int colorPrimary = 2131099718;
        public static int colorPrimaryDark = 2131099719;
        public static int iconBackground = 2131099824;
        public static int splashscreen_background = 2131100568;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131230902;
        public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131230975;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131230976;
        public static int rn_edit_text_material = 2131230998;
        public static int splashscreen_logo = 2131231004;
        public static int src_assets_images_icon_payment_fps = 2131231005;
        public static int src_assets_images_image_appicon = 2131231006;
        public static int src_assets_images_image_banner_promo5 = 2131231007;
        public static int src_assets_images_image_bg_splash = 2131231008;
        public static int src_assets_images_image_eshop_coupon = 2131231009;
        public static int src_assets_images_image_hcoins_2 = 2131231010;
        public static int src_assets_images_image_offer_1 = 2131231011;
        public static int src_assets_images_image_payment_payme = 2131231012;
        public static int src_assets_images_image_reward_7 = 2131231013;

        private drawable() {
        }
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131427396;

        private integer() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int assets_fonts_notosanstcbold = 2131820544;
        public static int assets_fonts_notosanstclight = 2131820545;
        public static int assets_fonts_notosanstcmedium = 2131820546;
        public static int keep = 2131820549;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886111;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886164;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886165;
        public static int expo_runtime_version = 2131886193;
        public static int expo_splash_screen_resize_mode = 2131886194;
        public static int expo_splash_screen_status_bar_translucent = 2131886195;
        public static int gcm_defaultSenderId = 2131886210;
        public static int google_api_key = 2131886214;
        public static int google_app_id = 2131886215;
        public static int google_crash_reporting_api_key = 2131886216;
        public static int google_storage_bucket = 2131886217;
        public static int project_id = 2131886338;
        public static int react_native_dev_server_ip = 2131886342;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951629;
        public static int Theme_App_SplashScreen = 2131952164;

        private style() {
        }
    }

    private R() {
    }
}
