/*
 * Shows a finished image whose file path arrives in the launching intent's data URI, and offers
 * sharing, going home, rating, browsing the store and a slide-in panel of six promoted apps.
 * onCreate loads a banner ad only when a network is available and otherwise collapses the ad view
 * to zero height, then decodes and displays the image and wires the buttons. setupViews records
 * the screen size into AppAssets and creates the DialogHelper panel; the click handlers and
 * showAppDialog depend on both. The stored "sharecollage" preference decides what the back key
 * does: value 1 returns to Polaitosdosib1, and any other value, including the default 2, asks for
 * confirmation through a dialog.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig.AppAssets;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppConfig.DialogHelper;

public class Polaitosdosii1 extends Activity implements View.OnClickListener {
	private DisplayImageOptions displayOptions;
	private ImageView mainImageView;
	private String photoPath;
	private SharedPreferences sharedPreferences;
	private String imagePath;
	Button watermarkRemoverButton;
	Button shareButton;
	Button homeButton;
	Button moreAppsButton;
	Button rateAppsButton;
	Intent intent;
	private LinearLayout rateAppsLayout;
	private LinearLayout shareLayout;
	private LinearLayout moreAppsLayout;
	private LinearLayout appLayoutOne;
	private LinearLayout appLayoutTwo;
	private LinearLayout appLayoutThree;
	private LinearLayout appLayoutFour;
	private LinearLayout appLayoutFive;
	private LinearLayout appLayoutSix;
	private ImageView rateAppsImage;
	private ImageView shareAppsImage;
	private ImageView moreAppsImage;
	private ImageView appIconOne;
	private ImageView appImageTwo;
	private ImageView appImageThree;
	private ImageView appImageFour;
	private ImageView appImageFive;
	private ImageView appImageSix;
	private String blankText = " ";
	private DialogHelper dialogHelper;
	private TextView rateAppsText;
	private TextView shareAppsNameText;
	private TextView moreAppsText;
	private TextView nameOneText;
	private TextView nameTwoText;
	private TextView nameThreeText;
	private TextView nameFourText;
	private TextView nameFiveText;
	private TextView nameSixText;
	private TextView accountNameText;
	private AdView adView;

	public static String DEFAULT_MODE = "e";

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.asnoxmalk1);

		intent = getIntent();
		// The same private preferences file is read again in onBackPressed, so a value written
		// after onCreate still steers back navigation.
		sharedPreferences = getSharedPreferences("myshare", MODE_PRIVATE);
		
		// Any exception during ad setup is swallowed, so a missing or failing ad view does not
		// stop the rest of onCreate.
		try {
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				adView = findViewById(R.id.mainLayout1);
	            AdRequest adRequest = new AdRequest.Builder()
	                    .addTestDevice("YOUR_TEST_DEVICE_ID")
	                    .tagForChildDirectedTreatment(true)
	                    .build();

	            adView.loadAd(adRequest);

			} else {
				// Offline, the ad view stays in the layout, but its height is set to 0 so it takes
				// no space.
				adView = findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception w) {
		}

		mainImageView = findViewById(R.id.cneteimgview);

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_empty)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

		watermarkRemoverButton = findViewById(R.id.watermarkremover);
		shareButton = findViewById(R.id.phtoooshare);

		// Requires the launching intent to carry a data URI with a file path; this line is outside
		// any try, so a null URI ends onCreate with an exception. The absolute path is kept for
		// shareImage.
		imagePath = new File(intent.getData().getPath()).getAbsolutePath();

		// The view shows a copy decoded by BitmapLoader.decodeScaledBitmap with 720 and false, not
		// the file decoded at full size.
		mainImageView.setImageBitmap(BitmapLoader.decodeScaledBitmap(imagePath, 720, false));

		// getInt returns 2 when the key is absent; only the value 1 leads to the Polaitosdosib1
		// branch in onBackPressed.
		AppState.resultOpenedFrom = sharedPreferences.getInt("sharecollage", 2);

		if (AppState.resultOpenedFrom == 1) {
			watermarkRemoverButton.setBackgroundResource(R.drawable.sel_shares);
		} else {
			watermarkRemoverButton.setBackgroundResource(R.drawable.sel_shares);
		}

		photoBitmap = BitmapFactory.decodeFile(photoPath);

		homeButton = findViewById(R.id.home);
		moreAppsButton = findViewById(R.id.moreappsd);
		rateAppsButton = findViewById(R.id.ratethisapps);

		// Each button gets its own listener class built with this activity, so these buttons do
		// not go through onClick below.
		moreAppsButton.setOnClickListener(new SearchLinkClickListener(this));
		rateAppsButton.setOnClickListener(new RateAppClickListener(this));
		homeButton.setOnClickListener(new ReturnToHomeClickListener(this));
		shareButton.setOnClickListener(new ResultShareClickListener(this));

		// Must come after setContentView, because setupViews looks up views in the inflated
		// layout.
		setupViews();
	}


	/**
	 * Resolves a MediaStore content URI for the saved file and sends it as an image stream. The
	 * extra text holds the app name and a store link built from this package name, and the intent
	 * goes through a chooser titled "Share". NEW_TASK is added to the chooser intent. Exceptions
	 * are only logged.
	 */
	final void shareImage() {
		try {
			Uri bmpUri = getImageUri(getApplicationContext(), new File(
					imagePath));
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
			shareIntent.putExtra(
					Intent.EXTRA_TEXT,
					getResources().getString(R.string.app_name) + "\n"
							+ "https://play.google.com/store/apps/details?id=" + getPackageName());
			Intent i = Intent
					.createChooser(shareIntent, "Share");
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}
	}

	private Bitmap photoBitmap;
	private ImageLoader imageLoader;

	// Looks up the MediaStore entry of the file, inserting one if none exists yet.
	public static Uri getImageUri(Context inContext, File imageFile) {
		// Matching is by exact string equality on the DATA column, so the stored path must equal
		// this absolute path character for character.
		String filePath = imageFile.getAbsolutePath();
		Cursor cursor = inContext.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID },
				MediaStore.Images.Media.DATA + "=? ",
				new String[] { filePath }, null);
		if (cursor != null && cursor.moveToFirst()) {
			// The first matching row's id is appended to the collection URI; for example, id 42
			// gives the images content URI followed by "/42".
			int id = cursor.getInt(cursor
					.getColumnIndex(MediaStore.MediaColumns._ID));
			cursor.close();
			return Uri.withAppendedPath(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		}
		// Reached when the query returned no rows; the cursor is still closed before falling
		// through.
		if (cursor != null) {
			cursor.close();
		}
		// With no existing row, a new row is inserted holding only the DATA path, and the URI
		// returned by insert is returned. A file that does not exist yields null.
		if (imageFile.exists()) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, filePath);

			return inContext.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		return null;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		
		try {
			AppState.selectedIndex = 400;
			// Reread here rather than relying on the onCreate value, in case the preference
			// changed meanwhile.
			AppState.resultOpenedFrom = sharedPreferences.getInt("sharecollage", 2);

			if (AppState.resultOpenedFrom == 1) {
				Intent i = new Intent(getApplicationContext(),
						Polaitosdosib1.class);
				// CLEAR_TOP with SINGLE_TOP brings back an existing Polaitosdosib1 from the back
				// stack, if one is there, and drops the activities above it instead of stacking a
				// new copy.
				i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();

			} else {
				AppState.selectedIndex = 400;
				showHomeDialog();
			}
		} catch (Exception op) {
		}
	}

	/**
	 * Builds a confirmation dialog from its own layout. The cancel button's listener receives the
	 * dialog so it can close it; the confirm button's listener receives only the activity.
	 */
	public void showHomeDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.loadxasdo1);

		dialog.setTitle(R.string.appshome);
		Button noButton = dialog.findViewById(R.id.canslealert);
		Button yesButton = dialog.findViewById(R.id.okayalert);
		TextView detailInfoText = dialog
				.findViewById(R.id.detailinfoalert);

		noButton.setTextColor(Color.WHITE);
		yesButton.setTextColor(Color.WHITE);
		detailInfoText.setText(R.string.homesextis);

		noButton.setOnClickListener(new CancelDialogClickListener(this, dialog));
		yesButton.setOnClickListener(new ExitToHomeClickListener(this));
		dialog.show();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.liourateaps
				|| view.getId() == R.id.imgviweappsrta
				|| view.getId() == R.id.textvierateaps) {
			dialogHelper.toggle();
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (Exception ex) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}

		} else if (view.getId() == R.id.slidermoreaps
				|| view.getId() == R.id.moriconslider
				|| view.getId() == R.id.mortxtviews) {
			dialogHelper.toggle();
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(AppState.marketSearchUri)));
				} catch (Exception ex) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}

		} else if (view.getId() == R.id.shreaplinouters
				|| view.getId() == R.id.shreappimages
				|| view.getId() == R.id.shreapnameves) {
			// Unlike the rate and more-apps branches, sharing the text link does not check the
			// network first.
			dialogHelper.toggle();
			try {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sharingIntent.setType("text/plain");
				sharingIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-"
										+ "\n"
										+ "create your photo blender with this awesome application. Please download via below link. "
										+ "\n" + "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(sharingIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}

		}

		else if (view.getId() == R.id.outerlinyerone
				|| view.getId() == R.id.iconone
				|| view.getId() == R.id.nameone) {

			// The promoted-app branches do not toggle the panel here; showAppDialog toggles it
			// itself.
			showAppDialog(AppAssets.appOneName, AppAssets.appOneDescription, AppAssets.appOnePackage,
					AppAssets.appOneBanner, AppAssets.appOneIcon);

		} else if (view.getId() == R.id.icotwo || view.getId() == R.id.imgtwo
				|| view.getId() == R.id.nametwo) {

			showAppDialog(AppAssets.appTwoName, AppAssets.appTwoDescription, AppAssets.appTwoPackage,
					AppAssets.appTwoBanner, AppAssets.appTwoIcon);

		} else if (view.getId() == R.id.iconthre || view.getId() == R.id.imgthree
				|| view.getId() == R.id.namethree) {

			showAppDialog(AppAssets.appThreeName, AppAssets.appThreeDescription, AppAssets.appThreePackage,
					AppAssets.appThreeBanner, AppAssets.appThreeIcon);

		} else if (view.getId() == R.id.linfour || view.getId() == R.id.imgfour
				|| view.getId() == R.id.namefour) {

			showAppDialog(AppAssets.appFourName, AppAssets.appFourDescription, AppAssets.appFourPackage,
					AppAssets.appFourBanner, AppAssets.appFourIcon);

		} else if (view.getId() == R.id.iconfive || view.getId() == R.id.imgfive
				|| view.getId() == R.id.namefive) {

			showAppDialog(AppAssets.appFiveName, AppAssets.appFiveDescription, AppAssets.appFivePackage,
					AppAssets.appFiveBanner, AppAssets.appFiveIcon);

		} else if (view.getId() == R.id.iconsix || view.getId() == R.id.imgsix
				|| view.getId() == R.id.namesix) {

			showAppDialog(AppAssets.appSixName, AppAssets.appSixDescription, AppAssets.appSixPackage,
					AppAssets.appSixBanner, AppAssets.appSixIcon);

		}

	}

	@SuppressLint("NewApi")
	private void setupViews() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		AppAssets.screenWidth = size.x;
		AppAssets.screenHeight = size.y;
		// Until this runs, dialogHelper is null, so every toggle call depends on setupViews having
		// finished in onCreate.
		dialogHelper = new DialogHelper(this);
		dialogHelper.setLayout(R.layout.loadxasdw1);
		rateAppsLayout = findViewById(R.id.liourateaps);
		shareLayout = findViewById(R.id.shreaplinouters);
		moreAppsLayout = findViewById(R.id.slidermoreaps);
		appLayoutOne = findViewById(R.id.outerlinyerone);
		appLayoutTwo = findViewById(R.id.icotwo);
		appLayoutThree = findViewById(R.id.iconthre);
		appLayoutFour = findViewById(R.id.linfour);
		appLayoutFive = findViewById(R.id.iconfive);
		appLayoutSix = findViewById(R.id.iconsix);

		rateAppsImage = findViewById(R.id.imgviweappsrta);
		moreAppsImage = findViewById(R.id.moriconslider);
		shareAppsImage = findViewById(R.id.shreappimages);
		appIconOne = findViewById(R.id.iconone);
		appImageTwo = findViewById(R.id.imgtwo);
		appImageThree = findViewById(R.id.imgthree);
		appImageFour = findViewById(R.id.imgfour);
		appImageFive = findViewById(R.id.imgfive);
		appImageSix = findViewById(R.id.imgsix);

		appIconOne.setImageResource(AppAssets.appOneIcon);
		appImageTwo.setImageResource(AppAssets.appTwoIcon);
		appImageThree.setImageResource(AppAssets.appThreeIcon);
		appImageFour.setImageResource(AppAssets.appFourIcon);
		appImageFive.setImageResource(AppAssets.appFiveIcon);
		appImageSix.setImageResource(AppAssets.appSixIcon);

		moreAppsText = findViewById(R.id.mortxtviews);
		shareAppsNameText = findViewById(R.id.shreapnameves);
		rateAppsText = findViewById(R.id.textvierateaps);
		nameOneText = findViewById(R.id.nameone);
		nameTwoText = findViewById(R.id.nametwo);
		nameThreeText = findViewById(R.id.namethree);
		nameFourText = findViewById(R.id.namefour);
		nameFiveText = findViewById(R.id.namefive);
		nameSixText = findViewById(R.id.namesix);
		// The credit line comes from AppState.creditText rather than from a string resource.
		accountNameText = findViewById(R.id.Acountnametxtvws);

		accountNameText.setText(AppState.creditText);

		nameOneText.setText(AppAssets.appOneName);
		nameTwoText.setText(AppAssets.appTwoName);
		nameThreeText.setText(AppAssets.appThreeName);
		nameFourText.setText(AppAssets.appFourName);
		nameFiveText.setText(AppAssets.appFiveName);
		nameSixText.setText(AppAssets.appSixName);

		shareLayout.setOnClickListener(this);

		rateAppsLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		appLayoutOne.setOnClickListener(this);
		appLayoutTwo.setOnClickListener(this);
		appLayoutThree.setOnClickListener(this);
		appLayoutFour.setOnClickListener(this);
		appLayoutFive.setOnClickListener(this);
		appLayoutSix.setOnClickListener(this);

		rateAppsImage.setOnClickListener(this);
		moreAppsImage.setOnClickListener(this);
		shareAppsImage.setOnClickListener(this);
		appIconOne.setOnClickListener(this);
		appImageTwo.setOnClickListener(this);
		appImageThree.setOnClickListener(this);
		appImageFour.setOnClickListener(this);
		appImageFive.setOnClickListener(this);
		appImageSix.setOnClickListener(this);

		moreAppsText.setOnClickListener(this);
		shareAppsNameText.setOnClickListener(this);
		rateAppsText.setOnClickListener(this);
		nameOneText.setOnClickListener(this);
		nameTwoText.setOnClickListener(this);
		nameThreeText.setOnClickListener(this);
		nameFourText.setOnClickListener(this);
		nameFiveText.setOnClickListener(this);
		nameSixText.setOnClickListener(this);

	}

	private void showAppDialog(String appName, String appInfo,
			String appPackageName, int appBannerImage, int appIconImage) {
		dialogHelper.toggle();
		final Dialog appInfoDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		appInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		appInfoDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		appInfoDialog.setContentView(R.layout.loadxasdv1);
		appInfoDialog.setCancelable(true);
		appInfoDialog.show();

		RelativeLayout innerLayout = appInfoDialog
				.findViewById(R.id.shorrelatives);
		LinearLayout summaryInnerLayout = appInfoDialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout outerLayout = appInfoDialog
				.findViewById(R.id.libayoiters);
		Button rateAppButton = appInfoDialog
				.findViewById(R.id.installnames);

		// The integer math multiplies before dividing to keep precision: a screen width of 1080
		// gives 1080*90/100 = 972 pixels, while dividing first would give 10*90 = 900.
		innerLayout.getLayoutParams().height = AppAssets.screenWidth * 90 / 100;

		ImageView bannerImageView = appInfoDialog
				.findViewById(R.id.banerimgviwr);
		ImageView iconImageView = appInfoDialog
				.findViewById(R.id.imgviews);
		TextView appNameText = appInfoDialog
				.findViewById(R.id.namtextnames);
		TextView detailInfoText = appInfoDialog
				.findViewById(R.id.descriptions);

		bannerImageView.setImageResource(appBannerImage);
		iconImageView.setImageResource(appIconImage);
		appNameText.setText(appName);
		detailInfoText.setText(appInfo);

		// The banner takes half the screen width, so 540 pixels for a width of 1080.
		bannerImageView.getLayoutParams().height = AppAssets.screenWidth * 50 / 100;

		// Taps on the outer area and on the summary block each close the dialog through their own
		// listener class. The install button's listener also receives the package name of the app
		// being described.
		outerLayout.setOnClickListener(new DialogDismissClickListener(this,
				appInfoDialog));
		summaryInnerLayout.setOnClickListener(new DismissDialogClickListener(
				this, appInfoDialog));
		rateAppButton.setOnClickListener(new RateAppDialogClickListener(this,
				appInfoDialog, appPackageName));
	}

	/**
	 * The public method with a single View parameter has the form that the layout attribute
	 * android:onClick requires. Exceptions, such as a null helper, are swallowed.
	 */
	public void myslider(View view) {
		try {

			dialogHelper.toggle();

		} catch (Exception ex) {
		}
	}

	@Override
	public void onPause() {
		// adView can still be null if ad setup threw before assigning it, hence the check in each
		// lifecycle method.
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		// The ad resumes only after the activity has resumed, mirroring onPause, where the ad
		// pauses before the activity does.
		super.onResume();
		if (adView != null)
			adView.resume();
	}

	@Override
	public void onDestroy() {
		// The ad is destroyed before the superclass tears down the activity.
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

}
