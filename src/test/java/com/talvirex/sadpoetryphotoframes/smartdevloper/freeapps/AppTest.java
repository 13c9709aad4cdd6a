/*
 * Robolectric tests drive the activities end to end. Helpers write small PNGs into the app's
 * external Pictures folder, open activities from the intents the code fires, and click buttons and
 * dialog buttons. Each test then checks the screen, the files, toasts or the Ads log. The viewer
 * is always reached through its "filepath" array and "position" extras.
 */
package com.talvirex.sadpoetryphotoframes.smartdevloper.freeapps;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.widget.ImageView;
import java.io.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
	Application app = RuntimeEnvironment.getApplication();
	/**
	 * Ends in a slash so file names can be appended directly; it is the same folder ViewActivity
	 * lists.
	 */
	String dir = app.getExternalFilesDir("Pictures") + "/";

	/**
	 * Writes a PNG one pixel tall and width pixels wide, so the drawable width the viewer later
	 * shows tells which file it loaded.
	 */
	String png(String name, int width) throws IOException {
		Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(dir + name));
		return dir + name;
	}

	Activity open(Intent intent) throws Exception {
		// Starts whatever activity class the intent names, so intents caught with
		// getNextStartedActivity can be opened in turn.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	Activity view(int position, String... paths) throws Exception {
		return open(new Intent(app, Image_View_Activity.class).putExtra("filepath", paths).putExtra("position", position));
	}

	int shownWidth(Activity viewer) {
		return ((ImageView) viewer.findViewById(R.id.full_image_view)).getDrawable().getIntrinsicWidth();
	}

	Activity deleteYes(Activity viewer) {
		viewer.findViewById(R.id.deletebutton).performClick();
		// Confirms the dialog, then runs pending main-looper work so the delete's effects can be
		// checked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		return viewer;
	}

	@Test
	public void launchers() throws Exception {
		Intent main = new Intent(ACTION_MAIN).addCategory(CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
		// Relies on the order queryIntentActivities returns: the first launcher at once starts
		// Image_editor without finishing, and the second is the gallery, empty here.
		Activity grid = open(main.setClassName(app, found.get(0).activityInfo.name));
		assertTrue(open(shadowOf(grid).getNextStartedActivity()) instanceof Image_editor);
		assertFalse(grid.isFinishing());
		assertEquals(0, ((ViewActivity) open(main.setClassName(app, found.get(1).activityInfo.name))).getListAdapter().getCount());
	}

	@Test
	public void viewer() throws Exception {
		// Width 3 proves position 1 picked b.png; a path with no file still leaves a drawable, one
		// whose intrinsic width is -1.
		assertEquals(3, shownWidth(view(1, png("a.png", 1), png("b.png", 3))));
		assertEquals(-1, shownWidth(view(0, dir + "none.png")));
	}

	@Test
	public void share() throws Exception {
		// Only the path at position 1 must appear in the shared stream.
		Activity viewer = view(1, "a.png", dir + "b.png");
		viewer.findViewById(R.id.sharebutton).performClick();
		Intent chooser = shadowOf(viewer).getNextStartedActivity(), send = chooser.getParcelableExtra(EXTRA_INTENT);
		assertEquals("Share Image via " + ACTION_SEND + " file://" + dir + "b.png",
				chooser.getStringExtra(EXTRA_TITLE) + " " + send.getAction() + " " + send.getParcelableExtra(EXTRA_STREAM));
	}

	@Test
	public void deleteNoThenBack() throws Exception {
		Activity viewer = view(0, png("a.png", 1));
		viewer.findViewById(R.id.deletebutton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Back does not close the confirmation dialog; only No does, and the file stays.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertTrue(new File(dir + "a.png").exists());
		viewer.onBackPressed();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void galleryThenDeleteYes() throws Exception {
		// Written out of order so that b.png at index 1 shows the gallery sorts by name.
		png("b.png", 3);
		png("a.png", 1);
		ListActivity gallery = (ViewActivity) open(new Intent(app, ViewActivity.class));
		assertEquals("b.png", gallery.getListAdapter().getItem(1));
		shadowOf(gallery.getListView()).performItemClick(1);
		Activity viewer = deleteYes(open(shadowOf(gallery).getNextStartedActivity()));
		assertFalse(new File(dir + "b.png").exists());
		assertTrue(viewer.isFinishing());
		assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
		// After a delete the viewer starts a fresh gallery, which now lists only a.png.
		gallery = (ViewActivity) open(shadowOf(viewer).getNextStartedActivity());
		assertEquals(1, gallery.getListAdapter().getCount());
		new File(dir + "c/d").mkdirs();
		// File.delete cannot remove a directory that has content, which produces the failure
		// toast.
		deleteYes(view(0, dir + "c"));
		assertEquals("Delete failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ads() throws Exception {
		view(0, dir + "a.png");
		// Index 1 expects exactly one earlier Ads entry before the interstitial's.
		assertEquals("interstitial shown", ShadowLog.getLogsForTag("Ads").get(1).msg);
	}
}
