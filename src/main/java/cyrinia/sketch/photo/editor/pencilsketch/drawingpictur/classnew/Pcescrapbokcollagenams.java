/*
 * An editing screen that builds a square collage: a background image view at the back and a
 * sticker view on top holding picked photos, stickers and text. Toolbar taps reach onClick, which
 * shows at most one of three option panels, opens the sticker or text dialog, or launches an image
 * picker. The picked file comes back through onActivityResult, where it is decoded at screen or
 * half-screen size. It then either becomes the blurred background (request 300) or is added as a
 * white-bordered sticker (request 600). State shared with other screens lives in static AppState
 * fields, chiefly blankBitmap as the background source and finishOnCancel, which decides whether a
 * cancelled result closes the activity. Saving locks the sticker view, draws it into a bitmap and
 * hands that to a background SaveImage task; onRestart unlocks it.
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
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

public class Pcescrapbokcollagenams extends Activity implements View.OnClickListener,ItemSelectListener {
	/**
	 * Static, so it outlives this instance; set only from the "savepath" extra of a request-101
	 * result.
	 */
	public static String savedPath;
	/**
	 * Blurred copy of AppState.blankBitmap shown behind the stickers; rebuilt at radius 25 in
	 * onCreate and after each request-300 pick.
	 */
	Bitmap blurredBitmap;
	/**
	 * Bitmap that saveImage crops and writes to disk.
	 */
	Bitmap collageBitmap;
	private GridView stickerGrid;
	ImageAdapter stickerAdapter;
	private Dialog stickerDialog;
	private ImageView sticker8Image;
	private ImageView sticker7Image;
	private ImageView sticker1Image;
	private ImageView sticker5Image;
	private ImageView sticker2Image;

	private SharedPreferences prefs;
	LoadingDialog loadingDialog;
	Xpqetrasajo1 styledEditText;
	Dialog textDialog;
	GridView textFontGrid;
	FontAdapter fontAdapter;
	GridView backgroundColorGrid;
	GridView shadowColorGrid;
	LinearLayout backgroundOpacityLayout;
	LinearLayout shadowOpacityLayout;
	private SeekBar opacitySeekBar;
	
	static final String TAG = Pcescrapbokcollagenams.class.getSimpleName();
	private AdView topAdView;
	
	int alignStep = 1;
	/**
	 * Asset-relative paths, the form Typeface.createFromAsset needs, as used by onFontSelected.
	 */
	String[] fontPaths = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};
	private View styleInclude;
	private View stickerInclude;
	private View textureInclude;
	StickerView stickerView;
	private InterstitialAd interstitialAd;

	/**
	 * Full display size, not the square canvas; used for solid-colour backgrounds and the
	 * request-101 decode target.
	 */
	private Point screenSize;
	/**
	 * Starts at 25 to match the slider; any colour or drawable background choice sets it back to
	 * 0.
	 */
	int blurRadius = 25;
	/**
	 * Holds the last colour passed to onItemSelected; starts at -1.
	 */
	private int selectedFill = -1;
	/**
	 * The 400 is replaced in onCreate by the display width.
	 */
	private int canvasSize = 400;
	private SeekBar blurSeekBar;
	ImageView blurredBackgroundView;
	
	private AdView dialogAdView;
	ImageView keyboardButton;
	ImageView styleButton;
	ImageView textColorButton;
	ImageView backgroundColorButton;
	ImageView shadowColorButton;
	private SeekBar shadowSeekBar;
	ImageView alignButton;
	ImageView colorOkButton;
	GridView textColorGrid;
	PaletteAdapter shadowColorAdapter;
	ColorAdapter backgroundColorAdapter;
	String imagePath;
	GradientAdapter textColorAdapter;
	
	/**
	 * Builds the screen in a fixed order: preferences and text colours, the screen size, ads, the
	 * sticker view, hidden panels, the blurred background, the square sizing, the slider and the
	 * swatch rows. The background and slider must exist before the swatch rows are filled, because
	 * swatch callbacks write to both.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracollaegrr);

		// Private preferences file "myshare"; the editor is kept in prefsEditor.
		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// Text background and shadow start transparent, the same values the "#123123" swatch
		// restores later.
		backgroundColor = Color.TRANSPARENT;
		shadowColor = Color.TRANSPARENT;

		// Set before any picker runs; both picker buttons clear it, so only a cancelled result
		// that arrives before either is used closes the editor.
		AppState.finishOnCancel = true;

		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		screenSize = getDisplaySize(windowManager.getDefaultDisplay());

		// The interstitial is created and a load started here, so showInterstitialAd can find it
		// ready later.
		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		this.interstitialAd.setAdListener(new AdCloseListener3(this));
		loadInterstitialAd();

		// Any exception from the banner setup is swallowed so a failed ad cannot stop the editor
		// from starting.
		try {
			if (AppState.isNetworkAvailable(getApplicationContext())) {

				topAdView = findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(
						"YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
	
				topAdView.loadAd(adRequest);
			}
			else
			{
				topAdView = findViewById(R.id.mainLayout1);
				// With no network the banner is collapsed to height 0 so it takes no space in the
				// layout.
				topAdView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		// White background, unlocked for editing, and constrained.
		this.stickerView = findViewById(R.id.imgestickerview);
		this.stickerView.setBackgroundColor(Color.WHITE);
		this.stickerView.setLocked(false);
		this.stickerView.setConstrained(true);

		this.textureInclude = findViewById(R.id.textureinclude);
		this.stickerInclude = findViewById(R.id.stickerincluder);
		this.styleInclude = findViewById(R.id.styleincluder);

		// All three panels start hidden; onClick and handleBack keep at most one visible.
		this.textureInclude.setVisibility(View.GONE);
		this.stickerInclude.setVisibility(View.GONE);
		this.styleInclude.setVisibility(View.GONE);

		this.blurredBackgroundView = findViewById(R.id.Cascadingimgnumber1);
		// A radius of 25 matches the slider's starting progress (25) and blurRadius.
		this.blurredBitmap = blur(AppState.blankBitmap, 25.0F);
		this.blurredBackgroundView.setImageBitmap(this.blurredBitmap);

		// The display width is used for both sides of the background and the sticker view, so they
		// form one square that overlaps exactly; a 1080-pixel-wide screen gives a 1080 by 1080
		// canvas.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		canvasSize = size.x;
		this.blurredBackgroundView.getLayoutParams().width = canvasSize;
		this.blurredBackgroundView.getLayoutParams().height = canvasSize;
		this.stickerView.getLayoutParams().width = canvasSize;
		this.stickerView.getLayoutParams().height = canvasSize;

		this.blurSeekBar = findViewById(R.id.secondskbarcadcading);
		this.blurSeekBar.setProgress(25);
		this.blurSeekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));

		this.stickerView.setOnStickerOperationListener(new StickerEventListener3(this));

		// Both swatch rows receive this activity as context and as listener, with a count of 20.
		SwatchLoader.populateDrawableSwatches(this,
				findViewById(R.id.secondlinoouterfrmas), this, 20);
		SwatchLoader.populateColorSwatches(this,
				findViewById(R.id.liouterfrmas), this, 20);
	}

	/**
	 * Display.getSize is missing on older platform levels and throws NoSuchMethodError there, so
	 * the deprecated getWidth and getHeight supply the size instead.
	 */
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
	 * Passes the activity as context to BlurUtil.
	 */
	public Bitmap blur(Bitmap source, float radius) {
		return BlurUtil.blur(this, source, radius);
	}

	/**
	 * Routes toolbar taps by view id. Texture and style toggle their panel, and opening one hides
	 * the other two. The sticker button hides its panel if shown and otherwise opens the sticker
	 * dialog. Text hides all panels and opens the text dialog. Save captures the canvas. The two
	 * picker buttons launch image pickers with request codes 600 and 300.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {
		if (view.getId() == R.id.teturetouch) {
			if (this.textureInclude.getVisibility() == View.VISIBLE) {
				this.textureInclude.setVisibility(View.GONE);
			} else {
				// The slide-in animation starts before the panel becomes visible, so it plays on
				// first display.
				this.textureInclude.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf));
				this.stickerInclude.setVisibility(View.GONE);
				this.styleInclude.setVisibility(View.GONE);
				this.textureInclude.setVisibility(View.VISIBLE);

			}

		} else if (view.getId() == R.id.stickertouch) {
			if (this.stickerInclude.getVisibility() == View.VISIBLE) {
				this.stickerInclude.setVisibility(View.GONE);
			} else {

				// When its panel is hidden the sticker button never shows it; it opens the
				// full-screen sticker dialog.
				this.textureInclude.setVisibility(View.GONE);
				this.styleInclude.setVisibility(View.GONE);
				showStickerDialog();

			}

		} else if (view.getId() == R.id.textimgviewtouch) {

			this.textureInclude.setVisibility(View.GONE);
			this.stickerInclude.setVisibility(View.GONE);
			this.styleInclude.setVisibility(View.GONE);

			 showTextDialog();
		} else if (view.getId() == R.id.savephototouch) {
			// Any failure while capturing or starting the save is swallowed, leaving the sticker
			// view locked until onRestart.
			try {
				this.stickerView.setLocked(true);
				saveBitmap(captureView());
			} catch (Exception e) {
			}			
		} else if (view.getId() == R.id.effecttouch) {
			// Request 600 adds the chosen photo as a bordered sticker; with no mounted external
			// storage nothing launches, but the panels are still hidden below.
			AppState.finishOnCancel = false;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Intent pickIntent = new Intent();
				pickIntent.setType("image/*");
				pickIntent.setAction(Intent.ACTION_PICK);
				AppState.pickerStarted = true;
				startActivityForResult(
						Intent.createChooser(pickIntent, "Select Image From"),
						600);
			}
			this.textureInclude.setVisibility(View.GONE);
			this.stickerInclude.setVisibility(View.GONE);
			this.styleInclude.setVisibility(View.GONE);
			
		}else if (view.getId() == R.id.imgclickshape) {
			if (this.styleInclude.getVisibility() == View.VISIBLE) {
				this.styleInclude.setVisibility(View.GONE);
			} else {
				this.textureInclude.setVisibility(View.GONE);
				this.stickerInclude.setVisibility(View.GONE);
				this.styleInclude.setVisibility(View.VISIBLE);
				this.styleInclude.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			}
		}else if (view.getId() == R.id.cloclickimgvw){
			this.textureInclude.setVisibility(View.GONE);
			this.stickerInclude.setVisibility(View.GONE);
			this.styleInclude.setVisibility(View.GONE);
			
			// Request 300 replaces the background image rather than adding a sticker.
			AppState.finishOnCancel = false;
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Intent pickIntent = new Intent();
				pickIntent.setType("image/*");
				pickIntent.setAction(Intent.ACTION_PICK);
				AppState.pickerStarted = true;
				startActivityForResult(
						Intent.createChooser(pickIntent, "Select Image From"),
						300);
			}
		}
	}

	/**
	 * Draws the sticker view at its laid-out size into a new ARGB bitmap. A view not yet laid out
	 * has width or height 0, and Bitmap.createBitmap rejects that with an exception.
	 */
	private Bitmap captureView() {
		Bitmap bitmap = Bitmap.createBitmap(this.stickerView.getWidth(),
				this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		this.stickerView.draw(canvas);
		return bitmap;
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Same as the system back key, for a back button wired from the layout.
	 */
	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Closes the first visible panel in the order texture, sticker, style; only when none is shown
	 * does back leave the activity.
	 */
	private void handleBack() {
		if (this.textureInclude.isShown()) {
			this.textureInclude.setVisibility(View.GONE);
		} else if (this.stickerInclude.isShown()) {
			this.stickerInclude.setVisibility(View.GONE);
		} else if (this.styleInclude.isShown()) {
			this.styleInclude.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onItemSelected(int color) {
		// Replaces the shared background with a screen-sized bitmap filled with the chosen colour.
		// The slider and blurRadius drop to 0, matching the unblurred image now shown.
		this.selectedFill = color;
		AppState.blankBitmap = Bitmap.createBitmap(screenSize.x,
				screenSize.y, Bitmap.Config.ARGB_8888);
		AppState.blankBitmap.eraseColor(color);
		this.blurredBackgroundView.setImageBitmap(AppState.blankBitmap);
		blurRadius = 0;
		blurSeekBar.setProgress(0);
	}
	
	/**
	 * Same reset as onItemSelected, but the background is a decoded drawable resource at its own
	 * size rather than a screen-sized fill.
	 */
	@Override
	public void onItemChosen(int resId) {
		AppState.blankBitmap = BitmapFactory.decodeResource(getResources(), resId);
		this.blurredBackgroundView.setImageBitmap(AppState.blankBitmap);
		blurRadius = 0;
		blurSeekBar.setProgress(0);
	}

	/**
	 * Handles four request codes: 101 reads a saved file path, 300 sets a new background, 500 adds
	 * a cropped bitmap as a sticker, and 600 adds a picked photo as a bordered sticker.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result closes the activity only while finishOnCancel is still true.
		// Both picker buttons clear it before launching, so cancelling a picker does not close the
		// editor. The switch below still runs after finish().
		if (resultCode == RESULT_CANCELED && AppState.finishOnCancel)
		{
			AppState.finishOnCancel = false;
			finish();
		}
		switch(requestCode){

		case 101:
			try {
				// A null data or extras here throws a NullPointerException, which is caught and
				// printed, so the result is ignored.
				Bundle extras = data.getExtras();
				String filePath = extras.getString("savepath");
				if (filePath != null) {
					savedPath = filePath;
					AppState.sourceBitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, savedPath);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		case 300: {

			// The pick is ignored unless a background bitmap already exists and the picker
			// returned data.
			if (AppState.blankBitmap != null && resultCode == Activity.RESULT_OK && data != null) {
				String path = getPathFromUri(data.getData());
				final BitmapFactory.Options opts = new BitmapFactory.Options();  
                // Decodes only the header, filling outWidth and outHeight without allocating
                // pixels.
                opts.inJustDecodeBounds = true;  
                BitmapFactory.decodeFile(path, opts);  

                // Halve the target size for large images
                int reqWidth = AppState.screenWidth, reqHeight = AppState.screenHeight;
                // For example, a 4000 by 3000 photo on a 1080 by 1920 screen gets a 540 by 960
                // target; a 900 by 900 photo keeps the full screen size.
                if (opts.outWidth > 1000 || opts.outHeight > 1000) {
                	reqWidth = AppState.screenWidth / 2;
                	reqHeight = AppState.screenHeight / 2;
                }
                
                AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(this, reqWidth, reqHeight, true, null, path);
				// Re-blurs at the fixed radius 25, whatever the slider shows.
				this.blurredBitmap = blur(AppState.blankBitmap, 25.0F);
				this.blurredBackgroundView.setImageBitmap(blurredBitmap);
			}
		}
		break;

		case 500: {
			try {
				// Wraps the bitmap held in AppState.croppedBitmap as a new sticker. Failures are
				// printed and no sticker is added.
				BitmapDrawable drawable = new BitmapDrawable(
						getResources(), AppState.croppedBitmap);
				this.stickerView.addSticker(new DrawableSticker(drawable));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		break;

		case 600: {
			// Unlike request 300, this branch has no background-bitmap check; it runs for any
			// successful pick with data.
			if (resultCode == Activity.RESULT_OK && data != null) {
				
                String path = getPathFromUri(data.getData());
                
                final BitmapFactory.Options opts = new BitmapFactory.Options();  
                opts.inJustDecodeBounds = true;  
                BitmapFactory.decodeFile(path, opts);  

                // Halve the target size for large images
                int reqWidth = AppState.screenWidth, reqHeight = AppState.screenHeight;
                if (opts.outWidth > 1000 || opts.outHeight > 1000) {
                	reqWidth = AppState.screenWidth / 2;
                	reqHeight = AppState.screenHeight / 2;
                }
                
				AppState.backgroundBitmap = BitmapLoader.decodeSampledBitmap(this, reqWidth, reqHeight, true, null, path);
				// A 10-pixel white frame is added, so a 540 by 405 decode becomes a 560 by 425
				// sticker.
				AppState.backgroundBitmap = addBorder(AppState.backgroundBitmap, 10);
				BitmapDrawable drawable = new BitmapDrawable(getResources(),AppState.backgroundBitmap);
				this.stickerView.addSticker(new DrawableSticker(drawable));
			}
		}
		break;
		}
	}
	
	/**
	 * Takes the DATA column of the first row the content resolver returns. The Uri's own path is
	 * used when the query gives no cursor, no row or no DATA column.
	 */
	private String getPathFromUri(Uri data) {
		String path = null;
		Cursor cursor = getContentResolver().query(data,
				null, null, null, null);
		if (cursor == null)
			path = data.getPath();
		else {
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : data.getPath();
			cursor.close();
		}
		return path;
	}
	
	/**
	 * Returns a new bitmap larger by twice the width on each axis, in the source's config, filled
	 * white with the source drawn at offset (width, width).
	 */
	private Bitmap addBorder(Bitmap bmp, int width) {
		Bitmap bordered = Bitmap.createBitmap(   
			                            bmp.getWidth() + 2*width, bmp.getHeight() + 2*width,   
			                            bmp.getConfig());   
			                    Canvas canvas = new Canvas(bordered);   
			                    canvas.drawColor(Color.WHITE);
			                    canvas.drawBitmap(bmp, width, width, null);   
			                    return bordered;   
	}

	/**
	 * Opens a full-screen text editing dialog. The dialog's views are stored in fields each time
	 * it opens, so the colour, font and slider callbacks always act on the newest dialog. The
	 * panel is sized to the screen height divided by 2.2, read from Polaitosdosie1, so 1920 gives
	 * 872 after truncation. The soft keyboard is forced open at the end.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog()
    {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        
        RelativeLayout panelLayout = textDialog.findViewById(R.id.colfnots); 
        panelLayout.getLayoutParams().height = (int) (Polaitosdosie1.screenHeight / 2.2);
        
        keyboardButton = textDialog.findViewById(R.id.imcviersd);
        styleButton = textDialog.findViewById(R.id.stylersds);
        textColorButton = textDialog.findViewById(R.id.colotxts);
        backgroundColorButton = textDialog.findViewById(R.id.backcoltxts);
        shadowColorButton = textDialog.findViewById(R.id.shodicolors);
        alignButton = textDialog.findViewById(R.id.txtliersd);
        colorOkButton = textDialog.findViewById(R.id.colookays);
        styledEditText = textDialog.findViewById(R.id.shoeditr);
        // Focus is requested after the focus listener is attached, so the listener sees this first
        // focus change.
        styledEditText.setOnFocusChangeListener(new TextFocusChangeListener2(this));
        styledEditText.requestFocus();
        textFontGrid = textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = textDialog.findViewById(R.id.colotgrids);
        backgroundColorGrid = textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = textDialog.findViewById(R.id.gridoldf);
        backgroundOpacityLayout  = textDialog.findViewById(R.id.linkabkers);
        shadowOpacityLayout = textDialog.findViewById(R.id.bolerods);
        opacitySeekBar = textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = textDialog.findViewById(R.id.shreolsdf);
        
        styledEditText.setGravity(Gravity.CENTER);
        
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundOpacityListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowOpacityListener(this));
        
  
        colorOkButton.setOnClickListener(new ColorOkClickListener(this));
        
        backgroundColorButton.setOnClickListener(new BackgroundColorClickListener(this));
        
        
        shadowColorButton.setOnClickListener(new ShadowColorClickListener(this));
        
        alignButton.setOnClickListener(new AlignCycleClickListener(this));
        
        textColorButton.setOnClickListener(new TextColorClickListener(this));
        
        styleButton.setOnClickListener(new ShowTextPanelClickListener(this));
               
        keyboardButton.setOnClickListener(new ToggleKeyboardClickListener(this));

		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
	
	/**
	 * Hides the soft keyboard of whatever window holds editText, using that view's window token.
	 */
	public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
	
	/**
	 * An unmeasured view (height 0 or less) is measured with UNSPECIFIED specs so it takes its
	 * natural size, laid out at the origin and drawn. Otherwise its current size and position are
	 * reused.
	 */
	public static Bitmap viewToBitmap(View v) {
		
	    if(v.getMeasuredHeight() <= 0) {
	        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
	        Canvas c = new Canvas(b);
	        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
	        v.draw(c);
	        return b;
	    }

	    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(b);
	    v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
	    v.draw(c);
	    return b;
	}

    SharedPreferences.Editor prefsEditor;
	
	/**
	 * Adds the chosen drawable as a sticker and closes the sticker dialog; stickerDialog is set
	 * only in showStickerDialog, so this expects that dialog to have been opened.
	 */
	@Override
	public void onImageSelected(int drawableId) {
		Drawable drawable = ContextCompat.getDrawable(
				getApplicationContext(), drawableId);
		this.stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	/**
	 * The "#123123" entry opens a colour picker starting at red for the text colour; any other
	 * colour is applied to the text at once. styledEditText exists only after showTextDialog has
	 * run.
	 */
	@Override
	public void onGradientSelected(int color) {
		if(Color.parseColor("#123123") == color) {
        	new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
        	 styledEditText.setTextColor(color);
        }
	}

	int backgroundColor;
	int shadowColor;
	
	/**
	 * The "#f2f1f0" entry opens a picker, "#123123" makes the text background transparent, and any
	 * other colour is applied directly. The opacity slider returns to 255 in every case.
	 */
	@Override
	public void onColorSelected(int color) {
		if(Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
        } else if(Color.parseColor("#123123") == color) {
        	backgroundColor = Color.TRANSPARENT;
        	styledEditText.setBackgroundColor(Color.TRANSPARENT);
        } else {
        	backgroundColor = color;
        	styledEditText.setBackgroundColor(color);
        }
		opacitySeekBar.setProgress(255);
	}
	
	/**
	 * Same three-way choice as onColorSelected, applied to the text shadow. The shadow has a 0.01
	 * blur radius and is offset 3 pixels left and 3 down.
	 */
	@Override
	public void onPaletteSelected(int color) {
		if(Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this)).show();
        } else if(Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			styledEditText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			styledEditText.setShadowLayer(0.01f, -3, 3, color);
		}
		shadowSeekBar.setProgress(255);
	}
	
	/**
	 * font.toString() must be an asset path such as those in fontPaths; Typeface.createFromAsset
	 * throws a RuntimeException when the asset is missing.
	 */
	@Override
	public void onFontSelected(Object font) {
		Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        styledEditText.setTypeface(typeface);
	}

	/**
	 * Builds a fresh full-screen sticker dialog on each call. Its banner and grid are found inside
	 * the dialog, not the activity. The grid starts on EditToolType.firstTool, and five images get
	 * their own listeners to switch the grid's contents.
	 */
	private void showStickerDialog() {
		this.stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.loadasdv1);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);

		// The previous dialog's ad view is released before this dialog's replaces it.
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		if (AppState
				.isNetworkAvailable(Pcescrapbokcollagenams.this.getApplicationContext())) {

			// The dialog's banner uses the same id, mainLayout1, as the activity's, but is looked
			// up in the dialog's own layout.
			dialogAdView = this.stickerDialog
					.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(
					"YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			dialogAdView.loadAd(adRequest);
		} else {
			dialogAdView = this.stickerDialog
					.findViewById(R.id.mainLayout1);
			dialogAdView.getLayoutParams().height = 0;
		}

		this.stickerGrid = this.stickerDialog
				.findViewById(R.id.gristickers);
		this.stickerAdapter = new ImageAdapter(this,
				R.layout.loadxasdc1, EditToolType.firstTool,
				this);
		this.stickerGrid.setAdapter(this.stickerAdapter);

		this.sticker1Image = this.stickerDialog
				.findViewById(R.id.imgstcka1);
		this.sticker8Image = this.stickerDialog
				.findViewById(R.id.imgstcka8);
		this.sticker2Image = this.stickerDialog
				.findViewById(R.id.imgstcka2);
		this.sticker5Image = this.stickerDialog
				.findViewById(R.id.imgstcka5);
		this.sticker7Image = this.stickerDialog
				.findViewById(R.id.imgstcka7);

		this.sticker1Image.setOnClickListener(new SelectFirstToolClickListener(this));
		this.sticker8Image.setOnClickListener(new SelectSecondToolClickListener(this));
		this.sticker2Image.setOnClickListener(new SelectThirdToolClickListener(this));
		this.sticker5Image.setOnClickListener(new SelectFourthToolClickListener(this));
		this.sticker7Image.setOnClickListener(new SelectFifthToolClickListener(this));

		this.stickerDialog.show();

	}

	/**
	 * Shows the interstitial only if one has finished loading; otherwise it starts a load so a
	 * later call can show it.
	 */
	final void showInterstitialAd() {
		if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requests a new ad only when none is loaded, so repeated calls do not replace a ready one.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Pauses both banners before the activity pauses; either may be null if its setup never ran.
	 */
	@Override
	public void onPause() {
		if (topAdView != null) {
			topAdView.pause();
		}
		if (dialogAdView != null) {
			dialogAdView.pause();
		}
		super.onPause();
	}

	/**
	 * Resumes the banners only after the activity itself has resumed.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (topAdView != null) {
			topAdView.resume();
		}
		if (dialogAdView != null) {
			dialogAdView.resume();
		}
	}

	/**
	 * Destroys both banners before super.onDestroy.
	 */
	@Override
	public void onDestroy() {
		if (topAdView != null) {
			topAdView.destroy();
		}
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * Unlocks the sticker view that the save button locked, so editing works again when the user
	 * returns to this screen.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}
	
	// Saves the bitmap in a background task
	private void saveBitmap(Bitmap savingBitmap) {
		new SaveImage(Pcescrapbokcollagenams.this, Pcescrapbokcollagenams.this, savingBitmap).execute();
	}
	
	/**
	 * Builds the file name by plain concatenation of the external storage root, the savepath_name
	 * string and the current time in milliseconds, so that string must supply the separators
	 * around the folder name. The parent folders are created first. PNG is lossless, so the
	 * quality value 90 has no effect. The path is returned even when writing failed.
	 */
	final String saveImage() {
		String filePath = Environment.getExternalStorageDirectory().toString() + getString(R.string.savepath_name) + System.currentTimeMillis() + ".png";
		File file = new File(filePath);
		file.getParentFile().mkdirs();
		try (OutputStream output = new FileOutputStream(filePath)) {
			cropTransparent(collageBitmap).compress(Bitmap.CompressFormat.PNG, 90, output);
			output.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return filePath;
	}

	/**
	 * Finds the bounding box of all pixels whose value is not exactly Color.TRANSPARENT, which is
	 * 0, and returns that region as a new bitmap. It reads every pixel once, column by column. A
	 * single non-transparent pixel at (5, 7) gives a 1 by 1 result taken from (5, 7).
	 */
	private Bitmap cropTransparent(Bitmap bitmap) {
		int imgHeight = bitmap.getHeight();
		int imgWidth  = bitmap.getWidth();
		int smallX = 0;
		int largeX = 0;
		int smallY = 0;
		int largeY = 0;
		int i, j;

		// The minimums start past the image and the maximums at 0, so the first non-transparent
		// pixel sets all four.
		smallX = imgWidth;
		smallY = imgHeight;

		for(i = 0; i < bitmap.getWidth(); i++)
		{
		    for(j = 0; j < bitmap.getHeight(); j++)
		    {
		        if(bitmap.getPixel(i,j) != Color.TRANSPARENT) 
		        {
		            if(smallX > i)smallX = i;
		            if(largeX < i)largeX = i; 
		            if(smallY > j)smallY = j;
		            if(largeY < j)largeY = j;
		        }
		    }
		}
		//calculate new crop sizes
		if(largeX - smallX >= 0 && largeY - smallY >= 0 )
		{
		    return Bitmap.createBitmap(bitmap, smallX, smallY, largeX-smallX+1, largeY-smallY+1);
		} else {
			return bitmap;
		}
	}
}
