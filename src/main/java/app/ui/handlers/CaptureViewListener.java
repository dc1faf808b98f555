/*
 * Captures a RelativeLayout into an ARGB_8888 bitmap when clicked and makes that bitmap the
 * collage image of CollageEditorActivity4. The bitmap is stored in both CollageApp.currentBitmap
 * and CollageApp.flippedBitmap. It is then passed through the editor's drawMaskedBitmap and
 * addShadow, and the result goes to collageView.setImages. Last, the editor's imageIndex and
 * opacity seek bar are reset to 0 and its fullscreen dialog is closed.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

/** Renders the layout into a bitmap and applies it to the editor's collage view. */
public final class CaptureViewListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;
    /**
     * The view that is drawn into the bitmap; it is held for the listener's whole lifetime.
     */
    public final RelativeLayout imageView;

    public CaptureViewListener(CollageEditorActivity4 editor, RelativeLayout imageView) {
        this.editor = editor;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        File saveDir = CollageEditorActivity4.saveDir;
        RelativeLayout layout = this.imageView;
        Bitmap captured;
        // If the layout has not been measured yet, it is measured with unspecified specs and laid
        // out at the origin. A zero measured size makes createBitmap throw
        // IllegalArgumentException.
        if (layout.getMeasuredHeight() <= 0) {
            // UNSPECIFIED lets the layout report its natural size, so if its content needs 300x200
            // the bitmap is 300x200.
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            captured = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(captured);
            // The layout is placed at the origin with its measured size before drawing, so draw()
            // paints the whole 300x200 area into the canvas.
            layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
            layout.draw(canvas);
        } else {
            // The layout is already measured, so the bitmap uses its current size. It is laid out
            // again at its own bounds, which leaves its position unchanged before drawing.
            captured = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(captured);
            layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
            layout.draw(canvas);
        }

        // Both static slots hold the same bitmap object, not two copies, so a change made to the
        // pixels through one is seen through the other.
        CollageApp.currentBitmap = captured;
        if (captured != null) {
            CollageApp.flippedBitmap = captured;
            this.editor.imageIndex = 0;
            this.editor.opacitySeekBar.setProgress(0);
            // Order of steps: the mask is applied first, then the shadow, and the result replaces
            // the collage images. It reads currentBitmap, which was set just above.
            this.editor.collageView.setImages(this.editor.addShadow(this.editor.drawMaskedBitmap(
                    new BitmapDrawable(this.editor.getResources(), CollageApp.currentBitmap))));
            this.editor.fullscreenDialog.dismiss();
        }
    }
}
