/*
 * Shows a CV image passed in as bytes, and saves the on-screen layout as a full-quality JPEG or as
 * a one-page PDF on external storage, with an interstitial ad possibly shown first. Each save
 * button records its choice in saveAction and then calls handleSaveRequest. That method runs
 * savePdf or saveImage at once, or, when an ad is held in the static interstitialAd field, leaves
 * the choice recorded and saves nothing itself. The ad is requested in onCreate, stored by its
 * load callback, and cleared on a load error and in onDestroy.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

import d.c.a.a.j;
import d.d.b.a.a.f_2;
import d.d.b.a.a.m;
import d.d.b.a.a.z.b_2;
import app.files.list.AdState;
import app.files.list.save.AdDismissCallback;
import app.files.list.save.MediaScanListener;
import app.files.list.save.SaveCountDownTimer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class cv_Viewsavedcvs extends AppCompatActivity {
    public ImageView mainImage;
    public ConstraintLayout mainLayout;
    /**
     * Static, so it is shared by every instance of this activity and outlives any single one; it
     * is null until a load succeeds, and again after a load error or onDestroy.
     */
    public static d.d.b.a.a.z.a interstitialAd;
    /**
     * Holds the PDF snapshot: savePdf first stores the unscaled layout drawing here, then replaces
     * it with the page-sized copy.
     */
    public Bitmap bitmap;

    public ImageView savePdfButton, saveImageButton;

    /**
     * Chosen save format, where 1 means PDF and 2 means JPEG; the button listeners set it before
     * handleSaveRequest reads it, and any other value makes the direct path do nothing.
     */
    public int saveAction;

    // Shows the interstitial if one is loaded; otherwise runs the chosen save right away.
    public static void handleSaveRequest(cv_Viewsavedcvs activity) {
        if (interstitialAd != null) {
            interstitialAd.d(activity);
            AdState.adShown = true;
        } else {
            switch (activity.saveAction) {
                case 1:
                    activity.savePdf();
                    break;
                case 2:
                    activity.saveImage();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewsavedcvs);

        // Extras may be absent, in which case the image view keeps whatever its layout gives it.
        Bundle extras = getIntent().getExtras();

        mainImage = findViewById(R.id.mainimg);

        mainLayout = findViewById(R.id.mainlyt);

        j.a(this, new d.d.b.a.a.x.c_2() {
            @Override
            public void a(d.d.b.a.a.x.b_2 initializationStatus) {
            }
        });

        // Runs on every creation, so a recreated activity requests a fresh ad; until one arrives,
        // saves run directly.
        loadInterstitialAd();

        savePdfButton = findViewById(R.id.img_savepdf);
        saveImageButton = findViewById(R.id.img_saveimage);

        if (extras != null) {
            // When extras exist they must carry a byte array under "img"; decodeByteArray returns
            // null for bytes it cannot decode, which leaves the view without an image.
            byte[] byteArray = extras.getByteArray("img");
            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            mainImage.setImageBitmap(bmp);
        }

        savePdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction = 1;
                handleSaveRequest(cv_Viewsavedcvs.this);
            }
        });

        saveImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction = 2;
                handleSaveRequest(cv_Viewsavedcvs.this);
            }
        });
    }

    /**
     * Writes whatever mainLayout currently draws, not the decoded input bitmap, to a JPEG in a
     * mycvcollection folder at the external storage root, named by the current time in
     * milliseconds.
     */
    public void saveImage() {
        mainLayout.setDrawingCacheEnabled(true);
        mainLayout.buildDrawingCache();
        // The drawing cache bitmap belongs to the view, so it must be compressed before
        // destroyDrawingCache at the end releases it.
        Bitmap bitmap = mainLayout.getDrawingCache();
        String root = Environment.getExternalStorageState();
        // When storage is not mounted, nothing is written and no toast appears, but the cache is
        // still released below.
        if (root.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {

            File myDir = new File(Environment.getExternalStorageDirectory(), "mycvcollection");
            myDir.mkdirs();

            File processed = new File(myDir, String.valueOf(System.currentTimeMillis()) + ".jpg");
            try (FileOutputStream streamProcessed = new FileOutputStream(processed)) {

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, streamProcessed);

                streamProcessed.flush();

                streamProcessed.close();
                Toast.makeText(cv_Viewsavedcvs.this, "Saved to my cvs folder in Gallery!", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            } finally {
                // The scan is in finally, so the path goes to the media scanner even when writing
                // failed and the file may be partial or absent.
                MediaScannerConnection.scanFile(this, new String[]{
                        processed.getAbsolutePath()}, null,
                        null);
            }

        }
        mainLayout.destroyDrawingCache();
        mainLayout.setDrawingCacheEnabled(false);

    }

    /**
     * Renders mainLayout onto a single PDF page sized from the display width, and writes it to "my
     * cvpdf folder" at the external storage root.
     */
    public void savePdf() {

        File myPath;
        File rootPath = getApplicationContext().getExternalFilesDir(null);
        Date date = new Date();
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", date);
        String filename = date + ".jpg";
        myPath = new File(rootPath, filename);
        if (myPath.exists())
            myPath.delete();

        // The layout must already be measured, because a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        mainLayout.draw(c);
        bitmap = b;


        DisplayMetrics displaymetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displaymetrics);
        // The page width comes from the display in pixels, not from a paper size, and the height
        // keeps the layout's aspect ratio. For example, a 1080 wide display and a 540 x 1000
        // layout give a page 1080 wide and 2000 high.
        float width = displaymetrics.widthPixels;

        // The product is computed in float and the int cast then truncates, so a 720 x 1001 layout
        // on a 1080 wide display gives 1080 * 1001 / 720 = 1501.5, stored as 1501.
        int convertHeight = (int) (width * b.getHeight() / b.getWidth()), convertWidth = (int) width;

        PdfDocument document = new PdfDocument();

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                convertWidth, convertHeight, 1).create();


        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        canvas.drawPaint(paint);


        // The snapshot is scaled to exactly the page size, which has its aspect ratio.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHeight, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);


        // write the document content
        CharSequence savetime = DateFormat.format("hh_mm_ss yyyy_MM_dd", new Date().getTime());
        // The name changes only once a second, so two saves in the same second target one path and
        // the later write replaces the earlier file.
        File filePath = new File(Environment.getExternalStorageDirectory() + "/my cvpdf folder" + "/my cv" + savetime + ".pdf");

        // Creates the folder on first use and does nothing if it already exists.
        filePath.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            document.writeTo(out);
            MediaScannerConnection.scanFile(this, new String[]{
                    filePath.toString()
            }, null, new MediaScanListener(this));
            Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
            new SaveCountDownTimer(this, 1000, 1000).start();
        } catch (IOException e) {
            e.printStackTrace();

            Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // close the document
        document.close();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The held ad's callback leads back to this activity.
        interstitialAd = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Requests an interstitial for the ad unit id in the string resources; the success callback
     * stores the loaded ad and the error callback clears the field.
     */
    public void loadInterstitialAd() {

        f_2 adRequest = new f_2(new f_2.a());

        d.d.b.a.a.z.a.a(this, this.getString(R.string.intercitial_ad_unit_id),
                adRequest, new b_2() {
                    @Override
                    public void a(m loadAdError) {
                        Log.i("", loadAdError.b);
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.d.b.a.a.z.a) ad;
                        Log.i("", "onAdLoaded");

                        interstitialAd.b(new AdDismissCallback(cv_Viewsavedcvs.this));


                    }
                });
    }
}
