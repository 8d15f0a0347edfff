/*
 * Shows a teal-colored network error message in this screen's text view, and tapping that message
 * opens MainActivity and closes this screen.
 */
package cn.garvovel.fifthandtoid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

public class CheckYourWeb extends Activity {
	private OnClickListener TVClickListener =new OnClickListener(){
		@Override
        public void onClick(View view) {
			Intent intent = new Intent();
			intent.setClass(CheckYourWeb.this, MainActivity.class);
            startActivity(intent);
            // Finishing here removes the error screen from the back stack, so pressing back from
            // MainActivity does not return to it.
            CheckYourWeb.this.finish();
        }
	};
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		this.setTitle("出现错误！");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_your_web);
        TextView tv =findViewById(R.id.textView1);
        tv.setOnClickListener(TVClickListener);
        String html = "<html><body>"+
        		"<font color=\"#008080\">出现错误，请检查您的网络连接！"+
        		"</body></html>";
        // Html.fromHtml turns the font markup into styled text, so the tags are not shown
        // literally.
        tv.setText(Html.fromHtml(html));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.check_your_web, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

}
