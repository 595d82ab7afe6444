/*
 * Exit dialog with three choices. Rate opens the store details page for the context's package and
 * dismisses the dialog. No finishes the activity the dialog was built with. Yes only dismisses.
 * The lytexitrate layout must contain txtrate, txtno and txtyes, because each lookup result is
 * used at once.
 */
package app.rate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

public class RateDialog extends Dialog{
    public Context context;
    public TextView yesButton, rateButton, noButton;

    public RateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lytexitrate);
        rateButton = findViewById(R.id.txtrate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appName = context.getPackageName();
                try {
                    // The store app's market: scheme is tried first. If no app handles it, the
                    // same details page is opened as a web address instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }

               dismiss();
            }
        });

        noButton = findViewById(R.id.txtno);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be an Activity here, or the cast throws ClassCastException. The
                // dialog is not dismissed before finish().
                Activity activity = (Activity)context;
                activity.finish();

            }
        });

        yesButton = findViewById(R.id.txtyes);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This only closes the dialog and leaves the activity running.
                dismiss();
            }
        });
    }
}
