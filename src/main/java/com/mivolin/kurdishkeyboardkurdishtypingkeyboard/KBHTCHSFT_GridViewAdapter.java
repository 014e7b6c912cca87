/*
 * Feeds a grid with one image cell per theme file name, each showing the picture decoded from
 * assets/themes under that name. Cells are reused when the grid passes back a convertView;
 * otherwise a new 200-pixel-high ImageView is made that stretches the picture to fill it.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class KBHTCHSFT_GridViewAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<String> themes;

    public KBHTCHSFT_GridViewAdapter(Context context, ArrayList<String> themes) {
        mContext = context;
        this.themes = themes;
    }

    public int getCount() {
        return themes.size();
    }

    public Object getItem(int position) {
        return themes.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        try {
            // The asset is decoded again on every call, with nothing cached; if opening fails, a
            // reused cell keeps the picture it showed before.
            InputStream is = mContext.getAssets().open("themes/" + themes.get(position));
            imageView.setImageBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
