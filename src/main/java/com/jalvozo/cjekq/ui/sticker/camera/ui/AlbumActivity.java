/*
 * Grid, three per row, of the .jpg files that BigHeaderActivity saved in its camera folder, each
 * decoded from disk.
 */
package com.jalvozo.cjekq.ui.sticker.camera.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.*;
import android.widget.*;

import com.jalvozo.cjekq.bighead.activity.BigHeaderActivity;

import java.io.File;

public class AlbumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listFiles gives null when the folder is missing or unreadable, and the grid then falls
        // back to an empty array.
        File[] photos = BigHeaderActivity.cameraDir(this).listFiles((dir, name) -> name.endsWith(".jpg"));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<File>(this, 0, photos == null ? new File[0] : photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every call makes a new ImageView and decodes the full file, since convertView is
                // never reused.
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return image;
            }
        });
        setContentView(grid);
    }
}
