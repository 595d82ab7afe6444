/*
 * Shows saved files as RecyclerView rows. Each TemplateModel's path gives the row's file name and
 * full path, and every row shows the same PDF icon. Taps on the row or its dots icon go to
 * ItemClickListener and DotsClickListener, which receive the adapter and the bound position. The
 * list is held by reference, so getItemCount follows files.size() at each call.
 */
package app.files.list;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TemplateModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.database.Database;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    public final Context context;
    public ArrayList<TemplateModel> files;

    public Database database;

    public FileListAdapter(Context context, ArrayList<TemplateModel> files, Database database) {
        this.context = context;
        this.files = files;
        this.database = database;
    }
    /**
     * Looks up the row's views once per inflated row, so rebinding needs no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView pathView;
        public final View itemView;
        public final ImageView thumbnailView;
        public final View clickableView;
        public final ImageView dotsView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tvName);
            this.pathView = itemView.findViewById(R.id.tvPath);
            // A TextView's marquee ellipsizing only scrolls while the view is selected.
            this.pathView.setSelected(true);
            this.thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            this.clickableView = itemView.findViewById(R.id.clickableItem);
            this.dotsView = itemView.findViewById(R.id.ivDots);
            this.itemView = itemView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.img_item, parent, false);
        return new FileListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView")int position) {


        // Only the last path segment is shown as the name: "/docs/cv.pdf" becomes "cv.pdf".
        holder.nameView.setText(new File(files.get(position).path).getName());
        holder.pathView.setText(files.get(position).path);

        RequestManager requestManager = Glide.with(this.context);
        // Every row gets this same drawable; the file itself is never read for a preview.
        Integer pdfIcon = R.drawable.pdfdown;

        // Glide cross-fades the icon in over 300 ms and first shows a copy at 10% of full size.
        requestManager.load(pdfIcon).
                transition(withCrossFade(300)).
                thumbnail(0.1f).
                into(holder.thumbnailView);

        // Each listener gets the position as it was at this bind; the lint warning about keeping
        // that int is suppressed on the parameter.
        holder.clickableView.setOnClickListener(new ItemClickListener(this, position));

        holder.dotsView.setOnClickListener(new DotsClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

}
