package com.DM.EnergyPack;

public final class R {
    public static final class array {
        public static final int buttonPosition=0x7f050000;
        public static final int buttonPositionValues=0x7f050001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int facebook_icon_128=0x7f020000;
        public static final int facebook_icon_256=0x7f020001;
        public static final int google_plus_icon_128=0x7f020002;
        public static final int google_plus_icon_256=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int menu_logo=0x7f020005;
        public static final int twitter_icon_128=0x7f020006;
        public static final int twitter_icon_256=0x7f020007;
        public static final int youtube_icon_128=0x7f020008;
        public static final int youtube_icon_256=0x7f020009;
    }
    public static final class id {
        public static final int imageButtonFB=0x7f080001;
        public static final int imageButtonGP=0x7f080004;
        public static final int imageButtonTW=0x7f080002;
        public static final int imageButtonYT=0x7f080003;
        public static final int menuLogoImage=0x7f080000;
    }
    public static final class layout {
        public static final int menu_logo=0x7f030000;
        public static final int social_media_buttons=0x7f030001;
    }
    public static final class string {
        public static final int allWallpapersLink=0x7f060011;
        public static final int allWallpapersSummary=0x7f060010;
        public static final int allWallpapersTitle=0x7f06000f;
        public static final int app_description=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int buttonPlacementSummary=0x7f060018;
        public static final int buttonPlacementTitle=0x7f060017;
        public static final int doubleTapSummary=0x7f060014;
        public static final int doubleTapTitle=0x7f060013;
        public static final int facebookButtonDescription=0x7f060004;
        public static final int googlePlusDescription=0x7f060007;
        public static final int logoDescription=0x7f060003;
        public static final int menuButtonSummary=0x7f060016;
        public static final int menuButtonTitle=0x7f060015;
        public static final int rateMeLink=0x7f06000b;
        public static final int rateMeSummary=0x7f06000a;
        public static final int rateMeTitle=0x7f060009;
        public static final int supportCategoryTitle=0x7f060008;
        public static final int twitterButtonDescription=0x7f060005;
        public static final int visitWebsiteLink=0x7f06000e;
        public static final int visitWebsiteSummary=0x7f06000d;
        public static final int visitWebsiteTitle=0x7f06000c;
        public static final int wallpaperSettingsCategoryTitle=0x7f060012;
        public static final int wallpaper_settings=0x7f060002;
        public static final int youtubeButtonDescription=0x7f060006;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
        public static final int wallpaper_settings=0x7f040001;
    }
}
