/*
 * Displays one saved image full screen, with banner and interstitial ads, chosen by a position
 * index into an array of file paths passed in the launching intent. The share button sends that
 * file through a chooser as a file URI. The delete button asks for confirmation, and then
 * DeleteOnYes removes the file, opens ViewActivity and finishes this screen. The delete flow
 * relies on imageFile being set in the click handler before the dialog's Yes button runs.
 */
package com.talvirex.sadpoetryphotoframes.smartdevloper.freeapps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Image_View_Activity extends Activity {

	ImageView imageview, sharebtn, delbtn;
	/**
	 * Paths received under the "filepath" extra, with photo_position as the index into them; both
	 * extras must be present and the index in range, or the lookups in onCreate throw.
	 */
	private String[] FilePathStrings;
	Bitmap bmp;
	int photo_position;
	TextView text;
	private AdView adView;
	private InterstitialAd interstitial;
	/**
	 * Set again on each delete click and read by DeleteOnYes, so it always holds the file from the
	 * most recent click.
	 */
	private File imageFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.view_image1);
		adView = findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView.loadAd(adRequest1);

		// for the Interstitial ads
				interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				AdRequest ad = new AdRequest.Builder().build();

				// Begin loading the interstitial.
				interstitial.loadAd(ad);
				// Shows the interstitial as soon as it finishes loading instead of waiting for a
				// user action.
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						displayInterstitial();
					}
				});
				
		
		Intent intent = getIntent();

		photo_position = intent.getExtras().getInt("position");
		
		FilePathStrings = intent.getStringArrayExtra("filepath");

		// Initialize Variables
		imageview = findViewById(R.id.full_image_view);

		// decodeFile returns null when the file cannot be decoded, and the view then shows no
		// bitmap.
		bmp = BitmapFactory.decodeFile(FilePathStrings[photo_position]);

		imageview.setImageBitmap(bmp);
		
		sharebtn = findViewById(R.id.sharebutton);
		sharebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent share1 = new Intent(Intent.ACTION_SEND);
				share1.setType("image/*");
				share1.putExtra(Intent.EXTRA_SUBJECT,
						"sad poetry Photo Frames");

				share1.putExtra(
						Intent.EXTRA_STREAM,
						Uri.fromFile(new File(FilePathStrings[photo_position])));
				startActivity(Intent.createChooser(share1, "Share Image via"));

			}
		
		});
		
		
		// Image delete
				delbtn = findViewById(R.id.deletebutton);
				delbtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// Captures the current path in imageFile; the Yes handler deletes that field,
						// not its constructor argument.
						imageFile = new File(FilePathStrings[photo_position]);
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								Image_View_Activity.this);

						alertDialogBuilder.setTitle("Delete Image");

						alertDialogBuilder
						.setMessage("Do you wan't to Delete permentely")
						.setCancelable(true)
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										dialog.cancel();
									}
								})
						.setPositiveButton("Yes", new DeleteOnYes(imageFile));

				// Cancelable is turned off here, overriding the builder's setCancelable(true), so
				// the dialog closes only through No or Yes.
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.setCancelable(false);
				alertDialog.show();
					}
				});

	}
	/**
	 * Handler for the dialog's Yes button; it keeps nothing from its constructor argument and acts
	 * on the outer activity's imageFile.
	 */
	class DeleteOnYes implements DialogInterface.OnClickListener
	{

		public DeleteOnYes(File file) {
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {

			
					// delete returns false rather than throwing when the file is missing or cannot
					// be removed, and that result picks the toast text below.
					boolean deleted = imageFile.delete();
					// Opens ViewActivity and finishes this screen, so the deleted image is no
					// longer displayed.
					Intent intent = new Intent(Image_View_Activity.this, ViewActivity.class);
					startActivity(intent);
					finish();
					// The toast uses the application context, so it can still be shown after
					// finish() has been called on this activity.
					Toast.makeText(getApplicationContext(), deleted ? "Deleted Successfully" : "Delete failed",
							Toast.LENGTH_SHORT).show();
		
		}
	}
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		finish();
	}
	
}
