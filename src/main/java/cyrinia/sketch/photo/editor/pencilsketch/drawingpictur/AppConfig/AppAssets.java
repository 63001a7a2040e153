/*
 * Static values for the promotion screens, read directly by the activities with no copying or
 * setup. The gift dialog reads the "more apps" entry: its package for the Install button, and its
 * banner, icon, name and description for the dialog's content. Six numbered entries of the same
 * shape follow it, each giving a name, a description, a package, a banner and an icon. Since every
 * field is public and not final, whatever code last wrote screenWidth decides the dialog sizes,
 * which are 90% and 50% of that width.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Promoted apps of the side panel and the gift dialog. Each package is used as a store id
 * ("market://details?id=" + package).
 */
public class AppAssets {
    /** Display size, written by the screens that size the promo dialogs from it. */
    public static int screenWidth = 1080, screenHeight = 1920;

    /**
     * Store id opened by the gift dialog's Install button.
     */
    public static String packageName = "com.examplestudio.photoapps";
    /**
     * Drawable resource ids, not bitmaps; callers pass them to setImageResource.
     */
    public static int moreAppsBanner = R.drawable.moreappsbanner, moreAppsIcon = R.drawable.moreappsicon;
    public static String moreAppsName = "More Photo Apps";
    public static String moreAppsDescription = "Collages, frames and effects for your photos.";

    /**
     * Each numbered app keeps its name, description and package together on one declaration, then
     * its banner and icon on the next.
     */
    public static String appOneName = "Photo Frames", appOneDescription = "Put your photos in colourful frames.",
            appOnePackage = "com.examplestudio.photoframes";
    public static int appOneBanner = R.drawable.promobanner1, appOneIcon = R.drawable.promoicon1;
    public static String appTwoName = "Blend Photos", appTwoDescription = "Mix two photos into one picture.",
            appTwoPackage = "com.examplestudio.blendphotos";
    public static int appTwoBanner = R.drawable.promobanner2, appTwoIcon = R.drawable.promoicon2;
    public static String appThreeName = "Color Splash", appThreeDescription = "Keep one colour, turn the rest grey.",
            appThreePackage = "com.examplestudio.colorsplash";
    public static int appThreeBanner = R.drawable.promobanner3, appThreeIcon = R.drawable.promoicon3;
    public static String appFourName = "Text on Photo", appFourDescription = "Write on your photos with many fonts.",
            appFourPackage = "com.examplestudio.textonphoto";
    public static int appFourBanner = R.drawable.promobanner4, appFourIcon = R.drawable.promoicon4;
    public static String appFiveName = "Mirror Photo", appFiveDescription = "Mirror and reflect your photos.",
            appFivePackage = "com.examplestudio.mirrorphoto";
    public static int appFiveBanner = R.drawable.promobanner5, appFiveIcon = R.drawable.promoicon5;
    public static String appSixName = "Photo Stickers", appSixDescription = "Decorate your photos with stickers.",
            appSixPackage = "com.examplestudio.photostickers";
    public static int appSixBanner = R.drawable.promobanner6, appSixIcon = R.drawable.promoicon6;
}
