/*
 * Robolectric tests that drive each screen and check what it starts through its shadow:
 * MainActivity's settings, first URL and link routing, the hand-off to CheckYourWeb and back, and
 * StartUrl turning its extra into a view intent. Each check reads the shadow's queue of started
 * intents, so it must follow the action that started the activity.
 */
package cn.garvovel.fifthandtoid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Takes the next started intent and fails unless it targets the expected class; if nothing was
	 * started the intent is null and the test fails with a NullPointerException instead.
	 */
	private static Intent next(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void mainScreenLoadsSiteAndRoutesLinks() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebView web = main.findViewById(R.id.WebView01);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals(MainActivity.HOME, shadowOf(web).getLastLoadedUrl());
		WebViewClient client = shadowOf(web).getWebViewClient();
		// An in-site URL returns false, and the null next intent confirms nothing was started for
		// it.
		assertFalse(client.shouldOverrideUrlLoading(web, MainActivity.HOME + "about"));
		assertNull(shadowOf(main).getNextStartedActivity());
		// A tel: URL does not start with HOME, so it is intercepted and its full text is passed on
		// as the extra.
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
		assertEquals("tel:10086", next(main, StartUrl.class).getStringExtra(""));
	}

	@Test
	public void loadErrorShowsErrorScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebView web = main.findViewById(R.id.WebView01);
		// Calls the error callback directly to stand for a failed load.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", MainActivity.HOME);
		next(main, CheckYourWeb.class);
		assertTrue(main.isFinishing());
	}

	@Test
	public void errorScreenReturnsToMain() {
		CheckYourWeb error = Robolectric.buildActivity(CheckYourWeb.class).setup().get();
		assertEquals("出现错误！", error.getTitle());
		TextView text = error.findViewById(R.id.textView1);
		assertEquals("出现错误，请检查您的网络连接！", text.getText().toString());
		// The click is what sends this screen back to MainActivity.
		text.performClick();
		next(error, MainActivity.class);
		assertTrue(error.isFinishing());
	}

	@Test
	public void startUrlHandsLinkOn() {
		Intent link = new Intent().putExtra("", "mailto:a@garvovel.cn");
		// StartUrl acts during setup, so by the time get returns it has already started the view
		// intent and is finishing.
		StartUrl start = Robolectric.buildActivity(StartUrl.class, link).setup().get();
		Intent view = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("mailto:a@garvovel.cn"), view.getData());
		assertTrue(start.isFinishing());
	}
}
