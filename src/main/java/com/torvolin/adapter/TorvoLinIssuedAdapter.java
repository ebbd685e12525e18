/*
 * Binds a list of files and folders to rows that can display as a list or as a grid, telling the
 * two apart only by whether an item's uri is empty. An empty uri marks a folder, and tapping a
 * folder hands its id and name to the owner through FolderClickCallBack. Any other item is a
 * document: a tap or a popup menu action goes through TorvoLinDownloadUtil to open the file if it
 * is already downloaded, or to download it first. The menu can also open DetailActivity. Every
 * click handler reads the item at the holder's current adapter position rather than the position
 * it was bound with.
 */
package com.torvolin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.activities.DetailActivity;
import com.torvolin.download.TorvoLinDownloadUtil;
import com.torvolin.modelclass.FileModelClass;
import com.zenterix.dgr.punjab_msewa.R;
import com.utility.Constant;

import java.util.ArrayList;

public class TorvoLinIssuedAdapter extends RecyclerView.Adapter<TorvoLinIssuedAdapter.DigiIssuedHolder> {
    /**
     * Holds the caller's list by reference, so changes the owner makes appear once the adapter is
     * notified.
     */
    private final ArrayList<FileModelClass> mDataset;
    private final Context context;
    private final FolderClickCallBack folderClickCallBack;
    /**
     * Picks which half of each row is visible; it is read on every bind.
     */
    private boolean isListViewEnable;

    public TorvoLinIssuedAdapter(Context context, ArrayList<FileModelClass> mDataset, boolean isListViewEnable, FolderClickCallBack folderClickCallBack) {
        this.context = context;
        this.mDataset = mDataset;
        this.isListViewEnable = isListViewEnable;
        this.folderClickCallBack = folderClickCallBack;
    }

    /**
     * One layout carries both the list and the grid version of a row, so a single view type serves
     * both modes.
     */
    @NonNull
    @Override
    public DigiIssuedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.issued_documents_layout, parent, false);
        return new DigiIssuedHolder(v);
    }

    /**
     * Only stores the flag; rows already on screen keep their old look until they are rebound, so
     * the caller must notify the adapter after switching.
     */
    public void setListViewEnable(boolean listViewEnable) {
        isListViewEnable = listViewEnable;
    }

    @Override
    public void onBindViewHolder(@NonNull final DigiIssuedHolder holder, final int position) {
        // List mode hides the grid half and fills in the name, description and date.
        if (isListViewEnable) {
            holder.ll_list_view_item.setVisibility(View.VISIBLE);
            holder.ll_grid_view_item.setVisibility(View.GONE);
            holder.file_name.setText(mDataset.get(position).getName());
            holder.pdf_description.setText(mDataset.get(position).getDescription());
            // The date text comes from Constant.dateFormat with TORVOLIN_DATE_PATTERN.
            holder.pdf_date.setText(Constant.dateFormat(mDataset.get(position).getDate(), Constant.TORVOLIN_DATE_PATTERN));
            // TextUtils.isEmpty is true for both null and "", so either value marks a folder: no
            // menu, arrow shown, folder icon.
            if (TextUtils.isEmpty(mDataset.get(position).getUri())) {
                holder.menu_issued.setVisibility(View.GONE);
                holder.arrow_click.setVisibility(View.VISIBLE);
                holder.image_pdf_list.setImageResource(R.drawable.folder);
            } else {
                holder.menu_issued.setVisibility(View.VISIBLE);
                holder.arrow_click.setVisibility(View.GONE);
                holder.image_pdf_list.setImageResource(R.drawable.pdf);
            }
            // Setting the listener on each bind replaces the previous one, so a recycled holder
            // never keeps the handler of an earlier item.
            holder.linear_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads through getAdapterPosition at click time, because the bound position
                    // can be stale after items are inserted or removed.
                    if (TextUtils.isEmpty(mDataset.get(holder.getAdapterPosition()).getUri())) {
                        folderClickCallBack.onFolderClick(mDataset.get(holder.getAdapterPosition()).getId(), mDataset.get(holder.getAdapterPosition()).getName());
                    } else {
                        // A downloaded file opens straight away; otherwise it is downloaded and
                        // then opened from the completion callback.
                        if (TorvoLinDownloadUtil.isFileDownloaded(mDataset.get(holder.getAdapterPosition()))) {
                            TorvoLinDownloadUtil.openFile(mDataset.get(holder.getAdapterPosition()),context);
                        } else {
                            // Keeps the clicked object so the completion callback can find its row
                            // again after the download finishes.
                            final FileModelClass clickedFile = mDataset.get(holder.getAdapterPosition());
                            TorvoLinDownloadUtil.downloadFile(clickedFile, context, new TorvoLinDownloadUtil.DiGiDownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    // The row may have moved while downloading, so its current
                                    // index is looked up with indexOf; -1 skips the refresh, but
                                    // the file still opens.
                                    int pos = mDataset.indexOf(clickedFile);
                                    if (pos >= 0) notifyItemChanged(pos);
                                    TorvoLinDownloadUtil.openFile(clickedFile, context);
                                }

                                @Override
                                public void onDownloadError() {
                                }
                            });
                        }
                    }
                }

            });


            // The menu's contents depend on download state checked when it opens: menu_digi_file
            // for a downloaded file, menu_digi_file_download otherwise.
            holder.menu_issued.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(context, holder.menu_issued);
                if (TorvoLinDownloadUtil.isFileDownloaded(mDataset.get(holder.getAdapterPosition()))) {
                    popup.getMenuInflater().inflate(R.menu.menu_digi_file, popup.getMenu());
                } else {
                    popup.getMenuInflater().inflate(R.menu.menu_digi_file_download, popup.getMenu());
                }

                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_item1: {
                            // menu_item1 opens the local copy.
                            TorvoLinDownloadUtil.openFile(mDataset.get(holder.getAdapterPosition()),context);
                            break;
                        }
                        case R.id.menu_item2:
                        case R.id.menu_item_download: {
                            TorvoLinDownloadUtil.downloadFile(mDataset.get(holder.getAdapterPosition()), context, new TorvoLinDownloadUtil.DiGiDownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    // Rebinds the row at its completion-time position so the new
                                    // download state shows.
                                    notifyItemChanged(holder.getAdapterPosition());
                                }

                                @Override
                                public void onDownloadError() {
                                }
                            });
                            break;
                        }
                        // menu_item3 opens DetailActivity with the item's description, issuer, uri
                        // and date as extras.
                        case R.id.menu_item3: {
                            Intent intent = new Intent(context, DetailActivity.class);
                            intent.putExtra("description", mDataset.get(holder.getAdapterPosition()).getDescription());
                            intent.putExtra("issuer", mDataset.get(holder.getAdapterPosition()).getIssuer());
                            intent.putExtra("uri", mDataset.get(holder.getAdapterPosition()).getUri());
                            intent.putExtra("date", mDataset.get(holder.getAdapterPosition()).getDate());
                            context.startActivity(intent);
                            break;
                        }
                    }
                    // Returns true for every item, so the click counts as handled even for ids the
                    // switch does not match.
                    return true;
                });
                popup.show();
            });
        } else {
            // Grid mode fills only the name and icon; the description, date and arrow are not
            // shown.
            holder.ll_grid_view_item.setVisibility(View.VISIBLE);
            holder.ll_list_view_item.setVisibility(View.GONE);
            holder.file_name_grid.setText(mDataset.get(position).getName());
            // Same uri rule as list mode: folders hide the menu button and get the folder icon.
            if (TextUtils.isEmpty(mDataset.get(position).getUri())) {
                holder.menu_issued_grid.setVisibility(View.GONE);
                holder.image_pdf_grid.setImageResource(R.drawable.folder);
            } else {
                holder.menu_issued_grid.setVisibility(View.VISIBLE);
                holder.image_pdf_grid.setImageResource(R.drawable.pdf);
            }
            // In grid mode the icon, not the whole cell, is the tap target; the folder, open and
            // download steps match the list row.
            holder.image_pdf_grid.setOnClickListener(v -> {
                if (TextUtils.isEmpty(mDataset.get(holder.getAdapterPosition()).getUri())) {
                    folderClickCallBack.onFolderClick(mDataset.get(holder.getAdapterPosition()).getId(), mDataset.get(holder.getAdapterPosition()).getName());
                } else {
                    if (TorvoLinDownloadUtil.isFileDownloaded(mDataset.get(holder.getAdapterPosition()))) {
                        TorvoLinDownloadUtil.openFile(mDataset.get(holder.getAdapterPosition()),context);
                    } else {
                        final FileModelClass clickedFile = mDataset.get(holder.getAdapterPosition());
                        TorvoLinDownloadUtil.downloadFile(clickedFile, context, new TorvoLinDownloadUtil.DiGiDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                // Looks the file up again for the same reason as in list mode,
                                // then opens it even when the row is gone.
                                int pos = mDataset.indexOf(clickedFile);
                                if (pos >= 0) notifyItemChanged(pos);
                                TorvoLinDownloadUtil.openFile(clickedFile, context);
                            }

                            @Override
                            public void onDownloadError() {
                            }
                        });
                    }
                }
            });

            // The grid menu picks its resource by the same download check as the list menu.
            holder.menu_issued_grid.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(context, holder.menu_issued_grid);
                if (TorvoLinDownloadUtil.isFileDownloaded(mDataset.get(holder.getAdapterPosition()))) {
                    popup.getMenuInflater().inflate(R.menu.menu_digi_file, popup.getMenu());
                } else {
                    popup.getMenuInflater().inflate(R.menu.menu_digi_file_download, popup.getMenu());
                }

                // Both menu_item2 and menu_item_download start a download in this switch.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_item1: {
                                // Opens the local copy, as in list mode.
                                TorvoLinDownloadUtil.openFile(mDataset.get(holder.getAdapterPosition()),context);
                                break;
                            }
                            case R.id.menu_item2:
                            case R.id.menu_item_download: {
                                TorvoLinDownloadUtil.downloadFile(mDataset.get(holder.getAdapterPosition()), context, new TorvoLinDownloadUtil.DiGiDownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        // Refreshes the row so the menu reflects the finished
                                        // download the next time it opens.
                                        notifyItemChanged(holder.getAdapterPosition());
                                    }

                                    @Override
                                    public void onDownloadError() {
                                    }
                                });
                                break;
                            }
                            case R.id.menu_item3: {
                                // Sends the same four extras as the list menu.
                                Intent intent = new Intent(context, DetailActivity.class);
                                intent.putExtra("description", mDataset.get(holder.getAdapterPosition()).getDescription());
                                intent.putExtra("issuer", mDataset.get(holder.getAdapterPosition()).getIssuer());
                                intent.putExtra("uri", mDataset.get(holder.getAdapterPosition()).getUri());
                                intent.putExtra("date", mDataset.get(holder.getAdapterPosition()).getDate());
                                context.startActivity(intent);
                                break;
                            }
                        }
                        return true;
                    }
                });

                popup.show();
            });

        }
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so it changes as soon as the owner edits
        // that list.
        return mDataset.size();
    }


    /**
     * Finds the views of both halves once per created view, so binding can switch modes without
     * inflating again.
     */
    static class DigiIssuedHolder extends RecyclerView.ViewHolder {
        TextView file_name;
        private final TextView pdf_description;
        private final TextView pdf_date;
        ImageView menu_issued;
        LinearLayout ll_list_view_item;
        TextView file_name_grid;
        /**
         * arrow_click and image_pdf_list belong to the list half even though they are declared
         * with the grid button.
         */
        ImageView menu_issued_grid, arrow_click, image_pdf_list;
        LinearLayout ll_grid_view_item;
        ImageView image_pdf_grid;
        LinearLayout linear_click;

        DigiIssuedHolder(View itemView) {
            super(itemView);
            file_name = itemView.findViewById(R.id.file_name);
            pdf_description = itemView.findViewById(R.id.pdf_description);
            pdf_date = itemView.findViewById(R.id.pdf_date);
            menu_issued = itemView.findViewById(R.id.menu_issued);
            ll_list_view_item = itemView.findViewById(R.id.ll_list_view_item);
            arrow_click = itemView.findViewById(R.id.arrow_click);
            image_pdf_list = itemView.findViewById(R.id.image_pdf_list);
            linear_click = itemView.findViewById(R.id.linear_click);

            //Grid View item
            file_name_grid = itemView.findViewById(R.id.file_name_grid);
            menu_issued_grid = itemView.findViewById(R.id.menu_issued_grid);
            ll_grid_view_item = itemView.findViewById(R.id.ll_grid_view_item);
            image_pdf_grid = itemView.findViewById(R.id.image_pdf_grid);
        }

    }

    /**
     * Implemented by the owner to open a folder; it receives the folder item's id and name.
     */
    public interface FolderClickCallBack {
        void onFolderClick(String id, String name);
    }


}
