/*
 * Binds each AppItem to an app_item cell, showing its name and an icon downloaded from its icon
 * URL. getView starts one download per new URL through fetchIcon, and shows the placeholder until
 * that icon arrives. fetchIcon reads and decodes the image on a worker thread, then posts the
 * result to the main looper. That posted task puts the bitmap in icons and calls
 * notifyDataSetChanged, so getView runs again and draws it. The icons map is written only in
 * getView and in that main-looper task.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valteren.diwalidpmaker.R;

import data.AppItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid cells of promoted apps: the name, and the icon fetched from its URL, with a placeholder
 * until it arrives.
 */
public class BackAdapter extends BaseAdapter {
    public final Context context;
    public final List<AppItem> apps;
    /**
     * Icons by URL; a URL maps to null while its fetch runs or after it failed.
     */
    public final Map<String, Bitmap> icons = new HashMap<>();

    public BackAdapter(Context context, ArrayList<AppItem> apps) {
        this.context = context;
        // Copying the list means later changes to the caller's list cannot change getCount under
        // the grid.
        this.apps = new ArrayList<>(apps);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused; a new one is inflated with attachToRoot false because
        // the grid attaches it.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.app_item, parent, false);
        AppItem app = apps.get(position);
        ((TextView) view.findViewById(R.id.app_name)).setText(app.name);
        // The map key set marks URLs already requested, so redraws and cells sharing one URL start
        // no second download.
        if (!icons.containsKey(app.icon)) {
            // Null means in flight; it stays null after a failed download, so that URL is never
            // retried.
            icons.put(app.icon, null);
            fetchIcon(app.icon);
        }
        Bitmap icon = icons.get(app.icon);
        ImageView iconView = (ImageView) view.findViewById(R.id.app_icon);
        if (icon != null) {
            iconView.setImageBitmap(icon);
        } else {
            // The placeholder must be set explicitly, since a recycled view may still show another
            // app's icon.
            iconView.setImageResource(R.drawable.icon_placeholder);
        }
        return view;
    }

    public void fetchIcon(String url) {
        // Network reads may not run on the main thread, so each URL gets its own worker thread.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Posting to the main looper keeps the map write and notifyDataSetChanged on the
                // UI thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    icons.put(url, bitmap);
                    notifyDataSetChanged();
                });
            } catch (IOException e) {
                // Only the log records the failure; the entry stays null and the cell keeps the
                // placeholder.
                Log.w("BackAdapter", "Icon not loaded: " + url, e);
            }
        }).start();
    }
}
