/*
 * Shows the site in a JavaScript-enabled WebView; one client keeps URLs under HOME in the view,
 * sends all others to StartUrl, and swaps this screen for CheckYourWeb on a load error.
 */
package cn.garvovel.fifthandtoid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the site in a WebView. Links that leave the site go to StartUrl; a page that fails to
 * load gives way to CheckYourWeb.
 */
public class MainActivity extends Activity {
	static final String HOME = "https://www.garvovel.cn/";

	private WebViewClient client = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A plain prefix check, so HOME + "about" stays in the view while a tel: link is sent
			// out.
			if (url.startsWith(HOME)) {
				return false;
			}
			Intent intent = new Intent(MainActivity.this, StartUrl.class);
			// StartUrl must read the URL back under this same key.
			intent.putExtra("", url);
			startActivity(intent);
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			startActivity(new Intent(MainActivity.this, CheckYourWeb.class));
			// Finishing keeps the failed page off the back stack.
			MainActivity.this.finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		WebView web = findViewById(R.id.WebView01);
		web.getSettings().setJavaScriptEnabled(true);
		// Set before loadUrl so the first load is routed through this client too.
		web.setWebViewClient(client);
		web.loadUrl(HOME);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
