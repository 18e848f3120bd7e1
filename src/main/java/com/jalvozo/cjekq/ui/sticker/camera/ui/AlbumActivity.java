package com.jalvozo.cjekq.ui.sticker.camera.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalvozo.cjekq.bighead.activity.BigHeaderActivity;

import java.io.File;

/** 贴纸: a grid of the pictures in the camera folder. */
public class AlbumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] photos = BigHeaderActivity.cameraDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<File>(this, 0, photos == null ? new File[0] : photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return image;
            }
        });
        setContentView(grid);
    }
}
