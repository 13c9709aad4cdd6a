/*
 * An empty activity that adds nothing to Activity.
 */
package com.talvirex.sadpoetryphotoframes.smartdevloper.freeapps;

import android.app.Activity;

public class Image_editor extends Activity {
}
