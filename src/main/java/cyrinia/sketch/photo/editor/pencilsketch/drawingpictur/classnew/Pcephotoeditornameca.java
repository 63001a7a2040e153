/*
 * Builds a picture from a background image on canvasImage and movable stickers layered above it in
 * stickerView. The background can be a solid colour, a drawable resource, a gallery photo or the
 * result of the effect screen; stickers come from resource grids, cropped images and decorated
 * drawings, and text is styled in a full-screen dialog. The background bitmap and the launch flags
 * live in static AppState fields, and savedPath is set from the effect and decoration results and
 * cleared whenever the background is replaced. The texture, sticker and style panels are toggled
 * from onClick and closed one per back press. Saving renders stickerView to a bitmap on the UI
 * thread and hands it to SavePhotoTask2; saveImageToDisk then writes a cropped PNG.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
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
import android.provider.MediaStore.Images.ImageColumns;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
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
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.ImgTouchvi;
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

public class Pcephotoeditornameca extends Activity implements View.OnClickListener, ItemSelectListener

{

	/**
	 * Static, so one value is shared by every instance. It holds the path of the last effect or
	 * decoration result, goes to the effect screen as "inputpath", and is nulled whenever the
	 * background is replaced by a colour, a resource or a gallery photo.
	 */
	public static String	savedPath;

	static final String	TAG					= Pcephotoeditornameca.class.getSimpleName();

	// sticker-Container
	StickerView					stickerView;
	/**
	 * Text background colour: 0 after onCreate or after the clearing swatch, otherwise the swatch
	 * or picker colour; shadowColor follows the same rule for the text shadow.
	 */
	int							bgColor;
	GradientAdapter				textColorAdapter;

	private ImgTouchvi		canvasImage;
	private SeekBar				opacitySeekBar, shadowSeekBar;
	private Dialog				stickerDialog;
	ColorAdapter				backgroundColorAdapter;
	PaletteAdapter				shadowColorAdapter;
	int							shadowColor;
	GridView					backgroundColorGrid, textGrid, shadowColorGrid;
	ImageAdapter				stickerAdapter;
	SharedPreferences.Editor	prefsEditor;
	ImageView						colorOkayButton;
	LoadingDialog			loadingDialog;
	FontAdapter					fontAdapter;
	private SharedPreferences	prefs;
	private View				textureLayer, stickerLayer, styleLayer;
	GridView					textColorGrid;
	private GridView			stickerGrid;
	private ImageView				stickerIcon1, stickerIcon2, stickerIcon5, stickerIcon7, stickerIcon8;
	ImageView						keyboardTab, styleTab, colorTab, backColorTab, shadowColorTab, alignTab;
	Xpqetrasajo1				textEditor;
	Dialog						textDialog;
	Bitmap						currentBitmap;
	/**
	 * Records the colour most recently passed to onItemSelected; it starts as white, matching the
	 * stickerView background set in onCreate.
	 */
	private int					lastEraseColor	= Color.WHITE;
	int							alignStep		= 1;
	/**
	 * Measured once in onCreate and used as the target size for solid-colour backgrounds and for
	 * decoded effect and decoration results.
	 */
	private Point				screenSize;
	private InterstitialAd		interstitialAd;
	LinearLayout				backgroundOpacityLayout, shadowOpacityLayout;
	private AdView				adView;

	String										imagePath;

	// Font assets available for the text editor
	String[]					fontPaths		= { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf" };

	/**
	 * Sets AppState.finishOnCancel to true, so a cancelled result arriving before any picker clears
	 * the flag will finish this activity.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.extracollaegaapp);

		// The editor is kept open on the field so later code can write to the "myshare"
		// preferences without calling edit() again.
		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		bgColor = 0;
		shadowColor = 0;
		savedPath = null;
		AppState.finishOnCancel = true;
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// Taken once here, so a later rotation does not update screenSize.
		screenSize = getDisplaySize(display);
		// Prepare interstitial ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener2(this));
		// Starting the request now gives the ad time to load before showInterstitial checks
		// isLoaded().
		loadInterstitialAd();

		stickerView = findViewById(R.id.imgestickerview);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		// Ui
		textureLayer = findViewById(R.id.textureinclude);
		stickerLayer = findViewById(R.id.stickerincluder);
		styleLayer = findViewById(R.id.styleincluder);

		// All three panels start hidden; onClick keeps at most one of them visible at a time.
		textureLayer.setVisibility(View.GONE);
		stickerLayer.setVisibility(View.GONE);
		styleLayer.setVisibility(View.GONE);

		// Canvas
		canvasImage = findViewById(R.id.Cascadingimgnumber1);
		// Shows whatever bitmap AppState.blankBitmap already holds, because that static is filled
		// before this activity starts or by an earlier instance.
		canvasImage.setImageBitmap(AppState.blankBitmap);
		canvasImage.setVisibility(View.VISIBLE);

		stickerView.setOnStickerOperationListener(new StickerEventListener2(this));

		// Texture and colour swatches; taps come back through onItemChosen and onItemSelected.
		SwatchLoader.populateDrawableSwatches(this, findViewById(R.id.secondlinoouterfrmas), this, 20);
		SwatchLoader.populateColorSwatches(this, findViewById(R.id.liouterfrmas), this, 20);
	}

	/**
	 * Display.getSize is missing on old platform levels. There the call throws NoSuchMethodError,
	 * and the deprecated getWidth/getHeight fill the point instead.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display)
	{
		final Point point = new Point();
		try
		{
			display.getSize(point);
		}
		catch (java.lang.NoSuchMethodError ignore)
		{
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	// Handle button clicks
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v)
	{

		// Each panel button toggles: tapping an open panel closes it, while tapping a closed one
		// hides the other two and slides it in.
		if (v.getId() == R.id.teturetouch)
		{

			if (textureLayer.getVisibility() == View.VISIBLE)
			{

				textureLayer.setVisibility(View.GONE);
			}
			else
			{

				Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
				textureLayer.startAnimation(slideIn);

				stickerLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.GONE);
				textureLayer.setVisibility(View.VISIBLE);

			}

		}
		else if (v.getId() == R.id.stickertouch)
		{

			// Instead of showing stickerLayer, this branch closes the other panels and opens the
			// full-screen sticker dialog.
			if (stickerLayer.getVisibility() == View.VISIBLE)
			{

				stickerLayer.setVisibility(View.GONE);
			}
			else
			{

				textureLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.GONE);

				showStickerDialog();

			}
		}
		else if (v.getId() == R.id.textimgviewtouch)
		{

			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			styleLayer.setVisibility(View.GONE);
			showTextDialog();
		}
		else if (v.getId() == R.id.savephototouch)
		{
			try
			{

				// The lock set here stays on until onRestart clears it.
				stickerView.setLocked(true);

				// The capture runs synchronously on the UI thread; only the disk write happens in
				// the task. Any exception, such as a zero-size view, is caught below and nothing
				// is saved.
				saveInBackground(captureStageBitmap());

			}
			catch (Exception e)
			{
				
			}

		}
		else if (v.getId() == R.id.effecttouch)
		{

			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			styleLayer.setVisibility(View.GONE);

			Intent intent = new Intent(Pcephotoeditornameca.this, Xpoetrasajp1.class);
			// Can be null when the current background came from a colour, a resource or the
			// gallery.
			intent.putExtra("inputpath", savedPath);

			// Clearing the flag means that cancelling the effect screen returns here instead of
			// finishing this activity in onActivityResult.
			AppState.finishOnCancel = false;
			startActivityForResult(intent, requestEffectPick);

		}
		else if (v.getId() == R.id.imgclickshape)
		{

			if (styleLayer.getVisibility() == View.VISIBLE)
			{
				styleLayer.setVisibility(View.GONE);
			}
			else
			{
				textureLayer.setVisibility(View.GONE);
				stickerLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.VISIBLE);

				Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
				styleLayer.startAnimation(slideIn);
			}

		}
		else if (v.getId() == R.id.cloclickimgvw)
		{
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			styleLayer.setVisibility(View.GONE);
			AppState.finishOnCancel = false;
			// The picker opens only while external storage is mounted; otherwise the tap just
			// closes the panels.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED))
			{
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_PICK);

				AppState.pickerStarted = true;
				this.startActivityForResult(Intent.createChooser(intent,
						"Select Image From"), requestBackground);
			}

		}

	}
	/**
	 * Renders stickerView at its current laid-out size into a new ARGB_8888 bitmap.
	 * Bitmap.createBitmap throws if the view has zero width or height, so the view must already be
	 * laid out.
	 */
	private Bitmap captureStageBitmap()
	{
		Bitmap capture = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(capture);
		stickerView.draw(c);
		return capture;
	}

	@Override
	public void onBackPressed()
	{

		hideOverlays();

	}

	public void onClickBack(View v)
	{
		hideOverlays();
	}

	/**
	 * Closes the first visible panel in the order texture, sticker, style, one per call. Only when
	 * none is shown does back leave the activity. isShown also requires every ancestor to be
	 * visible.
	 */
	private void hideOverlays()
	{
		if (textureLayer.isShown())
		{
			textureLayer.setVisibility(View.GONE);
		}
		else if (stickerLayer.isShown())
		{
			stickerLayer.setVisibility(View.GONE);
		}
		else if (styleLayer.isShown())
		{
			styleLayer.setVisibility(View.GONE);
		}
		else
		{
			super.onBackPressed();
		}
	}

	// Configure background
	@Override
	public void onItemSelected(int color)
	{
		lastEraseColor = color;
		// A new screen-sized bitmap replaces the shared AppState.blankBitmap each time instead of
		// recolouring the old one in place.
		AppState.blankBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
		AppState.blankBitmap.eraseColor(color);
		canvasImage.setImageBitmap(AppState.blankBitmap);
		// Cleared so the effect screen starts from the new plain background and not from an old
		// result.
		savedPath = null;

	}

	/**
	 * Request codes that onActivityResult switches on; the cropped-sticker request uses the
	 * literal 500 there.
	 */
	static final int	requestBackground		= 300, requestEffectPick = 101, requestDecorateDraw = 600;

	// Configure background

	@Override
	public void onItemChosen(int item)
	{
		// Decodes the resource at its density-scaled natural size, not at screenSize.
		AppState.blankBitmap = BitmapFactory.decodeResource(getResources(), item);
		canvasImage.setImageBitmap(AppState.blankBitmap);
		savedPath = null;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// After a cancel with finishOnCancel set, the flag is cleared and finish() is called, but
		// execution still continues into the switch below.
		if (resultCode == RESULT_CANCELED)
		{
			if (AppState.finishOnCancel)
			{
				AppState.finishOnCancel = false;
				finish();
			}
		}

		switch (requestCode)
		{

			case requestEffectPick:
				try
				{
					// A missing intent or extras, or a failed decode, ends in the catch below; the
					// exception is printed and the canvas keeps its old image.
					Bundle extras = data.getExtras();
					String result = extras.getString("savepath");
					if (result != null)
					{
						savedPath = result;
						AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(Pcephotoeditornameca.this, screenSize.x, screenSize.y, true,
								null, savedPath);
						canvasImage.setImageBitmap(AppState.blankBitmap);

					}

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				break;

			case requestBackground:
				if (resultCode == RESULT_OK)
				{
					if (data != null)

					{
						if (AppState.blankBitmap != null)
						{
							// A content Uri is first turned into a file path, because
							// BitmapFactory.decodeFile needs a path.
							String photoPath = getPathFromUri(data.getData());
							BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
							// This decode reads only the width and height and allocates no pixels.
							bitmapOptions.inJustDecodeBounds = true;
							BitmapFactory.decodeFile(photoPath, bitmapOptions);
							int imageWidth = bitmapOptions.outWidth;
							int imageHeight = bitmapOptions.outHeight;
							int scaledWidth = AppState.screenWidth;
							int scaledHeight = AppState.screenHeight;

							// Large photos get half the target size. Example: a 3000x2000 photo on
							// a 1080x1920 screen is decoded for 540x960, while an 800x600 photo
							// gets the full 1080x1920.
							if (imageWidth > 1000 || imageHeight > 1000)
							{
								scaledWidth = AppState.screenWidth / 2;
								scaledHeight = AppState.screenHeight / 2;
							}

							AppState.blankBitmap = BitmapLoader.decodeSampledBitmap(Pcephotoeditornameca.this, scaledWidth, scaledHeight, true,
									null, photoPath);
							canvasImage.setImageBitmap(AppState.blankBitmap);
							savedPath = null;
						}
					}
				}
				break;

			// Reads AppState.croppedBitmap without checking resultCode or data.
			case 500:

				try
				{
					Drawable drawable = new BitmapDrawable(getResources(), AppState.croppedBitmap);
					stickerView.addSticker(new DrawableSticker(drawable));

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;

			// The decorated image becomes a sticker, not the background. It is decoded at screen
			// size, given a 10-pixel white frame, and its path becomes savedPath.
			case requestDecorateDraw:
				if (resultCode == RESULT_OK)
				{
					if (data != null)
					{
						if (data.getStringExtra("path") != null)
						{
							savedPath = data.getStringExtra("path");
							AppState.backgroundBitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null,
									data.getStringExtra("path"));
							AppState.backgroundBitmap = addBorder(AppState.backgroundBitmap, 10);
							Drawable drawable = new BitmapDrawable(getResources(), AppState.backgroundBitmap);
							stickerView.addSticker(new DrawableSticker(drawable));
						}
					}
				}

				break;
		}

	}

	private String getPathFromUri(Uri uri)
	{
		String photoPath;
		ContentResolver resolver = this.getContentResolver();
		Cursor cursor = resolver.query(uri, null, null, null, null);
		// With no cursor, row or DATA column the URI path itself is used as the file path.
		// Otherwise the DATA column of the first row is read.
		if (cursor == null)
		{
			photoPath = uri.getPath();
		}
		else
		{
			int idx = cursor.getColumnIndex(ImageColumns.DATA);
			photoPath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : uri.getPath();
			// The cursor is closed on both the found and the fallback path before the method
			// returns.
			cursor.close();
		}

		return photoPath;
	}

	/**
	 * Example: a 100x50 bitmap with borderSize 10 gives a 120x70 white bitmap with the source
	 * drawn at (10,10). The new bitmap takes the source's config.
	 */
	private Bitmap addBorder(Bitmap bmp, int borderSize)
	{
		Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	@SuppressLint("NewApi")
	private void showTextDialog()
	{
		// Every call builds a new dialog and replaces the references to the previous dialog's
		// views.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.loadxasdh1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);

		textDialog.show();

		RelativeLayout rootLayout = textDialog.findViewById(R.id.colfnots);
		// The text panel gets screenHeight / 2.2; for example, 1920 gives 872.7, cast down to 872
		// pixels.
		rootLayout.getLayoutParams().height = (int)((Polaitosdosie1.screenHeight) / 2.2);

		keyboardTab = textDialog.findViewById(R.id.imcviersd);
		styleTab = textDialog.findViewById(R.id.stylersds);
		colorTab = textDialog.findViewById(R.id.colotxts);
		backColorTab = textDialog.findViewById(R.id.backcoltxts);
		shadowColorTab = textDialog.findViewById(R.id.shodicolors);
		alignTab = textDialog.findViewById(R.id.txtliersd);

		colorOkayButton = textDialog.findViewById(R.id.colookays);

		textEditor = textDialog.findViewById(R.id.shoeditr);
		textEditor.setOnFocusChangeListener(new TextFocusChangeListener(this));
		textEditor.requestFocus();
		textGrid = textDialog.findViewById(R.id.gritxtsd);
		textColorGrid = textDialog.findViewById(R.id.colotgrids);
		backgroundColorGrid = textDialog.findViewById(R.id.gricolors);
		shadowColorGrid = textDialog.findViewById(R.id.gridoldf);

		backgroundOpacityLayout = textDialog.findViewById(R.id.linkabkers);
		shadowOpacityLayout = textDialog.findViewById(R.id.bolerods);

		opacitySeekBar = textDialog.findViewById(R.id.sekbropcitys);
		shadowSeekBar = textDialog.findViewById(R.id.shreolsdf);
		textEditor.setGravity(Gravity.CENTER);

		// Every listener is handed this activity, so tab and slider changes act on the fields
		// filled in just above.
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener2(this));

		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener2(this));

		colorOkayButton.setOnClickListener(new SaveTextClickListener(this));

		backColorTab.setOnClickListener(new BackColorTabClickListener(this));

		shadowColorTab.setOnClickListener(new ShadowColorTabClickListener(this));

		alignTab.setOnClickListener(new AlignmentToggleClickListener(this));

		colorTab.setOnClickListener(new ColorTabClickListener(this));

		styleTab.setOnClickListener(new StyleTabClickListener(this));

		keyboardTab.setOnClickListener(new KeyboardToggleClickListener(this));

		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so typing can start right away in the focused editor.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * The view must be attached to a window; otherwise its window token is null and no keyboard is
	 * hidden.
	 */
	public static void hideKeyboard(Context c, View v)
	{
		InputMethodManager imm = (InputMethodManager)c.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * A view with no measured height is first measured unconstrained and laid out at the origin,
	 * so it draws at its natural size. A measured view is drawn at its current bounds.
	 */
	public static Bitmap captureView(View v)
	{
		Bitmap returnedBitmap = null;
		if (v.getMeasuredHeight() <= 0)
		{
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		}
		else
		{
			returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}

		return returnedBitmap;
	}

	@Override
	public void onImageSelected(int imageResId)
	{

		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), imageResId);
		stickerView.addSticker(new DrawableSticker(drawable));
		// stickerDialog must already exist, so this callback depends on showStickerDialog having
		// run first.
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	@Override
	public void onGradientSelected(int color)
	{
		// The swatch equal to #123123 opens a colour picker starting at red; any other swatch
		// colours the text directly.
		if (Color.parseColor("#123123") == color)
		{
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener2(this));
			pickerDialog.show();
		}
		else
			textEditor.setTextColor(color);
	}

	@Override
	public void onColorSelected(int color)
	{
		// The #f2f1f0 swatch opens a picker, the #123123 swatch makes the background transparent
		// with bgColor 0, and any other colour is applied as it is.
		if (Color.parseColor("#f2f1f0") == color)
		{
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener2(this));
			pickerDialog.show();
		}
		else if (Color.parseColor("#123123") == color)
		{
			bgColor = 0;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		}
		else
		{
			bgColor = color;
			textEditor.setBackgroundColor(color);
		}
		// Opacity is reset to full (255) after every choice, including when the picker only opens.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onPaletteSelected(int color)
	{
		if (Color.parseColor("#f2f1f0") == color)
		{
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener2(this));
			pickerDialog.show();
		}
		else if (Color.parseColor("#123123") == color)
		{
			shadowColor = 0;
			// The shadow is drawn 3 pixels left and 3 pixels down with radius 0.01; a transparent
			// colour hides it.
			textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		}
		else
		{
			shadowColor = color;
			textEditor.setShadowLayer(0.01f, -3, 3, color);
		}
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object value)
	{
		// value.toString() is used as an asset path, in the same form as the fontPaths entries.
		Typeface typeface = Typeface.createFromAsset(getAssets(), value.toString());
		textEditor.setTypeface(typeface);
	}

	private void showStickerDialog()
	{
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// The previous dialog's ad view is released before this dialog's replaces it.
		if (adView != null)
		{
			adView.destroy();
		}
		if (AppState.isNetworkAvailable(getApplicationContext()))
		{
			adView = stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		}
		else
		{
			adView = stickerDialog.findViewById(R.id.mainLayout1);
			// With no network the banner is collapsed to zero height instead of being loaded.
			adView.getLayoutParams().height = 0;
		}

		stickerGrid = stickerDialog.findViewById(R.id.gristickers);
		// The grid starts on EditToolType.firstTool; each of the five icons below gets its own
		// listener.
		stickerAdapter = new ImageAdapter(this, R.layout.loadxasdc1, EditToolType.firstTool, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerIcon1 = stickerDialog.findViewById(R.id.imgstcka1);
		stickerIcon8 = stickerDialog.findViewById(R.id.imgstcka8);
		stickerIcon2 = stickerDialog.findViewById(R.id.imgstcka2);
		stickerIcon5 = stickerDialog.findViewById(R.id.imgstcka5);
		stickerIcon7 = stickerDialog.findViewById(R.id.imgstcka7);

		stickerIcon1.setOnClickListener(new FirstToolClickListener(this));

		stickerIcon8.setOnClickListener(new SecondToolClickListener(this));

		stickerIcon2.setOnClickListener(new ThirdToolClickListener(this));

		stickerIcon5.setOnClickListener(new FourthToolClickListener(this));

		stickerIcon7.setOnClickListener(new FifthToolClickListener(this));

		stickerDialog.show();
	}

	final void showInterstitial()
	{
		// Show the ad if it's ready, otherwise reload it.
		if (interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{

			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd()
	{
		// Load an ad if none is loaded yet.
		if (interstitialAd.isLoaded() == false)
		{
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);

		}
	}

	@Override
	public void onPause()
	{
		// adView stays null until the sticker dialog first opens; after that it follows the
		// activity's pause, resume and destroy.
		if (adView != null)
		{
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (adView != null)
		{
			adView.resume();
		}
	}

	@Override
	public void onDestroy()
	{
		if (adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		if (stickerView != null)
		{
			// Clears the lock that the save button sets, once the activity is restarted after
			// being stopped.
			stickerView.setLocked(false);
		}
	}

	private void saveInBackground(Bitmap capturedImage)
	{

		SavePhotoTask2 savePhotoTask = new SavePhotoTask2(this, this, capturedImage);
		savePhotoTask.execute(new Void[0]);
	}

	final String saveImageToDisk()
	{

		// The resource string is placed between the storage root and the timestamp as it stands,
		// so it must supply any path separators. The millisecond timestamp gives each save a
		// distinct name.
		String fileName = Environment.getExternalStorageDirectory().toString() + getString(R.string.savepath_name) + System.currentTimeMillis() + ".png";

		File file = new File(fileName);
		file.getParentFile().mkdirs();
		// Returns the file name even when opening or writing the file fails and the exception is
		// only printed. The PNG format ignores the quality value 90.
		try (OutputStream out = new FileOutputStream(fileName))
		{
			Bitmap b = cropToContent(currentBitmap);
			b.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();

		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return fileName;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropToContent(Bitmap bmp)
	{
		// Bounds are set from the first non-zero pixel found, tracked by first, and only widened
		// after that.
		int smallX = 0;
		int largeX = 0;
		int smallY = 0;
		int largeY = 0;
		int i, j;
		boolean first = true;

		// Reads every pixel through getPixel, so the cost grows with width times height.
		for (i = 0; i < bmp.getWidth(); i++)
		{
			for (j = 0; j < bmp.getHeight(); j++)
			{

				// Only a pixel whose whole ARGB value is 0 counts as empty. A colour with alpha 0
				// but non-zero RGB still counts as content.
				if (bmp.getPixel(i, j) != 0)
				{
					if (first)
					{
						smallX = i;
						largeX = i;
						smallY = j;
						largeY = j;
						first = false;
					}
					else
					{
						if (smallX > i)
							smallX = i;
						if (largeX < i)
							largeX = i;
						if (smallY > j)
						{
							smallY = j;
						}
						if (largeY < j)
							largeY = j;
					}
				}
			}
		}

		// Width and height span the extreme coordinates inclusively. Example: content spanning
		// x 10..19 and y 5..24 gives a 10x20 crop starting at (10,5).
		int width = largeX - smallX + 1;
		int height = largeY - smallY + 1;

		// If nothing is non-empty, the input bitmap is returned unchanged.
		if (!first)
		{
			bmp = Bitmap.createBitmap(bmp, smallX, smallY, width, height);
			return bmp;
		}
		else
		{
			return bmp;
		}
	}

}
