/*
 * Shows a web page whose address is CollageApp.exitUrl followed by this app's package name and
 * ".html", but only when CollageApp reports a network connection; otherwise the web view is
 * hidden. JavaScript, DOM storage, overview mode and wide viewport are turned on before loading.
 * The back and home images are wired after the web view block, outside its try, so they are still
 * bound if that setup throws.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.ui.handlers.BackClickListener;
import app.ui.handlers.CollageApp;
import app.ui.handlers.BackToMenuClickListener;

public class WebPageActivity extends Activity {
	public WebView webView;
	public ImageView backButton, homeButton;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2131492951);
		try {
			this.webView = (WebView) findViewById(2131297125);
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				@SuppressLint("SetJavaScriptEnabled")
				WebSettings webSettings = this.webView.getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setLoadWithOverviewMode(true);
				webSettings.setUseWideViewPort(true);
				webSettings.setDomStorageEnabled(true);
				this.webView.loadUrl(CollageApp.exitUrl + getPackageName() + ".html");
				// Colour 0 is fully transparent ARGB, so the layout behind the page shows through.
				this.webView.setBackgroundColor(0);
				this.webView.setVisibility(0);
			} else {
				this.webView.setVisibility(8);
			}
		} catch (Exception e) {
		}
		this.backButton = (ImageView) findViewById(2131296261);
		this.homeButton = (ImageView) findViewById(2131296267);
		this.backButton.setOnClickListener(new BackClickListener(this));
		this.homeButton.setOnClickListener(new BackToMenuClickListener(this));
	}
}
