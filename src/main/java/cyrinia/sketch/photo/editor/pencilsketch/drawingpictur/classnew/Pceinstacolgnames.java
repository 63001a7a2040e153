/*
 * Builds a square photo composition: the base picture in AppState.blankBitmap is shown in
 * collageView over a blurred copy of itself, a drawable frame is filled with a blur of the same
 * picture and outlined in a chosen colour, and stickers and text are layered in a sticker view.
 * onClick toggles three bottom panels and opens the sticker and text dialogs. It also starts an
 * effects screen (request 101) or a gallery picker (request 300), and onActivityResult loads what
 * they return. Saving draws the sticker view into a bitmap, trims its transparent border and
 * writes a PNG to external storage. State is shared through AppState static fields: blankBitmap is
 * the source, resultBitmap holds the last frame composite, and finishOnCancel decides whether a
 * cancelled child result closes this screen. Helper listener and swatch classes are handed this
 * activity and report back through its public and package-visible members.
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
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.BitmapLoader;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosie1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.LoadingDialog;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ColorAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.DrawableSticker;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.EditToolType;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.FontAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.GradientAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ImageAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ItemSelectListener;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.PaletteAdapter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.StickerView;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.Xpqetrasajo1;
import yuku.ambilwarna.AmbilWarnaDialog;

public class Pceinstacolgnames extends Activity implements View.OnClickListener, ItemSelectListener {

    static final String tag = Pceinstacolgnames.class.getSimpleName();
    /**
     * Static, so it outlives this instance. It is cleared on create and after a new photo is
     * picked, replaced by the "savepath" extra from the effects screen, and sent back to that
     * screen as "inputpath".
     */
    public static String savedPath;
    private GridView stickerGrid;
    FontAdapter fontAdapter;
    StickerView stickerView;
    private View textureLayout;
    private View stickerLayout;
    private View styleLayout;
    /**
     * Radius-25 blur of blankBitmap shown behind the collage. It is rebuilt whenever a new photo
     * is picked.
     */
    Bitmap previewBitmap;
    private SeekBar blurSeekBar;
    ImageView blurredBackgroundView;
    private Pcecollageinstasqure collageView;
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    private AdView stickerBannerAdView;
    SharedPreferences.Editor prefsEditor;
    LoadingDialog loadingDialog;
    private SharedPreferences prefs;
    /**
     * Full display size. It is the decode target when the effects screen returns an image.
     */
    private Point screenSize;
    Xpqetrasajo1 textEditor;
    Dialog textDialog;
    GridView textFontGrid;
    GridView backgroundColorGrid;
    GridView shadowColorGrid;
    LinearLayout backgroundOpacityLayout;
    LinearLayout shadowOpacityLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    ColorAdapter backgroundColorAdapter;
    ImageView keyboardTabView,styleTabView,colorTabView,backgroundTabView,shadowTabView,alignTabView;
    int alignStep = 1;
    String imagePath;
    ImageView collageImageView;
    /**
     * Read by saveImageToStorage, which trims and compresses it with no null check, so it must be
     * set before that method runs.
     */
    Bitmap bitmapToSave;
    ImageView colorOkView;
    /**
     * Last chosen text background colour; TRANSPARENT means none.
     */
    int textBackgroundColor;
    /**
     * Last chosen text shadow colour; TRANSPARENT means none.
     */
    int textShadowColor;
    /**
     * 39 asset paths in the fonts folder; onFontSelected loads a chosen entry through
     * Typeface.createFromAsset.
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
    GradientAdapter textColorAdapter;
    PaletteAdapter shadowColorAdapter;
    GridView textColorGrid;
    ImageAdapter stickerAdapter;
    private ImageView sticker1View;
    private ImageView sticker8View;
    private ImageView sticker2View;
    private ImageView sticker5View;
    private ImageView sticker7View;
    private Dialog stickerDialog;
    /**
     * Colour of the glow drawn by createOutlineBitmap. It is kept here so a later frame change
     * reuses the colour picked in onItemSelected.
     */
    private int outlineColor = Color.WHITE;
    /**
     * The 400 default is replaced in onCreate by the real display width before any view is sized
     * with it.
     */
    private int screenWidth=400;
    /**
     * Mask resource that shapes the blurred frame; applyBorderFrame decodes it at its own pixel
     * size.
     */
    int borderDrawableId = R.drawable.whitenone;
    /**
     * Blur radius used whenever the frame is redrawn; it starts at the same value the blur seek
     * bar starts at.
     */
    int blurRadius = 25;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegmm);
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The text starts with no background and no shadow colour.
        textBackgroundColor = Color.TRANSPARENT;
        textShadowColor = Color.TRANSPARENT;
        // Each new session starts with no effects result, so the effects screen first receives a
        // null "inputpath".
        savedPath = null;
        // Armed here; each path below that starts a child activity clears it before launching, and
        // onActivityResult reads it.
        AppState.finishOnCancel = true;
        // getDisplaySize falls back to the older Display getters where getSize is missing.
        screenSize = getDisplaySize(((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
            // The interstitial is loaded now so showInterstitialAd can display it at once later;
            // AdCloseListener gets this activity to react when it closes.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
            interstitialAd.setAdListener(new AdCloseListener(this));
            loadInterstitialAd();

            // Any exception from the banner setup is swallowed, so an ad failure does not stop the
            // rest of onCreate.
            try{
                if (AppState.isNetworkAvailable(getApplicationContext())) {
                    bannerAdView = findViewById(R.id.mainLayout1);

                    AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice("YOUR_TEST_DEVICE_ID")
                            .tagForChildDirectedTreatment(true)
                            .build();

                    bannerAdView.loadAd(adRequest);
                } else {
                    // Offline, the banner stays in the layout but its height is set to zero so it
                    // takes no space.
                    bannerAdView = findViewById(R.id.mainLayout1);
                    bannerAdView.getLayoutParams().height = 0;
                }
            }catch (Exception e){

            }
        stickerView = findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        // Stickers start editable; a save locks the view before capture, and onRestart unlocks it.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textureLayout = findViewById(R.id.textureinclude);
        stickerLayout = findViewById(R.id.stickerincluder);
        styleLayout = findViewById(R.id.styleincluder);
        // All three panels start hidden; onClick shows at most one at a time.
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        blurredBackgroundView = findViewById(R.id.Cascadingimgnumber1);
        collageView = findViewById(R.id.Cascadingimgnumber7);
        collageImageView = findViewById(R.id.cassimgviewinsqre);
        // The preview is a blurred copy of the base image at radius 25, the same starting value as
        // blurSeekBar and blurRadius.
        previewBitmap = createBlurredBitmap(AppState.blankBitmap, 25);
        collageView.setOnTouchListener(new NoOpTouchListener(this));
        collageView.setOnTouchListener(new MultiTouchListener());
        blurredBackgroundView.setImageBitmap(previewBitmap);
        collageView.setImageBitmap(AppState.blankBitmap);
        // The first frame is drawn over the same radius-25 blur as the background.
        applyBorderFrame(collageImageView, borderDrawableId, previewBitmap);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        // Both the blurred background and the sticker view are made width by width, so a save on a
        // 1080-pixel-wide screen captures a 1080x1080 area.
        blurredBackgroundView.getLayoutParams().width = screenWidth;
        blurredBackgroundView.getLayoutParams().height = screenWidth;
        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;
        blurSeekBar = findViewById(R.id.secondskbarcadcading);
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        // Both swatch rows get this activity as their selection listener.
        SwatchBuilder.populateDrawableSwatches(this, findViewById(R.id.secondlinoouterfrmas), this,20);
        SwatchBuilder.populateColorSwatches(this, findViewById(R.id.liouterfrmas), this,20);
    }

    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Returns a blurred copy of the source at the given radius (BlurUtil also scales it to 40%).
     */
    public Bitmap createBlurredBitmap(Bitmap sourceBitmap, float radius){
        return BlurUtil.blur(this, sourceBitmap, radius);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids that match no branch are ignored.
        int i = view.getId();
        if (i == R.id.teturetouch) {
            // Toggle: a visible texture panel is hidden, otherwise the other two panels are hidden
            // and this one slides in.
            if(textureLayout.getVisibility()==View.VISIBLE){
                textureLayout.setVisibility(View.GONE);
            }else {
                Animation translate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                textureLayout.startAnimation(translate);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.stickertouch) {
            // The sticker button hides its panel if it is visible; otherwise it hides the other
            // panels and opens the sticker dialog rather than the panel.
            if(stickerLayout.getVisibility()==View.VISIBLE){
                stickerLayout.setVisibility(View.GONE);
            }else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (i == R.id.textimgviewtouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            showTextEditor();
        } else if (i == R.id.savephototouch) {
            try {
                // Locks the stickers before capture, then hands the captured bitmap to the
                // background save; any exception here is dropped silently.
                stickerView.setLocked(true);
                Bitmap bitmap = captureStickerArea();
                saveImageAsync(bitmap);
            } catch (Exception e) {
            }
        } else if (i == R.id.effecttouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent intent = new Intent(this, Xpoetrasajp1.class);
            intent.putExtra("inputpath", savedPath);
            // Cleared so that backing out of the effects screen does not also close this one.
            AppState.finishOnCancel = false;
            startActivityForResult(intent, 101);
        } else if (i == R.id.imgclickshape) {
            if(styleLayout.getVisibility()==View.VISIBLE){
                styleLayout.setVisibility(View.GONE);
            }else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                Animation translate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                styleLayout.startAnimation(translate);
            }
        } else if (i == R.id.cloclickimgvw) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            AppState.finishOnCancel = false;
            // The picker opens only while external storage is mounted; otherwise the click only
            // hides the panels and clears the flag.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                photoPickerIntent.setAction(Intent.ACTION_PICK);
                // Marks that the picker was opened from here before the chooser starts; the result
                // arrives under request 300.
                AppState.pickerStarted = true;
                this.startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Image From"), 300);
            }
        }
    }

    private Bitmap captureStickerArea() {
        // Draws the view at its current laid-out size; createBitmap throws if that size is zero,
        // which the caller in onClick swallows.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel before it leaves the screen.
        closeOpenPanel();
    }

    public void onClickBack(View view){
        closeOpenPanel();
    }

    /**
     * Hides the first panel that is on screen, checking texture, then sticker, then style. Only
     * when none is shown does the default back action run. isShown also needs every parent to be
     * visible.
     */
    private void closeOpenPanel() {
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemSelected(int color) {
        // AppState.resultBitmap holds the frame composite without an outline, so re-outlining it
        // swaps the colour instead of stacking a second glow. applyBorderFrame must have run
        // first, which onCreate ensures.
        outlineColor = color;
        Bitmap outlined = createOutlineBitmap(AppState.resultBitmap, color);
        collageImageView.setImageBitmap(outlined);
    }

    @Override
    public void onItemChosen(int frameResId) {
        // The frame is redrawn over a fresh blur of the base image at blurRadius.
        borderDrawableId = frameResId;
        applyBorderFrame(collageImageView, borderDrawableId, createBlurredBitmap(AppState.blankBitmap, blurRadius));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This activity finishes only if finishOnCancel is still set. Every
        // path that starts a child activity clears the flag first, so a cancel from those children
        // does not close this screen. The switch below still runs after a cancel.
        if (resultCode == RESULT_CANCELED) {
            if(AppState.finishOnCancel) {
                AppState.finishOnCancel = false;
                finish();
            }
        }
        // The switch runs even after a cancel, so each case guards its own input.
        switch (requestCode) {
            case 101:
                try {
                    // A cancelled return may carry no Intent. The exception that follows is caught
                    // and printed, and the picture stays as it was.
                    Bundle extras = data.getExtras();
                    String resultPath = extras.getString("savepath");
                    if (resultPath != null) {
                        savedPath = resultPath;
                        // The effects result is decoded toward full display size into
                        // AppState.sourceBitmap and shown in the collage. The blurred background
                        // and frame are not rebuilt here.
                        AppState.sourceBitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null,savedPath);
                        collageView.setImageBitmap(AppState.sourceBitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 300:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri photoUri = data.getData();
                        // A new photo is loaded only when a base image already exists.
                        if (AppState.blankBitmap != null) {
                            String photoPath = getPathFromUri(photoUri);
                            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                            // Reads only the dimensions, so no pixel memory is used before the
                            // target size is chosen.
                            bmOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(photoPath, bmOptions);
                            int reqWidth = AppState.screenWidth;
                            int reqHeight = AppState.screenHeight;
                            // Large photos get half the screen as their target: a 4000x3000
                            // picture on a 1080x1920 screen is decoded toward 540x960.
                            if (bmOptions.outWidth > 1000 || bmOptions.outHeight > 1000) {
                                reqWidth = AppState.screenWidth / 2;
                                reqHeight = AppState.screenHeight / 2;
                            }
                            AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(this, reqWidth, reqHeight, true, null, photoPath);
                            this.collageView.setImageBitmap(AppState.blankBitmap);
                            // The new photo replaces the effects output, so the next effects
                            // launch starts with no input path.
                            savedPath = null;
                            previewBitmap = createBlurredBitmap(AppState.blankBitmap, 25);
                            blurredBackgroundView.setImageBitmap(previewBitmap);
                            // The background blur uses the fixed radius 25, while the frame uses
                            // the current blurRadius.
                            applyBorderFrame(collageImageView, borderDrawableId, createBlurredBitmap(AppState.blankBitmap, blurRadius));
                        }
                    }
                }
                break;
        }
    }

    private String getPathFromUri(Uri contentUri) {
        String path;
        // A null projection asks for every column, which is needed for the DATA lookup below.
        Cursor cursor = this.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            path = contentUri.getPath();
        } else {
            // Only the first row is read, and the path comes from the DATA column. If there is no
            // cursor, row or DATA column, the URI's own path is used instead.
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : contentUri.getPath();
            cursor.close();
        }
        return path;
    }

    @SuppressLint("NewApi")
    public void applyBorderFrame(ImageView imageView, int drawableId, Bitmap blurred) {
        // Builds the frame composite at the frame drawable's own pixel size, so its resolution
        // does not depend on the photo.
        Bitmap bitmapFrame=null;
        Bitmap bitmapFinal = null;
        bitmapFrame = BitmapFactory.decodeResource(getResources(), drawableId);
        bitmapFinal = Bitmap.createBitmap(bitmapFrame.getWidth(), bitmapFrame.getHeight(), Bitmap.Config.ARGB_8888);
        // The blur is stretched to the frame's size so both layers line up pixel for pixel.
        Bitmap scaled = Bitmap.createScaledBitmap(blurred,bitmapFrame.getWidth(), bitmapFrame.getHeight(), true);
        bitmapFinal.setHasAlpha(true);
        Canvas tempCanvas = new Canvas(bitmapFinal);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        // DST_ATOP gives each pixel the frame's alpha and keeps the blur's colour where the blur
        // is opaque. The frame therefore works as a mask that cuts the blur to its shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        tempCanvas.drawBitmap(scaled, 0, 0, null);
        tempCanvas.drawBitmap(bitmapFrame, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(10);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setPathEffect(new PathEffect());
        strokePaint.setAntiAlias(true);
        Canvas c = new Canvas(bitmapFinal);
        c.drawBitmap(bitmapFinal, 0, 0, strokePaint);
        // Only the displayed copy gets the coloured glow.
        Bitmap outlined = createOutlineBitmap(bitmapFinal, outlineColor);
        imageView.setImageBitmap(outlined);
        // The un-outlined composite is kept so onItemSelected can apply a new outline colour
        // without rebuilding the frame.
        AppState.resultBitmap = bitmapFinal;
    }

    public Bitmap createOutlineBitmap(Bitmap src, int outlineColor) {
        // The glow's blur radius and stroke width are both this value in pixels.
        int outlineThickness = 8;
        Bitmap outlineBitmap = Bitmap.createBitmap(
                src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outlineBitmap);
        // Clear canvas
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Blurred alpha mask around the shape forms the outline
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(outlineThickness);
        borderPaint.setColor(outlineColor);
        borderPaint.setMaskFilter(new BlurMaskFilter(
                outlineThickness, BlurMaskFilter.Blur.NORMAL));
        int[] offsetXY = new int[2];
        // extractAlpha returns the source's alpha channel widened by the blur, plus the offset
        // that places it back under the source; the offset is usually negative because the glow
        // extends past the edges.
        Bitmap alpha = src.extractAlpha(borderPaint, offsetXY);
        // Draw the edge
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineThickness);
        paint.setColor(outlineColor);
        // An alpha-only bitmap is drawn in the paint's colour, so the glow takes outlineColor.
        canvas.drawBitmap(alpha, offsetXY[0], offsetXY[1], paint);
        // The mask is no longer needed once drawn, so its pixels are freed at once.
        alpha.recycle();
        // Finally, draw original bitmap
        canvas.drawBitmap(src, 0, 0, null);
        // The result has the source's size, so any glow beyond the source's edges is cut off.
        return outlineBitmap;
    }

    @SuppressLint("NewApi")
    private void showTextEditor(){
        // A new full-screen dialog is built on every call, and all the text fields are rebound to
        // its views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout relativeLayout = textDialog.findViewById(R.id.colfnots);
        // The options area is the screen height divided by 2.2, truncated: on a 1920-pixel screen
        // it is 872 pixels tall.
        relativeLayout.getLayoutParams().height = (int) (Polaitosdosie1.screenHeight / 2.2);
        keyboardTabView = textDialog.findViewById(R.id.imcviersd);
        styleTabView = textDialog.findViewById(R.id.stylersds);
        colorTabView = textDialog.findViewById(R.id.colotxts);
        backgroundTabView = textDialog.findViewById(R.id.backcoltxts);
        shadowTabView = textDialog.findViewById(R.id.shodicolors);
        alignTabView= textDialog.findViewById(R.id.txtliersd) ;
        colorOkView = textDialog.findViewById(R.id.colookays);
        textEditor = textDialog.findViewById(R.id.shoeditr);
        textEditor.setOnFocusChangeListener(new FocusKeyboardListener(this));
        textEditor.requestFocus();
        textFontGrid = textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = textDialog.findViewById(R.id.colotgrids);
        backgroundColorGrid = textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = textDialog.findViewById(R.id.gridoldf);
        backgroundOpacityLayout =textDialog.findViewById(R.id.linkabkers);
        shadowOpacityLayout = textDialog.findViewById(R.id.bolerods);
        opacitySeekBar =textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = textDialog.findViewById(R.id.shreolsdf);
        // Typed text is centred by default.
        textEditor.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
        colorOkView.setOnClickListener(new TextDoneClickListener(this));
        backgroundTabView.setOnClickListener(new ShowBackgroundPanelClickListener(this));
        shadowTabView.setOnClickListener(new ShowShadowPanelClickListener(this));
        alignTabView .setOnClickListener(new AlignToggleClickListener(this));
        colorTabView.setOnClickListener(new ShowColorPanelClickListener(this));
        styleTabView.setOnClickListener(new ShowFontPanelClickListener(this));
        keyboardTabView.setOnClickListener(new ImageTabClickListener(this));
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the soft keyboard straight away so the user can type without tapping the field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboard(Context context, View view) {
        // Hides the keyboard for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Bitmap captureView(final View view) {
        Bitmap bitmap;
        // A view that has not been measured is measured with no constraints, laid out at the
        // origin and drawn at its natural size. A view with zero natural size would make
        // createBitmap throw.
        if(view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            // A laid-out view is drawn at its current size, and layout is repeated at its existing
            // position.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }

        return bitmap;
    }

    @Override
    public void onImageSelected(int imageResId) {
        // Adds the tapped resource as a new sticker. stickerDialog must exist, which holds because
        // the adapter that calls this is created in showStickerDialog.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), imageResId);
        stickerView.addSticker(new DrawableSticker(drawable));
        if(stickerDialog.isShowing()){
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onGradientSelected(int color) {
        // The exact value #123123 opens a colour picker that starts at red; any other value is
        // applied to the text directly.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this));
            pickerDialog.show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onColorSelected(int color) {
        // #f2f1f0 opens a colour picker, #123123 removes the background, and any other colour
        // becomes the background.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this));
            pickerDialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // The opacity slider returns to full (255) after every choice, so it matches the new,
        // fully opaque colour.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onPaletteSelected(int color) {
        // Same scheme as onColorSelected, applied to the text shadow.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this));
            pickerDialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textShadowColor = Color.TRANSPARENT;
            // A shadow radius of 0.01 gives an almost sharp copy drawn 3 pixels left of and 3
            // pixels below the text.
            textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            textShadowColor = color;
            textEditor.setShadowLayer(0.01f, -3, 3, color);
        }
        // The shadow slider also returns to full (255) after every choice.
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {
        // The chosen item's string is used as an asset path, for example "fonts/fnttxts01.ttf";
        // createFromAsset throws if that asset is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(typeface);
    }

    private void showStickerDialog(){
        // Each call builds a fresh dialog with its own banner, grid and option views.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // The previous dialog's ad view is released before this dialog's replaces it.
        if (stickerBannerAdView != null) {
            stickerBannerAdView.destroy();
        }
        // The dialog's banner follows the same rule as the main one: it loads online and collapses
        // to zero height offline.
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            stickerBannerAdView = stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            stickerBannerAdView.loadAd(adRequest);
        } else {
            stickerBannerAdView = stickerDialog.findViewById(R.id.mainLayout1);
            stickerBannerAdView.getLayoutParams().height = 0;
        }
        stickerGrid = stickerDialog.findViewById(R.id.gristickers);
        // The grid starts on EditToolType.firstTool and reports taps to onImageSelected on this
        // activity.
        stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1, EditToolType.firstTool, this);
        stickerGrid.setAdapter(stickerAdapter);
        sticker1View = stickerDialog.findViewById(R.id.imgstcka1);
        sticker8View = stickerDialog.findViewById(R.id.imgstcka8);
        sticker2View = stickerDialog.findViewById(R.id.imgstcka2);
        sticker5View = stickerDialog.findViewById(R.id.imgstcka5);
        sticker7View = stickerDialog.findViewById(R.id.imgstcka7);
        // Each of the five option views gets its own listener bound to this activity.
        sticker1View.setOnClickListener(new StyleOptionOneClickListener(this));
        sticker8View.setOnClickListener(new StyleOptionTwoClickListener(this));
        sticker2View.setOnClickListener(new StyleOptionThreeClickListener(this));
        sticker5View.setOnClickListener(new StyleOptionFourClickListener(this));
        sticker7View.setOnClickListener(new StyleOptionFiveClickListener(this));
        stickerDialog.show();
    }

    final void showInterstitialAd() {
        // Shows the ad if one is ready; otherwise it starts a load so one is ready next time.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // A load starts only when no ad is ready. interstitialAd must already exist, which
        // onCreate ensures before its first call.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);

        }
    }

    @Override
    public void onPause() {
        // Both banners are paused here, resumed in onResume and destroyed in onDestroy; each is
        // null-checked because either may not have been created.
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
        // Returning to this screen, for example after a save locked the view, makes the stickers
        // editable again.
        if(stickerView != null){
            stickerView.setLocked(false);
        }
    }

    private void saveImageAsync(Bitmap bitmapPhoto) {
        // The task gets this activity both as its context and as the object whose save methods it
        // calls.
        new SaveImageTask(this, this, bitmapPhoto).execute();
    }

    final String saveImageToStorage() {
        // The name is the external storage root, the path string resource and the current time in
        // milliseconds, so saves made in different milliseconds do not clash.
        String fileName = Environment.getExternalStorageDirectory().toString() + getString(R.string.savepath_name)
                + System.currentTimeMillis() + ".png";
        // Creates any missing parent folders, since FileOutputStream does not.
        new File(fileName).getParentFile().mkdirs();
        try (OutputStream fos = new FileOutputStream(fileName)) {
            // PNG is lossless, so the quality value 90 has no effect on the output.
            trimTransparentEdges(bitmapToSave).compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The name is returned whether or not the write succeeded; I/O errors are only printed.
        return fileName;
    }

    private Bitmap trimTransparentEdges(Bitmap sourceBitmap) {
        // The bounds start inverted (top at the height, left at the width, bottom and right at 0),
        // so the first non-transparent pixel sets all four.
        int top = sourceBitmap.getHeight();
        int bottom = 0;
        int right = 0;
        int left =  sourceBitmap.getWidth();
            // Reads every pixel one by one: a 1080x1080 capture costs 1,166,400 getPixel calls.
            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                    // Any non-zero ARGB value counts as content, including pixels that are faint
                    // but not fully clear.
                    if (sourceBitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        if(top > y){
                            top = y;
                        }
                        if(bottom < y){
                            bottom = y;
                        }
                        if(left > x){
                            left = x;
                        }
                        if(right < x){
                            right = x;
                        }
                    }
                }
            }
            // The bounds are inclusive, hence the +1: content spanning x 2 to 7 and y 3 to 5 gives
            // a 6x3 crop starting at (2, 3).
            int width = right - left + 1;
            int height = bottom - top + 1;
            // If no pixel has content, top stays at the height and bottom at 0. The height is then
            // not positive and the source is returned unchanged.
            if(width > 0 && height > 0){
                return Bitmap.createBitmap(sourceBitmap,left,top, width, height);
            }
        return sourceBitmap;
    }
}
