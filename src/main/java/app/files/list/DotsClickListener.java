/*
 * Builds a fresh one-item popup on every dots tap. When the item is chosen, it deletes the row at
 * the position fixed when this listener was made.
 */
package app.files.list;

import android.view.View;
import android.widget.PopupMenu;

import app.model.TemplateModel;

/**
 * The row's dots menu. Its one item, Delete, removes the row from the table and from the list.
 */
public class DotsClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FileListAdapter.ViewHolder holder;
    public final int position;

    public DotsClickListener(FileListAdapter adapter, FileListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(adapter.context, holder.dotsView);
        menu.getMenu().add("Delete");
        menu.setOnMenuItemClickListener(item -> {
            // The row is read before it is removed from the list, because its id is needed for the
            // database delete. deleteById runs on the UI thread inside this menu callback.
            TemplateModel row = adapter.files.get(position);
            adapter.database.getCvDao().deleteById(row.id);
            adapter.files.remove(position);
            adapter.notifyDataSetChanged();
            return true;
        });
        menu.show();
    }
}
