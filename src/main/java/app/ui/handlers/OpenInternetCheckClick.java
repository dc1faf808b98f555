/*
 * Opens WebPageActivity from the main menu when CollageApp.isNetworkAvailable reports a
 * connection, and otherwise shows a short toast asking the user to check the connection.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.WebPageActivity;

public final class OpenInternetCheckClick implements android.view.View.OnClickListener
{

	/** The Constant context. */
	public final MainMenuActivity context;

	/**
	 * Instantiates a new open internet check click.
	 *
	 * mainmenuactivity
	 *            the main menu activity
	 */
	public OpenInternetCheckClick(MainMenuActivity mainmenuactivity)
	{
		super();
		context = mainmenuactivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{
		// The application context is used for the network check and the toast, while the activity
		// itself starts WebPageActivity, so no new-task flag is needed.
		if(CollageApp.isNetworkAvailable(context.getApplicationContext()))
			context.startActivity(new Intent(context, WebPageActivity.class));
		else
			Toast.makeText(context.getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
	}
}
