/*
 * Runs the cascade editor screen. onCreate binds the views, makes the back layer and the sticker
 * area screen-wide squares, blurs AppState.blankBitmap through showPhoto, and wires the blur and
 * level bars and the two swatch rows. One blurred bitmap feeds all five layer views and the
 * overlay. setOverlayImage masks the overlay with a frame drawable, keeps it unoutlined in
 * AppState.resultBitmap and shows it with the outline from createOutlineBitmap, so frame and
 * outline can change separately. The sticker and text dialogs are rebuilt on every open; their
 * listeners and the ItemSelectListener callbacks here change stickerView, textEditView,
 * backgroundColor and shadowColor. Saving captures stickerView for SavePhotoTask, and
 * onActivityResult takes either the effect screen's saved path (request 101) or a gallery pick
 * (request 300).
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.BitmapLoader;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ColorAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.DrawableSticker;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.FontAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.GradientAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ImageAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ItemSelectListener;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.LoadingDialog;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.StickerView;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.Xpqetrasajo1;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The cascade editor: the picked photo sharp in the centre over up to five nested blurred squares
 * of it and a framed blurred overlay, with stickers and text on top.
 */
public class Pcecadnameacts extends Activity implements View.OnClickListener, ItemSelectListener {

    static final String logTag = Pcecadnameacts.class.getSimpleName();
    /**
     * Key of SwatchLoader.decrypt. Its value is hidden and not supplied: an empty key makes decrypt
     * return its input.
     */
    static String preferenceName = "";
    /** The last path the effect screen returned; it is what the effect screen edits next. */
    public static String savedPath;
    /**
     * Created and loaded in onCreate; showInterstitialAd shows it only once it is loaded and
     * otherwise starts a new load.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner in the main layout; like stickerBannerAdView, it is paused, resumed and destroyed
     * with the activity.
     */
    private AdView bannerAdView;
    /**
     * Banner of the latest sticker dialog; it is destroyed and replaced each time
     * showStickerDialog builds a new dialog.
     */
    private AdView stickerBannerAdView;
    /**
     * Private preferences file "myshare", opened in onCreate together with prefsEditor.
     */
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    StickerView stickerView;
    private View textureLayout;
    private View stickerLayout;
    private View styleLayout;
    /**
     * All five show previewBitmap; only cascadeView1 is sized in this class, to a square as wide
     * as the screen.
     */
    ImageView cascadeView1, cascadeView2, cascadeView3, cascadeView4, cascadeView5;
    View cascadeLayout6;
    /**
     * Centre view with the unblurred photo; onActivityResult puts the effect screen's result here
     * without touching the blurred layers.
     */
    ImageView cascadeCustomView;
    /**
     * Overlay view that shows the frame-masked, outlined blur.
     */
    ImageView shapeImageView;
    ViewGroup.LayoutParams cascade2Params, cascade3Params, cascade4Params, cascade5Params, cascade6Params, cascade7Params;
    private SeekBar blurSeekBar;
    private SeekBar levelSeekBar;
    /**
     * Blur of AppState.blankBitmap at blurRadius, made in showPhoto and shared by the five layer
     * views.
     */
    Bitmap previewBitmap;
    /**
     * Radius passed to BlurUtil.blur; showPhoto resets it to 25, and the blur bar is set to match.
     */
    int blurRadius = 25;
    int cascadeLevel;
    int screenWidth;
    private Point screenSize = new Point();
    /**
     * Frame drawable of the overlay; it starts as whitenone and is replaced by onItemChosen.
     */
    int overlayResId = R.drawable.whitenone;
    /**
     * Outline colour; setOverlayImage reuses it, so a new frame keeps the last chosen colour.
     */
    private int outlineColor = Color.WHITE;
    /**
     * Bitmap that saveImageToStorage writes; it is not assigned in this class, so it has to be set
     * before that call runs.
     */
    Bitmap bitmapToSave;
    LoadingDialog loadingDialog;
    String imagePath;
    Dialog textDialog;
    /**
     * Text field of the current text dialog, rebound on every showTextDialog call.
     */
    Xpqetrasajo1 textEditView;
    ImageView keyboardIconView, styleIconView, textColorView, backColorView, shadowColorView, alignIconView, colorOkView;
    GridView fontGrid, textColorGrid, backgroundColorGrid, shadowColorGrid;
    LinearLayout backgroundOpacityLayout, shadowOpacityLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    PaletteAdapter shadowColorAdapter;
    ColorAdapter backgroundColorAdapter;
    GradientAdapter textColorAdapter;
    FontAdapter fontAdapter;
    /** Alignment step of AlignToggleListener: 1 centre, 2 left, 3 right. */
    int alignStep = 1;
    /**
     * Last solid colour chosen for the text background, 0 once cleared; BackgroundSeekBarListener
     * combines its RGB with the bar's alpha.
     */
    int backgroundColor;
    /**
     * Last solid shadow colour, 0 once cleared; onCreate resets it together with backgroundColor.
     */
    int shadowColor;
    /**
     * 39 font asset paths, relative to the assets folder as Typeface.createFromAsset expects.
     */
    String[] fontPaths = {
            "fonts/fnttxts01.ttf","fonts/fnttxts02.otf","fonts/fnttxts03.TTF","fonts/fnttxts04.otf","fonts/fnttxts05.ttf",
            "fonts/fnttxts06.otf","fonts/fnttxts07.TTF","fonts/fnttxts08.ttf","fonts/fnttxts09.ttf","fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf","fonts/fnttxts12.ttf","fonts/fnttxts13.ttf","fonts/fnttxts14.otf","fonts/fnttxts15.ttf",
            "fonts/fnttxts16.ttf","fonts/fnttxts17.ttf","fonts/fnttxts18.otf","fonts/fnttxts19.ttf","fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf","fonts/fnttxts22.ttf","fonts/fnttxts23.ttf","fonts/fnttxts24.ttf","fonts/fnttxts25.otf",
            "fonts/fnttxts26.ttf","fonts/fnttxts27.ttf","fonts/fnttxts28.ttf","fonts/fnttxts29.otf","fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf","fonts/fnttxts32.ttf","fonts/fnttxts33.otf","fonts/fnttxts34.otf","fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf","fonts/fnttxts37.ttf","fonts/fnttxts38.ttf","fonts/fnttxts39.ttf",
    };
    /**
     * Sticker dialog and its views, all rebuilt by each showStickerDialog call.
     */
    private Dialog stickerDialog;
    private GridView stickerGrid;
    ImageAdapter stickerAdapter;
    private ImageView sticker1View, sticker2View, sticker5View, sticker7View, sticker8View;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegcc);
        // Private-mode preferences named "myshare".
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // savedPath is static, so clearing it here keeps an earlier editor's effect result from
        // reaching this one; the colours start at 0, meaning none chosen.
        backgroundColor = 0;
        shadowColor = 0;
        savedPath = null;
        // Stays set while this screen is in front; cleared before any activity is started for a result.
        AppState.finishOnCancel = true;
        // Display size in pixels; screenSize also bounds the decode of the effect screen's result
        // in onActivityResult.
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        screenWidth = screenSize.x;
        // AdCloseListener4 receives this interstitial's events, and a first load starts at once.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener4(this));
        loadInterstitialAd();
        bannerAdView = findViewById(R.id.mainLayout1);
        // Without a network, the banner is collapsed to zero height and no ad is requested.
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            bannerAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            bannerAdView.getLayoutParams().height = 0;
        }
        stickerView = findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        // Unlocked so stickers can be edited; StickerEventListener4 receives the sticker
        // operations.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerEventListener4(this));
        textureLayout = findViewById(R.id.textureinclude);
        stickerLayout = findViewById(R.id.stickerincluder);
        styleLayout = findViewById(R.id.styleincluder);
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        cascadeView1 = findViewById(R.id.Cascadingimgnumber1);
        cascadeView2 = findViewById(R.id.Cascadingimgnumber2);
        cascadeView3 = findViewById(R.id.Cascadingimgnumber3);
        cascadeView4 = findViewById(R.id.Cascadingimgnumber4);
        cascadeView5 = findViewById(R.id.Cascadingimgnumber5);
        cascadeLayout6 = findViewById(R.id.Cascadingimgnumber6);
        cascadeCustomView = findViewById(R.id.Cascadingimgnumber7);
        shapeImageView = findViewById(R.id.cassimgviewcascade);
        // The first touch listener is replaced at once by MultiTouchListener, which moves the photo.
        cascadeCustomView.setOnTouchListener(new NoOpTouchListener2(this));
        cascadeCustomView.setOnTouchListener(new MultiTouchListener());
        // The back layer and the sticker area are squares as wide as the screen.
        cascadeView1.getLayoutParams().width = screenWidth;
        cascadeView1.getLayoutParams().height = screenWidth;
        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;
        // Runs before the blur bar is looked up, so blurRadius is already 25 when the bar takes it
        // as its progress.
        showPhoto();
        blurSeekBar = findViewById(R.id.secondskbarcadcading);
        // The progress is set before the listener is attached, so no listener callback fires here.
        blurSeekBar.setProgress(blurRadius);
        blurSeekBar.setOnSeekBarChangeListener(new ImageFilterSeekBarListener(this));
        levelSeekBar = findViewById(R.id.firstskbarcadcading);
        LayoutSizeSeekBarListener levelListener = new LayoutSizeSeekBarListener(this);
        levelSeekBar.setOnSeekBarChangeListener(levelListener);
        // Sizes are fractions of the screen width and are applied on release, so the starting
        // level (all five layers) is applied here.
        levelSeekBar.setProgress(4);
        levelListener.onStopTrackingTouch(levelSeekBar);
        // Both swatch rows get this activity as their listener and a count of 20.
        SwatchBuilder.populateDrawableSwatches(this, findViewById(R.id.secondlinoouterfrmas), this, 20);
        SwatchBuilder.populateColorSwatches(this, findViewById(R.id.liouterfrmas), this, 20);
    }

    /** Shows AppState.blankBitmap sharp in the centre and blurred at radius 25 in the layers and overlay. */
    private void showPhoto() {
        cascadeCustomView.setImageBitmap(AppState.blankBitmap);
        // The radius goes back to 25 whatever the bar showed, so callers move the bar to match, as
        // onActivityResult does.
        blurRadius = 25;
        // One blur is shared by the five layers rather than one per view.
        previewBitmap = createPreviewBitmap(AppState.blankBitmap, blurRadius);
        cascadeView1.setImageBitmap(previewBitmap);
        cascadeView2.setImageBitmap(previewBitmap);
        cascadeView3.setImageBitmap(previewBitmap);
        cascadeView4.setImageBitmap(previewBitmap);
        cascadeView5.setImageBitmap(previewBitmap);
        // The overlay is rebuilt from the same blur with the current frame and outline colour.
        setOverlayImage(shapeImageView, overlayResId, previewBitmap);
    }

    Bitmap createPreviewBitmap(Bitmap source, float radius) {
        return BlurUtil.blur(this, source, radius);
    }

    /**
     * Masks the blurred image with the frame drawable (kept where the frame is opaque), outlines
     * it in outlineColor and shows it in the view. The frame sets the size.
     */
    void setOverlayImage(ImageView view, int frameResId, Bitmap blurred) {
        // The frame is decoded on every call, and its pixel size becomes the overlay's size.
        Bitmap frame = BitmapFactory.decodeResource(getResources(), frameResId);
        Bitmap framed = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        // The blur is scaled to the frame's size with filtering, so a blur with a different aspect
        // ratio is stretched.
        canvas.drawBitmap(Bitmap.createScaledBitmap(blurred, frame.getWidth(), frame.getHeight(), true), 0, 0, null);
        Paint paint = new Paint();
        // Where the blur is opaque, DST_ATOP keeps the blur's colour with the frame's alpha. A
        // frame pixel of alpha 0 clears the pixel, alpha 255 keeps the blur, and alpha 128 leaves
        // the blur half transparent; the frame's own colours do not show there.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(frame, 0, 0, paint);
        // The plain composite is kept so a new outline colour is drawn on a clean mask.
        AppState.resultBitmap = framed;
        view.setImageBitmap(createOutlineBitmap(framed, outlineColor));
    }

    /**
     * Draws a halo in the given colour around the opaque parts of src, with src drawn on top; the
     * result has src's size.
     */
    private Bitmap createOutlineBitmap(Bitmap src, int color) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        // extractAlpha with an 8-pixel normal blur mask spreads the alpha mask beyond the shape's
        // edge and returns the mask's shift in offset.
        paint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        Bitmap alpha = src.extractAlpha(paint, offset);
        paint = new Paint();
        paint.setColor(color);
        // The mask is drawn in color at that offset, so the spread reappears around the shape;
        // parts reaching past the bitmap's edges are cut off.
        canvas.drawBitmap(alpha, offset[0], offset[1], paint);
        // The temporary mask is released once it has been drawn.
        alpha.recycle();
        // Drawing src last covers the colour inside the shape, so only the rim outside it stays
        // visible.
        canvas.drawBitmap(src, 0, 0, null);
        return out;
    }

    private void hidePanels() {
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The texture and shape buttons use togglePanel, so a second tap hides their panel.
        if (i == R.id.teturetouch) {
            togglePanel(textureLayout);
        } else if (i == R.id.imgclickshape) {
            togglePanel(styleLayout);
        } else if (i == R.id.stickertouch) {
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                hidePanels();
                showStickerDialog();
            }
        } else if (i == R.id.textimgviewtouch) {
            // A new text dialog is built on every tap.
            hidePanels();
            showTextDialog();
        } else if (i == R.id.savephototouch) {
            try {
                // Stays locked until onRestart, so the saved image shows no sticker handles.
                stickerView.setLocked(true);
                // The capture is stickerView's own drawing at its laid-out size, the screen-wide
                // square set in onCreate.
                Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(bitmap));
                new SavePhotoTask(this, this, bitmap).execute(new Void[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.effecttouch) {
            // savedPath is null until the effect screen has returned a path once; it is passed
            // under "inputpath".
            hidePanels();
            Intent intent = new Intent(this, Xpoetrasajp1.class);
            intent.putExtra("inputpath", savedPath);
            AppState.finishOnCancel = false;
            startActivityForResult(intent, 101);
        } else if (i == R.id.cloclickimgvw) {
            hidePanels();
            AppState.finishOnCancel = false;
            // Without mounted external storage nothing is started, but finishOnCancel stays
            // cleared.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                // AppState.pickerStarted is set only on the branch that starts the chooser.
                AppState.pickerStarted = true;
                startActivityForResult(Intent.createChooser(pick, "Select Image From"), 300);
            }
        }
    }

    /** Shows the panel (sliding in) and hides the others, or hides it when it is already shown. */
    private void togglePanel(View panel) {
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
        } else {
            hidePanels();
            panel.setVisibility(View.VISIBLE);
            // The slide-in animation runs only when the panel opens.
            panel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
        }
    }

    @Override
    public void onBackPressed() {
        closeOpenPanel();
    }

    public void onClickBack(View view) {
        closeOpenPanel();
    }

    /** Closes one open panel per press; leaves the screen when none is open. */
    private void closeOpenPanel() {
        // Panels are checked in the order texture, sticker, style, and only the first open one
        // closes per call.
        if (textureLayout.getVisibility() == View.VISIBLE) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.getVisibility() == View.VISIBLE) {
            stickerLayout.setVisibility(View.GONE);
        } else if (styleLayout.getVisibility() == View.VISIBLE) {
            styleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void showStickerDialog() {
        // A new full-screen dialog, which back or an outside touch can cancel, is built on every
        // call.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // The previous dialog's ad view is released before this dialog's replaces it.
        if (stickerBannerAdView != null) {
            stickerBannerAdView.destroy();
        }
        stickerBannerAdView = stickerDialog.findViewById(R.id.mainLayout1);
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            stickerBannerAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            stickerBannerAdView.getLayoutParams().height = 0;
        }
        stickerGrid = stickerDialog.findViewById(R.id.gristickers);
        // The grid starts on the firstTool set every time the dialog opens.
        stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1, EditToolType.firstTool, this);
        stickerGrid.setAdapter(stickerAdapter);
        sticker1View = stickerDialog.findViewById(R.id.imgstcka1);
        sticker8View = stickerDialog.findViewById(R.id.imgstcka8);
        sticker2View = stickerDialog.findViewById(R.id.imgstcka2);
        sticker5View = stickerDialog.findViewById(R.id.imgstcka5);
        sticker7View = stickerDialog.findViewById(R.id.imgstcka7);
        // The view ids do not follow the option order: imgstcka1, 8, 2, 5 and 7 go to the first
        // through fifth option listeners.
        sticker1View.setOnClickListener(new StickerOptionFirstClickListener(this));
        sticker8View.setOnClickListener(new StickerOptionSecondClickListener(this));
        sticker2View.setOnClickListener(new StickerOptionThirdClickListener(this));
        sticker5View.setOnClickListener(new StickerOptionFourthClickListener(this));
        sticker7View.setOnClickListener(new StickerOptionFifthClickListener(this));
        stickerDialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown first, and its views are then looked up from its content.
        textDialog.show();
        RelativeLayout gridArea = textDialog.findViewById(R.id.colfnots);
        // The grid area is the screen height divided by 2.2, truncated; a 2200 px screen gives
        // 1000 px.
        gridArea.getLayoutParams().height = (int) (AppState.screenHeight / 2.2);
        keyboardIconView = textDialog.findViewById(R.id.imcviersd);
        styleIconView = textDialog.findViewById(R.id.stylersds);
        textColorView = textDialog.findViewById(R.id.colotxts);
        backColorView = textDialog.findViewById(R.id.backcoltxts);
        shadowColorView = textDialog.findViewById(R.id.shodicolors);
        alignIconView = textDialog.findViewById(R.id.txtliersd);
        colorOkView = textDialog.findViewById(R.id.colookays);
        textEditView = textDialog.findViewById(R.id.shoeditr);
        // The focus listener is attached before requestFocus, so it also sees this first focus.
        textEditView.setOnFocusChangeListener(new FocusKeyboardListener2(this));
        textEditView.requestFocus();
        fontGrid = textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = textDialog.findViewById(R.id.colotgrids);
        backgroundColorGrid = textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = textDialog.findViewById(R.id.gridoldf);
        backgroundOpacityLayout = textDialog.findViewById(R.id.linkabkers);
        shadowOpacityLayout = textDialog.findViewById(R.id.bolerods);
        opacitySeekBar = textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = textDialog.findViewById(R.id.shreolsdf);
        // Centre gravity matches alignStep's starting value of 1.
        textEditView.setGravity(Gravity.CENTER);
        // The two opacity bars rebuild the background and shadow colours from backgroundColor and
        // shadowColor.
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundSeekBarListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
        keyboardIconView.setOnClickListener(new ToggleKeyboardClickListener2(this));
        styleIconView.setOnClickListener(new ShowListClickListener(this));
        textColorView.setOnClickListener(new PanelTabListener(this));
        backColorView.setOnClickListener(new ListTabListener(this));
        shadowColorView.setOnClickListener(new GridTabListener(this));
        alignIconView.setOnClickListener(new AlignToggleListener(this));
        colorOkView.setOnClickListener(new TextApplyClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the view's window token, with no flags.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Draws the view into a new bitmap, measuring and laying it out first if it never was. */
    public static Bitmap captureView(View view) {
        // Only a view with no measured height is measured without constraints and laid out at the
        // origin at its natural size.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // A view that is still 0 wide or 0 high makes Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onImageSelected(int imageResId) {
        // The resource's drawable becomes a new sticker; the dialog is closed only if it is still
        // showing.
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getApplicationContext(), imageResId)));
        if (stickerDialog != null && stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /** Text colour; the #123123 swatch opens the colour picker. */
    @Override
    public void onGradientSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            // The picker starts on red with alpha support, and TextColorPickerListener2 receives
            // its result.
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener2(this)).show();
        } else {
            textEditView.setTextColor(color);
        }
    }

    /** Text background: #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textEditView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEditView.setBackgroundColor(color);
        }
        // The bar returns to 255 after every choice, including the picker swatch, whose colour
        // only arrives later.
        opacitySeekBar.setProgress(255);
    }

    /** Text shadow: #f2f1f0 opens the picker, #123123 clears it. */
    @Override
    public void onPaletteSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            // The shadow is drawn 3 px left and 3 px down with a 0.01 radius; clearing keeps the
            // shadow layer but makes it transparent.
            textEditView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            textEditView.setShadowLayer(0.01f, -3, 3, color);
        }
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {
        // The font argument's string form is taken as an asset path; a path with no matching asset
        // makes createFromAsset throw.
        textEditView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    /** Frame swatch: the overlay is redrawn with the new frame over a fresh blur. */
    @Override
    public void onItemChosen(int frameResId) {
        overlayResId = frameResId;
        // The blur is recomputed from AppState.blankBitmap at the current blurRadius rather than
        // reusing previewBitmap.
        setOverlayImage(shapeImageView, overlayResId, createPreviewBitmap(AppState.blankBitmap, blurRadius));
    }

    /** Colour swatch: the overlay's outline takes the colour. */
    @Override
    public void onItemSelected(int color) {
        outlineColor = color;
        // Outlines the stored unoutlined composite, so the frame is not redrawn and earlier
        // outlines do not pile up.
        shapeImageView.setImageBitmap(createOutlineBitmap(AppState.resultBitmap, color));
    }

    final void showInterstitialAd() {
        // When no ad is loaded yet, nothing is shown and a load starts for the next call.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // An ad that is already loaded is kept instead of being requested again.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onPause() {
        // Both banners pause before the activity pauses and resume after it resumes; either banner
        // may be null.
        if (stickerBannerAdView != null) {
            stickerBannerAdView.pause();
        }
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stickerBannerAdView != null) {
            stickerBannerAdView.resume();
        }
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banners are destroyed before the activity itself.
        if (stickerBannerAdView != null) {
            stickerBannerAdView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    /**
     * Writes bitmapToSave as a PNG named by the current time into the save folder and returns its
     * path, also when writing failed. Runs on SavePhotoTask's worker thread.
     */
    String saveImageToStorage() throws InterruptedException {
        // The name is the external storage root, then the savepath_name string, then the time in
        // milliseconds and ".png"; a time of 12345 makes the path end in 12345.png.
        String fileName = Environment.getExternalStorageDirectory().toString() + getString(R.string.savepath_name)
                + System.currentTimeMillis() + ".png";
        // Any missing folders are created; a failure here shows up as the write's IOException.
        new File(fileName).getParentFile().mkdirs();
        // The stream is closed on both success and failure, and an IOException is only logged.
        try (OutputStream fos = new FileOutputStream(fileName)) {
            bitmapToSave.compress(Bitmap.CompressFormat.PNG, 90, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel while this screen did not start the child (flag still set) closes the editor.
        if (resultCode == RESULT_CANCELED && AppState.finishOnCancel) {
            AppState.finishOnCancel = false;
            finish();
        }
        // The effect result is used whatever its result code, as long as it carries a "savepath"
        // extra.
        if (requestCode == 101 && data != null && data.getStringExtra("savepath") != null) {
            savedPath = data.getStringExtra("savepath");
            // The result is decoded to fit the screen into AppState.sourceBitmap; only the centre
            // view changes, and the blurred layers keep the earlier photo.
            AppState.sourceBitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, savedPath);
            cascadeCustomView.setImageBitmap(AppState.sourceBitmap);
        } else if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            String path = getPathFromUri(data.getData());
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // Only the bounds are read first, to choose the decode size.
            BitmapFactory.decodeFile(path, bounds);
            // A 3000x2000 photo on a 1080x1920 screen is requested at 540x960, while one of
            // 800x600 is requested at the full screen size.
            int reqWidth = AppState.screenWidth;
            int reqHeight = AppState.screenHeight;
            // Large photos are decoded at half the screen size.
            if (bounds.outWidth > 1000 || bounds.outHeight > 1000) {
                reqWidth = AppState.screenWidth / 2;
                reqHeight = AppState.screenHeight / 2;
            }
            Bitmap picked = BitmapLoader.decodeSampledBitmap(this, reqWidth, reqHeight, true, null, path);
            // A failed decode leaves the current photo and state unchanged.
            if (picked != null) {
                AppState.blankBitmap = picked;
                showPhoto();
                // The new photo has no effect result yet, so the effect screen gets null as its
                // input path.
                savedPath = null;
                // The bar follows the radius that showPhoto reset to 25.
                blurSeekBar.setProgress(blurRadius);
            }
        }
    }

    private String getPathFromUri(Uri uri) {
        // All columns are queried; with no cursor, the URI's own path is used.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        // The first row's DATA column gives the path; with no row or no such column, the URI's
        // path is used, and the cursor is closed either way.
        String path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : uri.getPath();
        cursor.close();
        return path;
    }
}
