package cn.garvovel.fifthandtoid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

/**
 * This activity shows nothing of its own. It hands the string extra as a URI to whichever app
 * handles ACTION_VIEW, then closes.
 */
public class StartUrl extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_url);
		doDefault(getIntent().getStringExtra(""));
		// Finishing right after the hand-off keeps this activity out of the back stack.
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.start_url, menu);
		return true;
	}

	/**
	 * The string is parsed as a URI without any checks, and the system picks the app that opens
	 * it.
	 */
	private void doDefault(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
