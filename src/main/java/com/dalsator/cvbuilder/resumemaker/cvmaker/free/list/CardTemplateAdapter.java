/*
 * Shows count cards, binding the image at the same position in images into each card_item view.
 * Views are recycled, so each bind sets the image again.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

/**
 * The sideways row of template cards: one image per position, count rows in all.
 */
public class CardTemplateAdapter extends RecyclerView.Adapter<CardTemplateAdapter.ViewHolder> {
    public final int[] images;
    /**
     * Separate from images.length, and it must not exceed it, or binding the last positions reads
     * past the array. With five images and a count of 3, only the first three appear.
     */
    public final int count;

    public CardTemplateAdapter(int[] images, int count) {
        this.images = images;
        this.count = count;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cardImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per inflated card and reused on each bind.
            cardImage = itemView.findViewById(R.id.img_card);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.cardImage.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
