/*
 * Lists the files in the app's external Pictures folder, sorted by name, and on a tap opens
 * Image_View_Activity with every full path plus the tapped index.
 */
package com.talvirex.sadpoetryphotoframes.smartdevloper.freeapps;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

public class ViewActivity extends ListActivity {

	private String[] FilePathStrings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		String[] names = dir.list();
		// Sorting before the paths are built keeps list position i and FilePathStrings[i] naming
		// the same file, so the viewer opens the one that was tapped.
		Arrays.sort(names);
		FilePathStrings = new String[names.length];
		for (int i = 0; i < names.length; i++)
			FilePathStrings[i] = dir + "/" + names[i];
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, Image_View_Activity.class).putExtra("filepath", FilePathStrings).putExtra("position", position));
	}
}
