/*
 * Asks the Android media scanner to index one file. Each constructor records the file's absolute
 * path and a scanMode, builds a MediaScannerConnection with itself as client and connects at once.
 * The service then calls onMediaScannerConnected, which requests the scan, and after that
 * onScanCompleted, which disconnects. The sixteen constructors differ only in the type of their
 * third parameter, which picks the scanMode value, and both callbacks take the same action for
 * every scanMode.
 */
package app.collage.task;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import app.ui.handlers.ScreenUtils;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Set to a value from 0 to 15 by the chosen constructor and read only by the switches in the
     * two callbacks.
     */
    public final int scanMode;
    /**
     * Absolute, so a relative File is resolved against the working directory when the object is
     * built, not when the scan later runs.
     */
    public final String filePath;
    /**
     * Created with this object as its client, so the callbacks below arrive here; it is kept so
     * that scanFile and disconnect can be called later.
     */
    public final MediaScannerConnection connection;

    /**
     * Mode 0. A null file throws NullPointerException at getAbsolutePath before any connection is
     * created.
     */
    public MediaScanner(Context context, File file) {
        this.scanMode = 0;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        // connect comes after both fields are set, since the connected callback reads filePath and
        // connection.
        this.connection.connect();
    }

    /**
     * Mode 1, selected by passing any int as the third argument.
     */
    public MediaScanner(Context context, File file, int i) {
        this.scanMode = 1;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    /**
     * Mode 2, chosen for any third argument whose declared type matches no more specific overload,
     * such as a String.
     */
    public MediaScanner(Context context, File file, Object o) {
        this.scanMode = 2;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    /**
     * Mode 3, for a ScreenUtils third argument; its value is not kept.
     */
    public MediaScanner(Context context, File file, ScreenUtils screenUtils) {
        this.scanMode = 3;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    /**
     * Modes 4 to 15 follow the same pattern, one per ScanOption type, and overload resolution on
     * the argument's declared type decides the mode; a ScanOptionA, for example, gives 10.
     */
    public MediaScanner(Context context, File file, ScanOptionD scanOptionD) {
        this.scanMode = 4;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    /**
     * Modes follow constructor order, not the letter in the type name: ScanOptionC gives 6 and
     * ScanOptionY gives 7.
     */
    public MediaScanner(Context context, File file, ScanOptionE scanOptionE) {
        this.scanMode = 5;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionC scanOptionC) {
        this.scanMode = 6;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionY scanOptionY) {
        this.scanMode = 7;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionV scanOptionV) {
        this.scanMode = 8;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionB scanOptionB) {
        this.scanMode = 9;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionA scanOptionA) {
        this.scanMode = 10;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionF scanOptionF) {
        this.scanMode = 11;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionZ scanOptionZ) {
        this.scanMode = 12;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionU scanOptionU) {
        this.scanMode = 13;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionW scanOptionW) {
        this.scanMode = 14;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, ScanOptionX scanOptionX) {
        this.scanMode = 15;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    /**
     * Runs once the service is bound; the connection field is already assigned because connect is
     * the constructor's last step.
     */
    @Override
    public final void onMediaScannerConnected() {
        switch (this.scanMode) {
            case 0:
                // A null MIME type lets the scanner infer the type from the file extension.
                this.connection.scanFile(this.filePath, null);
                return;
            case 1:
                this.connection.scanFile(this.filePath, null);
                return;
            case 2:
                this.connection.scanFile(this.filePath, null);
                return;
            case 3:
                this.connection.scanFile(this.filePath, null);
                return;
            case 4:
                this.connection.scanFile(this.filePath, null);
                return;
            case 5:
                this.connection.scanFile(this.filePath, null);
                return;
            case 6:
                this.connection.scanFile(this.filePath, null);
                return;
            case 7:
                this.connection.scanFile(this.filePath, null);
                return;
            case 8:
                this.connection.scanFile(this.filePath, null);
                return;
            case 9:
                this.connection.scanFile(this.filePath, null);
                return;
            case 10:
                this.connection.scanFile(this.filePath, null);
                return;
            case 11:
                this.connection.scanFile(this.filePath, null);
                return;
            case 12:
                this.connection.scanFile(this.filePath, null);
                return;
            case 13:
                this.connection.scanFile(this.filePath, null);
                return;
            case 14:
                this.connection.scanFile(this.filePath, null);
                return;
            // Covers mode 15 and any other value with the same scan request as the explicit cases.
            default:
                this.connection.scanFile(this.filePath, null);
                return;
        }
    }

    /**
     * Called when the scan of filePath ends; every branch only closes the connection, so each
     * instance handles its single path and then releases the service binding.
     */
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Switch over scanMode; no case keeps the connection open after the scan.
        switch (this.scanMode) {
            case 0:
                this.connection.disconnect();
                return;
            case 1:
                this.connection.disconnect();
                return;
            case 2:
                this.connection.disconnect();
                return;
            case 3:
                this.connection.disconnect();
                return;
            case 4:
                this.connection.disconnect();
                return;
            case 5:
                this.connection.disconnect();
                return;
            case 6:
                this.connection.disconnect();
                return;
            case 7:
                this.connection.disconnect();
                return;
            case 8:
                this.connection.disconnect();
                return;
            case 9:
                this.connection.disconnect();
                return;
            case 10:
                this.connection.disconnect();
                return;
            case 11:
                this.connection.disconnect();
                return;
            case 12:
                this.connection.disconnect();
                return;
            case 13:
                this.connection.disconnect();
                return;
            case 14:
                this.connection.disconnect();
                return;
            // Mode 15 and any unlisted value also disconnect.
            default:
                this.connection.disconnect();
                return;
        }
    }
}
