/*
 * Writes the path and content URI of each scanned file to the log under the ExternalStorage tag,
 * and does nothing else.
 */
package app.files.list.save;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_Viewsavedcvs;

/**
 * Logs the media scan that savePdf requests.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final cv_Viewsavedcvs activity;

    public MediaScanListener(cv_Viewsavedcvs activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is null when the scanner could not add the file, and the log line then shows
        // uri=null.
        Log.i("ExternalStorage", "Scanned " + path + ": -> uri=" + uri);
    }
}
