/*
 * Closes an open side panel of the host with an animated scroll back to x = 0. Each click checks
 * the host's panel visibility and, if a panel is showing, starts the host's Scroller and requests
 * a redraw.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.AdHelper;

/** Scrolls whichever side panel is shown back to the closed position. */
public final class ScrollButtonListener implements View.OnClickListener {
    public final AdHelper host;

    public ScrollButtonListener(AdHelper adHelper) {
        this.host = adHelper;
    }

    @Override
    public void onClick(View view) {
        AdHelper adHelper = this.host;
        // The left panel is checked first, so if both panels are visible only the left one is
        // closed.
        if (adHelper.leftPanel.getVisibility() != 8) {
            // Starts at -leftLimit and moves +leftLimit; for example, with leftLimit 300 the
            // scroll runs from -300 to 0 over leftDuration.
            adHelper.scroller.startScroll(-adHelper.leftLimit, 0, adHelper.leftLimit, 0, adHelper.leftDuration);
            adHelper.invalidate();
        } else if (adHelper.rightPanel.getVisibility() != 8) {
            // Mirror of the left case: it starts at rightLimit and moves -rightLimit, which also
            // ends at 0.
            adHelper.scroller.startScroll(adHelper.rightLimit, 0, -adHelper.rightLimit, 0, adHelper.rightDuration);
            adHelper.invalidate();
        }
    }
}
