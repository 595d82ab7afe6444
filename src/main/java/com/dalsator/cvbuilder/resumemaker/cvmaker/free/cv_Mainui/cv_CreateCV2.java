/*
 * Fills an inflated CV template with values from two preference wrappers and a Base64 profile
 * photo, hides each education block whose status is "0", and offers two exports of that same
 * template view. The PDF button draws the view into a bitmap and scales it onto one PDF page as
 * wide as the screen. It writes the page under a random file name and starts an ACTION_SEND intent
 * that carries a FileProvider URI. The image button calls the held interstitial object when one
 * exists; when none is held, it passes the view's drawing cache to saveBitmapAsJpeg, which writes
 * a JPEG, opens the collection screen and finishes this activity. The static interstitialAd field
 * is set by the load callback, cleared by that callback's other override and by onDestroy, and
 * read by the image button.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.list.AdState;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.MyCollectionImageActivity;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.callbacks.CardSelectCallback;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.callbacks.FullScreenAdCallback;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.list.CardPageChangeListener;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.list.CardTemplateAdapter;
import app.preferences.AppStatusPrefs;
import app.preferences.WorkPrefs;

import d.c.a.a.j;
import d.d.b.a.a.f_2;
import d.d.b.a.a.m;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class cv_CreateCV2 extends AppCompatActivity {
    /**
     * Container in the activity layout that receives the inflated template in onCreate.
     */
    public static LinearLayout contentLayout;
    /**
     * Found by the same ID as cvLayout, so both fields point at the same view.
     */
    public LinearLayout parentLayout;
    /**
     * Template inflated in onCreate; only d_lyt1 is assigned here.
     */
    public int layoutId;

    /**
     * Holds the PDF folder first, then the full path of the PDF just written.
     */
    public String savePath;
    /**
     * The view captured by both the PDF and the JPEG export.
     */
    public static LinearLayout cvLayout;

    public ImageView profileImage;
    public ConstraintLayout schoolLayout,collegeLayout,universityLayout,masterLayout;
    /**
     * Root of the template; every field and education lookup below searches inside it.
     */
    public View inflatedView;


    /**
     * Source of the four education statuses and their year, name, title and grade entries.
     */
    public AppStatusPrefs statusPrefs;
    /**
     * Source of the personal fields and the work text.
     */
    public WorkPrefs userPrefs;
    public TextView nameText;
    public TextView addressText;
    public TextView phoneText;
    public TextView mailText;
    public TextView fieldText;
    public TextView skillsText;
    public TextView hobbyText;
    public TextView languageText;
    public TextView aboutMeText;
    public TextView workText;
    /**
     * Holds the full-size capture, then is replaced by the copy scaled to the page size.
     */
    public Bitmap capturedBitmap;
    /**
     * Name of the last PDF; saveBitmapAsJpeg uses its own local name instead.
     */
    public String fileName;

    public ImageView savePdfButton,saveImageButton;
    /**
     * Static, so it outlives any one instance until it is nulled; null sends the image button
     * straight to the JPEG save.
     */
    public static d.d.b.a.a.z.a interstitialAd;

    /**
     * 31 drawables; the adapter receives both the array and its length.
     */
    public int[] cardImages = {
            R.drawable.card1,
            R.drawable.card2,
            R.drawable.card3,
            R.drawable.card4,
            R.drawable.card5,
            R.drawable.card6,
            R.drawable.card7,
            R.drawable.card8,
            R.drawable.card9,
            R.drawable.card10,
            R.drawable.card11,
            R.drawable.card12,
            R.drawable.card13,
            R.drawable.card14,
            R.drawable.card15,
            R.drawable.card16,
            R.drawable.card17,
            R.drawable.card18,
            R.drawable.card19,
            R.drawable.card20,
            R.drawable.card21,
            R.drawable.card22,
            R.drawable.card23,
            R.drawable.card24,
            R.drawable.card25,
            R.drawable.card26,
            R.drawable.card27,
            R.drawable.card28,
            R.drawable.card29,
            R.drawable.card30,
            R.drawable.card31};

    /**
     * The interstitial load callback; FullScreenAdCallback reaches the activity through it.
     */
    public abstract static class AdLoadCallback extends d.d.b.a.a.z.b_2 {
        public final cv_CreateCV2 activity;

        public AdLoadCallback(cv_CreateCV2 activity) {
            this.activity = activity;
        }
    }

    /**
     * Passes the activity, the unit id string, a request built from an empty builder and an
     * anonymous AdLoadCallback. The call's outcome is recorded in interstitialAd through the two
     * overrides below.
     */
    public void loadInterstitialAd() {
        f_2.a adRequestBuilder = new f_2.a();
        f_2 adRequest = new f_2(adRequestBuilder);
        d.d.b.a.a.z.a.a(this, getString(R.string.intercitial_ad_unit_id), adRequest, new AdLoadCallback(this) {
            @Override
            public void a(m adError) {
                // Logs the error's message field with an empty tag, then clears the field so the
                // image button saves directly.
                Log.i("", adError.b);
                cv_CreateCV2.interstitialAd = null;
            }

            @Override
            public void b(Object o) {
                // Stores the loaded object in the static field so the image button can use it
                // later.
                cv_CreateCV2.interstitialAd = (d.d.b.a.a.z.a) o;
                Log.i("", "onAdLoaded");
                // Here "this" is the anonymous AdLoadCallback, not the activity, so
                // FullScreenAdCallback gets the callback object and reaches the activity through
                // its field.
                cv_CreateCV2.interstitialAd.b(new FullScreenAdCallback(this));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_cv2);

        layoutId = R.layout.d_lyt1;



        contentLayout = findViewById(R.id.replacelyt);

        // With a null root, the template's own root layout attributes are ignored. It gets default
        // layout params when it is added to contentLayout below.
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflatedView = inflater.inflate(layoutId, null);
        parentLayout = inflatedView.findViewById(R.id.parentlyt);


        // The listener given to this call has an empty body, so its result is not used here.
        j.a(this, new d.d.b.a.a.x.c_2() {
            @Override
            public void a(d.d.b.a.a.x.b_2 b_2) {
            }
        });
        // Until a result arrives, interstitialAd stays null, so an early press of the image button
        // saves the JPEG directly.
        loadInterstitialAd();
        savePdfButton=findViewById(R.id.img_savepdf);
        saveImageButton=findViewById(R.id.img_saveimage);
       contentLayout.addView(inflatedView);
        userPrefs = new WorkPrefs(this);
        statusPrefs = new AppStatusPrefs(this);
        nameText=inflatedView.findViewById(R.id.txt_name);
        addressText=inflatedView.findViewById(R.id.txtaddress);
        phoneText=inflatedView.findViewById(R.id.txt_phone);
        mailText=inflatedView.findViewById(R.id.txt_mail);
        fieldText=inflatedView.findViewById(R.id.txt_field);
        skillsText=inflatedView.findViewById(R.id.txt_skills);
        hobbyText=inflatedView.findViewById(R.id.txt_hobbyy);
        languageText=inflatedView.findViewById(R.id.txt_lang);
        aboutMeText=inflatedView.findViewById(R.id.txt_ame);
        workText=inflatedView.findViewById(R.id.txt_cvwork);
        profileImage=inflatedView.findViewById(R.id.profile_image);
        schoolLayout=inflatedView.findViewById(R.id.lytscl);
        collegeLayout=inflatedView.findViewById(R.id.lytclg);
        universityLayout=inflatedView.findViewById(R.id.lytuni);
        masterLayout=inflatedView.findViewById(R.id.lytms);
        cvLayout=inflatedView.findViewById(R.id.parentlyt);
        // Missing keys fall back to "", so an unset field shows as empty text.
        nameText.setText(""+userPrefs.sharedPreferences.getString("cvname",""));
        addressText.setText(""+userPrefs.sharedPreferences.getString("cvaddress",""));
        phoneText.setText(""+userPrefs.sharedPreferences.getString("cvphone",""));
        mailText.setText(""+userPrefs.sharedPreferences.getString("cvmail",""));
        fieldText.setText(""+userPrefs.sharedPreferences.getString("cvfield",""));
        skillsText.setText(""+userPrefs.sharedPreferences.getString("cvskills",""));
        hobbyText.setText(""+userPrefs.sharedPreferences.getString("cvhobby",""));
        languageText.setText(""+userPrefs.sharedPreferences.getString("cvlang",""));
        aboutMeText.setText(""+userPrefs.sharedPreferences.getString("cvaboutme",""));
        // The work text comes from getWork() rather than from a direct key lookup.
        workText.setText(""+userPrefs.getWork());

        // The photo is read from a separate "myprefs" file and not through either wrapper. An
        // empty string means no photo, and the image view keeps its layout default.
        String profilePhotoString = getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getString("userphoto", "");
        if (!profilePhotoString.equals("")) {
            byte[] profilePhotoBytes = Base64.decode(profilePhotoString.getBytes(), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // without a bitmap.
            profileImage.setImageBitmap(BitmapFactory.decodeByteArray(profilePhotoBytes, 0, profilePhotoBytes.length));
        }

        // Exactly "0" hides the block; any other status shows it and fills its two texts.
        if (statusPrefs.getSchoolStatus().equals("0")){
            schoolLayout.setVisibility(View.GONE);
        }else {
            schoolLayout.setVisibility(View.VISIBLE);
            TextView schoolYear=inflatedView.findViewById(R.id.txt_schoolyear);
            TextView schoolCompletion=inflatedView.findViewById(R.id.txt_school);
            // Joins start and end years, so "A" and "B" give "A to B"; two empty entries give " to
            // ".
            schoolYear.setText(""+statusPrefs.sharedPreferences.getString("cvschoolstartyear","")+" to "+statusPrefs.sharedPreferences.getString("cvschoolendyear","")+"");
            // With title X, school Y and grade Z, this reads "Completed X from Y with Z".
            schoolCompletion.setText("Completed "+statusPrefs.sharedPreferences.getString("cvst","")+" from "+ statusPrefs.sharedPreferences.getString("cvschoolname","")+" with "+statusPrefs.sharedPreferences.getString("cvschoolgrade",""));
        }
        if (statusPrefs.getCollegeStatus().equals("0")){
            collegeLayout.setVisibility(View.GONE);
        }else {
            collegeLayout.setVisibility(View.VISIBLE);
            TextView colgYear=inflatedView.findViewById(R.id.ttxt_colgyear);
            TextView colgCompletion=inflatedView.findViewById(R.id.txt_colg);
            colgYear.setText(""+statusPrefs.sharedPreferences.getString("cvclgstartyear","")+" to "+statusPrefs.sharedPreferences.getString("cvclgendyear","")+"");
            colgCompletion.setText("Completed "+statusPrefs.sharedPreferences.getString("cvct","")+" from "+ statusPrefs.sharedPreferences.getString("cvclgname","")+" with "+statusPrefs.sharedPreferences.getString("cvclggrade",""));
        }
        if (statusPrefs.getUniversityStatus().equals("0")){
            universityLayout.setVisibility(View.GONE);
        }else {
            universityLayout.setVisibility(View.VISIBLE);
            TextView UniYear=inflatedView.findViewById(R.id.text_gradyear);
            TextView UniCompletion=inflatedView.findViewById(R.id.textgrad);
            UniYear.setText(""+statusPrefs.sharedPreferences.getString("cvunistartyear","")+" to "+statusPrefs.sharedPreferences.getString("cvuniendyear","")+"");
            UniCompletion.setText("Completed "+statusPrefs.sharedPreferences.getString("cvut","")+" from "+ statusPrefs.sharedPreferences.getString("cvuniname","")+" with "+statusPrefs.sharedPreferences.getString("cvunigrade",""));
        }
        if (statusPrefs.getMsStatus().equals("0")){
            masterLayout.setVisibility(View.GONE);
        }else {
            masterLayout.setVisibility(View.VISIBLE);
            TextView MasterYear=inflatedView.findViewById(R.id.textmasyear);
            TextView MasterCompletion=inflatedView.findViewById(R.id.textmas);
            MasterYear.setText(""+statusPrefs.sharedPreferences.getString("cvmsstartyear","")+" to "+statusPrefs.sharedPreferences.getString("cvmsendyear","")+"");
            MasterCompletion.setText("Completed "+statusPrefs.sharedPreferences.getString("cvmt","")+" from "+ statusPrefs.sharedPreferences.getString("cvmsname","")+" with "+statusPrefs.sharedPreferences.getString("cvmsgrade",""));
        }
        // When all four blocks are hidden, the heading and its divider become INVISIBLE, not GONE,
        // so they still take up their space.
        if (statusPrefs.getSchoolStatus().equals("0") && statusPrefs.getCollegeStatus().equals("0") && statusPrefs.getUniversityStatus().equals("0")
        && statusPrefs.getMsStatus().equals("0")){
            TextView educationText=inflatedView.findViewById(R.id.textView6);
            TextView eduview=inflatedView.findViewById(R.id.view54);
            educationText.setVisibility(View.INVISIBLE);
            eduview.setVisibility(View.INVISIBLE);

        }



        RecyclerView rv = findViewById(R.id.recyclerview);
        // The template cards scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The adapter binds the card drawables into the horizontal list below.
        CardTemplateAdapter cardTemplateAdapter = new CardTemplateAdapter(this.cardImages, this.cardImages.length);
        rv.setAdapter(cardTemplateAdapter);
        rv.setLayoutManager(linearLayoutManager);
        // The touch listener gets the activity, the list and a CardSelectCallback for this
        // activity; what a touch selects is decided in those classes.
        CardPageChangeListener cardPageChangeListener = new CardPageChangeListener(this, rv, new CardSelectCallback(this));
        rv.addOnItemTouchListener(cardPageChangeListener);


        savePdfButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {


                int width = cvLayout.getWidth();
                int height = cvLayout.getHeight();
                // ARGB_8888 uses four bytes per pixel, so a 1080x3000 capture takes 12,960,000
                // bytes.
                Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                // Draws the view at its current laid-out size onto the bitmap, without changing
                // what is on screen.
                cvLayout.draw(canvas);

                capturedBitmap = bm;

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The display's width in pixels becomes the page width.
                float width1 = displayMetrics.widthPixels;
                // The PDF page takes the screen's width and the CV's aspect ratio. For example, a
                // 1080x3000 capture on a 1080x2340 screen gives a 1080x3000 page.
                int convertHeight = (int) (width1 * height / width), convertWidth = (int) width1;

                PdfDocument document = new PdfDocument();
                // Page number 1 of a single page, however tall the CV is.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas1 = page.getCanvas();
                Paint paint = new Paint();
                // Fills the page with a fresh Paint's default colour; the bitmap drawn next covers
                // the same full area.
                canvas1.drawPaint(paint);
                // The bitmap is scaled to the exact page size, so the draw at 0,0 covers the
                // whole page.
                capturedBitmap = Bitmap.createScaledBitmap(capturedBitmap, convertWidth, convertHeight, true);
                paint.setColor(Color.BLUE);
                canvas1.drawBitmap(capturedBitmap, 0, 0, null);
                // The page must be finished before writeTo, because PdfDocument refuses to write
                // while a page is open.
                document.finishPage(page);

                // Only API level 29 exactly uses the app's external files directory; every other
                // level uses the public Downloads folder.
                if (Build.VERSION.SDK_INT==Build.VERSION_CODES.Q) {
                    savePath=getExternalFilesDir(null) +"/MyCV/";
                }
                else {
                    savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/MyCv/";
                }

                // mkdirs also creates missing parents; its result is not checked.
                File file=new File(savePath);
                if (!file.exists()){
                    file.mkdirs();
                }

                // nextInt spans the whole int range, so names may carry a minus sign (-42 gives
                // "Cv-42.pdf"). A repeated number overwrites the earlier file.
                int n=new Random().nextInt();
                fileName="Cv"+n+".pdf";
                File savefile=new File(file,fileName);


                // The success toast shows only after writeTo returns. Try-with-resources closes
                // the stream on both paths.
                try (FileOutputStream out = new FileOutputStream(savefile)) {
                    document.writeTo(out);
                    Toast.makeText(cv_CreateCV2.this, "PDF is Saved", Toast.LENGTH_LONG).show();
                }catch (IOException e){
                    e.printStackTrace();
                    Toast.makeText(cv_CreateCV2.this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
                }
                // Releases the document whether or not the write succeeded.
                document.close();

                // Rebuilds the path with the same version test as above, so pdfFile names the file
                // just written.
                if (Build.VERSION.SDK_INT==Build.VERSION_CODES.Q) {
                    savePath=getExternalFilesDir(null) +"/MyCV/"+fileName;
                }else {
                    savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/MyCv/"+fileName;
                }

                File pdfFile=new File(savePath);
                // Sharing is skipped when no file exists at that path.
                if (pdfFile.exists()){
                    // The message names the app and adds a store address built from
                    // getPackageName().
                    String shareText = "Check out our free " + getResources().getString(R.string.app_name) + " application\n"
                            + "\n" + "Click here to download: " + "\n" +
                            "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                    // The authority must match a FileProvider declared for the package whose paths
                    // cover this folder; otherwise getUriForFile throws IllegalArgumentException.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider
                            .getUriForFile(cv_CreateCV2.this, getPackageName() + ".provider", pdfFile));
                    shareIntent.setType("application/pdf");
                    // Lets the receiving app read the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Starts the send intent directly, without wrapping it in a chooser.
                    startActivity(shareIntent);


                }



            }
        });

        //Action on Save Image parent layout button
        saveImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // When an object is held, this branch passes the activity to it and sets the
                // shared static flag; the branch itself writes no file.
                if (interstitialAd != null) {
                    interstitialAd.d(cv_CreateCV2.this);
                    AdState.interstitialShown = true;
                } else {

                    // Enabling and building the cache makes getDrawingCache return a bitmap of the
                    // current view. The cache stays enabled afterwards.
                    cvLayout.setDrawingCacheEnabled(true);
                    cvLayout.buildDrawingCache();
                    cv_CreateCV2.this.saveBitmapAsJpeg(cvLayout.getDrawingCache());

                }
            }
        });


    }

   @Override
    public void onDestroy() {
        super.onDestroy();
        // The held ad's callback leads back to this activity.
        interstitialAd = null;
    }

    @Override
   public void onPause() {
        // Only forwards to the superclass.
        super.onPause();
    }

    //To save view as bitmap function
    public final void saveBitmapAsJpeg(Bitmap bitmap) {

       String folderPath;
        // Unlike the PDF path, every level from 29 upward uses the app's external files directory
        // here.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            folderPath = getExternalFilesDir(null) + "/MyCV/";
        }else {
            folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/MyCv/";
        }

        // Millisecond time keeps names distinct between saves, e.g. 12345 gives "Card12345.jpg".
        long timestamps = System.currentTimeMillis();
        String fileName = "Card"+String.valueOf(timestamps).replace(":","_")+".jpg";
        File folder=new File(folderPath);
        if (!folder.exists()){
            // mkdir creates only the last folder, not missing parents.
            folder.mkdir();
        }
        File mainfile=new File(folderPath,fileName);

        // The media scan, toast and navigation below run only when this write succeeded.
        try (FileOutputStream fops = new FileOutputStream(mainfile)) {
            // Quality 100 is the maximum. JPEG stores no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fops);
            fops.flush();
            fops.close();

        }catch(Exception e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            // Returning here skips the scan, toast and navigation.
            return;
        }

        // Asks the media scanner to index the new file; the completion callback only logs the path
        // and URI.
        MediaScannerConnection.scanFile(this,new String[]{mainfile.toString()},null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });

        Toast.makeText(getApplicationContext(),"cv has been Created",Toast.LENGTH_SHORT).show();
        // Opens the collection screen, and finish removes this screen so Back does not return to
        // it.
        startActivity(new Intent(getApplicationContext(),MyCollectionImageActivity.class));
        finish();

    }
}
