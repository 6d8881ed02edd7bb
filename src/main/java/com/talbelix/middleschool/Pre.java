/*
 * Displays the pre layout and does nothing else.
 */
package com.talbelix.middleschool;

import android.app.Activity;
import android.os.Bundle;

public class Pre extends Activity {
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pre);
	}

}
