package adapter;

import android.content.Context;

import data.AppItem;

import java.util.ArrayList;

/**
 * The start screen's grid, with the same cells as the exit screen's.
 */
public class StartAdapter extends BackAdapter {
    public StartAdapter(Context context, ArrayList<AppItem> apps) {
        super(context, apps);
    }
}
