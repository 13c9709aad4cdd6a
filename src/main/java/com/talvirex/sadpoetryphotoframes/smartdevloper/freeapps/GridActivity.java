/*
 * Shows the grid_img layout and then immediately starts Image_editor without finishing itself, so
 * this activity stays below the editor.
 */
package com.talvirex.sadpoetryphotoframes.smartdevloper.freeapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_img);
        Intent i = new Intent(GridActivity.this, Image_editor.class);
        startActivity(i);

    }
}
